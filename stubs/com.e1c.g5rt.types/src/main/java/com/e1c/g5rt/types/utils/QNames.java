package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.types.base.StdBaseNs;

/** Host stand-in. */
public final class QNames {
  private final Name name;

  private QNames(String name) {
    this.name = new Name(name);
  }

  public static QNames create(StdBaseNs namespace, String name) {
    return new QNames(name);
  }

  public Name getName() {
    return name;
  }

  public record Name(String en) {
  }
}
