package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/** Host stand-in. */
public final class DateTimeG5Type extends G5TypeSpec {
  public static final DateTimeG5Type INSTANCE = new DateTimeG5Type();
}
