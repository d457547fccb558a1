package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/** Host stand-in. */
public final class NumberG5Type extends G5TypeSpec {
  public static final NumberG5Type INSTANCE = new NumberG5Type();
}
