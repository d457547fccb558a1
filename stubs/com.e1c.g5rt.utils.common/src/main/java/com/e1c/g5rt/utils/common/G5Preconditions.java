package com.e1c.g5rt.utils.common;

/** Host stand-in. */
public final class G5Preconditions {
  public static void checkArgumentNotNull(Object argument) {
    if (argument == null) {
      throw new IllegalArgumentException("null argument");
    }
  }
}
