package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

/** SQL replacement. */
public interface ISqlQuery<Q, V, D> {
  String getText(Q thisRef);

  void setText(Q thisRef, String text);

  void setParameterValue(Q thisRef, String name, V value, D dataType);
}
