package com.e1c.g5rt.utils.common;

/** Host stand-in. */
public final class G5Strings {
  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }
}
