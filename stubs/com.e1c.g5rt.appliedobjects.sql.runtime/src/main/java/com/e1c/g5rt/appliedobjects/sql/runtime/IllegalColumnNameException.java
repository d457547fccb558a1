package com.e1c.g5rt.appliedobjects.sql.runtime;

/** SQL replacement. */
public class IllegalColumnNameException extends RuntimeException {
  public IllegalColumnNameException(String message) {
    super(message);
  }
}
