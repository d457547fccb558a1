package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

/** SQL replacement. */
public final class SqlQueryProcedureCallRtMetaObject extends InterfaceRtMetaObject {
  public SqlQueryProcedureCallRtMetaObject(ISqlQueryProcedureCall<?, ?, ?, ?, ?> implementation) {
    super(ISqlQueryProcedureCall.class, implementation);
  }
}
