package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/** SQL replacement. */
public interface ISqlQueryProcedureCall<Q, V, T, D, R> {
  void setOutParameterValue(Q thisRef, String name, V value, D dataType);

  void setOutParameterType(Q thisRef, String name, T dataType);

  R execute(Q thisRef, IBslProcess bslProcess);
}
