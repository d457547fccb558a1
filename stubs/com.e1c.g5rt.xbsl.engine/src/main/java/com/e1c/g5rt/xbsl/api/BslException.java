package com.e1c.g5rt.xbsl.api;

/** Host stand-in. */
public class BslException extends RuntimeException {
  public BslException(String message, Throwable cause) {
    super(message, cause);
  }
}
