package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.xbsl.api.BslException;

/** Host stand-in. */
public class IllegalArgumentBslException extends BslException {
  public IllegalArgumentBslException(String message) {
    super(message, null);
  }

  public IllegalArgumentBslException(String message, Throwable cause) {
    super(message, cause);
  }
}
