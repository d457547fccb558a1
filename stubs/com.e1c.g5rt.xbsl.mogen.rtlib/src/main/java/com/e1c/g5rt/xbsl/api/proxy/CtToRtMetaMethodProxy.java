package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.xbsl.api.IMetaMethod;

/** Host stand-in: the descriptor is the name. */
public abstract class CtToRtMetaMethodProxy<T> implements IMetaMethod<T> {
  private final String name;

  protected CtToRtMetaMethodProxy(String name) {
    this.name = name;
  }

  @Override
  public String getName() {
    return name;
  }
}
