package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

/** SQL replacement. */
public final class SqlQueryWithoutSelectRtMetaObject extends InterfaceRtMetaObject {
  public SqlQueryWithoutSelectRtMetaObject(ISqlQueryWithoutSelect<?> implementation) {
    super(ISqlQueryWithoutSelect.class, implementation);
  }
}
