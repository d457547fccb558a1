package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Host stand-in; the ints are size hints. */
public abstract class RuntimeMetaObject<T> implements IMetaObject {
  private final Map<String, IMetaMethod<T>> methods = new HashMap<>();

  protected RuntimeMetaObject(G5TypeSpec type, int... sizeHints) {
  }

  protected void addMethod(IMetaMethod<T> method) {
    methods.put(method.getName(), method);
  }

  @Override
  public IMetaMethod<T> getMethod(String name) {
    return methods.get(name);
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<IMetaProperty> getDynamicProperties(Object receiver) {
    return doGetDynamicProperties((T) receiver);
  }

  protected List<IMetaProperty> doGetDynamicProperties(T receiver) {
    return List.of();
  }
}
