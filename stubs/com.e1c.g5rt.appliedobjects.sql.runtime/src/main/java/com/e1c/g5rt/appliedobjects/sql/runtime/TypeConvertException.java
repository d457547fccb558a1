package com.e1c.g5rt.appliedobjects.sql.runtime;

/** SQL replacement. */
public class TypeConvertException extends RuntimeException {
  public TypeConvertException(String message) {
    super(message);
  }
}
