package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/** SQL replacement. */
public interface ISqlQueryWithSelect<Q, R> {
  R execute(Q thisRef, IBslProcess bslProcess);
}
