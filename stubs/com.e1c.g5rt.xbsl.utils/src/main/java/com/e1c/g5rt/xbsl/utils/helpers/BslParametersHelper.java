package com.e1c.g5rt.xbsl.utils.helpers;

import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

/** Host stand-in. */
public final class BslParametersHelper {
  public static String asString(Object value, int index) {
    if (value instanceof String) {
      return (String) value;
    }
    throw new IllegalArgumentBslException("Argument " + index + " is not a string");
  }
}
