package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

/** SQL replacement. */
public final class SqlConnectionRtMetaObject extends InterfaceRtMetaObject {
  public SqlConnectionRtMetaObject(ISqlConnection<?, ?, ?, ?, ?> implementation) {
    super(ISqlConnection.class, implementation);
  }
}
