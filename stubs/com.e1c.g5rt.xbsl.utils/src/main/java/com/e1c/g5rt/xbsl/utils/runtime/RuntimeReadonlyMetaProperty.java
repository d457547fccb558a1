package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;

/** Host stand-in. */
public abstract class RuntimeReadonlyMetaProperty<T> implements IMetaProperty {
  private final QNames qNames;

  protected RuntimeReadonlyMetaProperty(G5TypeSpec ownerType, QNames qNames, G5TypeSet types) {
    this.qNames = qNames;
  }

  @Override
  public QNames getQNames() {
    return qNames;
  }

  public abstract Object getFrom(T receiver, IBslProcess process);

  @Override
  @SuppressWarnings("unchecked")
  public Object getValue(Object receiver, IBslProcess process) {
    return getFrom((T) receiver, process);
  }
}
