package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

/** SQL replacement. */
public final class SqlQueryRtMetaObject extends InterfaceRtMetaObject {
  public SqlQueryRtMetaObject(ISqlQuery<?, ?, ?> implementation) {
    super(ISqlQuery.class, implementation);
  }
}
