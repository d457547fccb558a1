package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;

import java.util.List;

/** Host stand-in: the generic map type. */
public final class MapG5Type {
  public static G5GenType of(G5TypeSet keys, G5TypeSet values) {
    return new G5GenType(List.of(keys, values));
  }
}
