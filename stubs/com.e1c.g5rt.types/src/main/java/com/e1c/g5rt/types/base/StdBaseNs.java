package com.e1c.g5rt.types.base;

/** Host stand-in. */
public enum StdBaseNs {
  STD
}
