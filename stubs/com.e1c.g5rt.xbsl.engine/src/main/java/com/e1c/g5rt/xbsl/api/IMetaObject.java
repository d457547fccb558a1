package com.e1c.g5rt.xbsl.api;

import java.util.List;

/** Host stand-in. */
public interface IMetaObject {
  IMetaMethod<?> getMethod(String name);

  default IndexOperatorInfo getIndexOperatorInfo() {
    return null;
  }

  default Object indexGet(Object object, Object index, IBslProcess process) {
    throw new UnsupportedOperationException();
  }

  default boolean hasDynamicProperties() {
    return false;
  }

  List<IMetaProperty> getDynamicProperties(Object receiver);
}
