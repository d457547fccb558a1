package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

/** SQL replacement. */
public interface ISqlQueryWithoutSelect<Q> {
  int execute(Q thisRef);
}
