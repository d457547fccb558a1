package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

/** SQL replacement. */
public final class SqlTransactionRtMetaObject extends InterfaceRtMetaObject {
  public SqlTransactionRtMetaObject(ISqlTransaction<?> implementation) {
    super(ISqlTransaction.class, implementation);
  }
}
