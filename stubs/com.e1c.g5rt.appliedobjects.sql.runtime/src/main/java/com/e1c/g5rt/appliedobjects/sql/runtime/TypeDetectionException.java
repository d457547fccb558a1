package com.e1c.g5rt.appliedobjects.sql.runtime;

/** SQL replacement. */
public class TypeDetectionException extends RuntimeException {
  public TypeDetectionException(String message) {
    super(message);
  }
}
