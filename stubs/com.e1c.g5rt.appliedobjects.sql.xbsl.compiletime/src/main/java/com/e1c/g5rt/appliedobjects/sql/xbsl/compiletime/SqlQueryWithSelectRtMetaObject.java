package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

/** SQL replacement. */
public final class SqlQueryWithSelectRtMetaObject extends InterfaceRtMetaObject {
  public SqlQueryWithSelectRtMetaObject(ISqlQueryWithSelect<?, ?> implementation) {
    super(ISqlQueryWithSelect.class, implementation);
  }
}
