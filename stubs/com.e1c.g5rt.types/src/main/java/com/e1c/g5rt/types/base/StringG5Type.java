package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;

/** Host stand-in. */
public final class StringG5Type extends G5TypeSpec {
  public static final StringG5Type INSTANCE = new StringG5Type();

  public static G5TypeSet typeSet() {
    return G5TypeSet.typeSet(INSTANCE);
  }
}
