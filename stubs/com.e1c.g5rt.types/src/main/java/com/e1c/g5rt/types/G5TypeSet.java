package com.e1c.g5rt.types;

import java.util.Set;

/** Host stand-in; empty when no type is known. */
public record G5TypeSet(Set<IG5Type> types) {
  public static G5TypeSet typeSet(IG5Type... types) {
    return new G5TypeSet(Set.of(types));
  }

  public boolean isEmpty() {
    return types.isEmpty();
  }
}
