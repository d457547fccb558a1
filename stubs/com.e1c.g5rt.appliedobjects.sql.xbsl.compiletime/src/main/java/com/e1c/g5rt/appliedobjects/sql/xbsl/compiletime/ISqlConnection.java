package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/** SQL replacement. */
public interface ISqlConnection<C, S, W, P, T> {
  C constructor(String connectionString, IBslProcess bslProcess);

  W createWithoutSelectScript(C thisRef, String text);

  P createProcedureCallScript(C thisRef, String text);

  S createWithSelectScript(C thisRef, String text);

  T beginTransaction(C thisRef, IBslProcess bslProcess);

  void close(C thisRef, IBslProcess bslProcess);
}
