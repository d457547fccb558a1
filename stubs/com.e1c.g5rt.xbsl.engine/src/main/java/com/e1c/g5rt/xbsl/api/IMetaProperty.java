package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.utils.QNames;

/** Host stand-in. */
public interface IMetaProperty {
  QNames getQNames();

  Object getValue(Object receiver, IBslProcess process);
}
