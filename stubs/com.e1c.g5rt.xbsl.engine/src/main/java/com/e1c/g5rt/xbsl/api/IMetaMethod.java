package com.e1c.g5rt.xbsl.api;

/** Host stand-in. */
public interface IMetaMethod<T> {
  String getName();

  Object invoke(T receiver, Object[] params, IBslProcess process);
}
