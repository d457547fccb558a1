package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/** SQL replacement. */
public interface ISqlTransaction<T> {
  void commit(T thisRef, IBslProcess bslProcess);

  void rollback(T thisRef, IBslProcess bslProcess);

  void close(T thisRef, IBslProcess bslProcess);
}
