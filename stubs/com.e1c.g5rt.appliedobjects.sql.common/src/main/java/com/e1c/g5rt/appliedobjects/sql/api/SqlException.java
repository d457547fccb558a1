package com.e1c.g5rt.appliedobjects.sql.api;

/** SQL replacement. */
public class SqlException extends RuntimeException {
  public SqlException(String message, Throwable cause) {
    super(message, cause);
  }
}
