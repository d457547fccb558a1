package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.G5GenType;

import java.util.Collections;
import java.util.Map;

/** Host stand-in: a read view of a map. */
public final class G5Map {
  public static <K, V> Map<K, V> wrap(G5GenType type, Map<K, V> map) {
    return Collections.unmodifiableMap(map);
  }
}
