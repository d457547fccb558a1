package com.e1c.g5rt.appliedobjects.sql.runtime;

import com.e1c.g5rt.appliedobjects.sql.common.types.SqlDataType;

/** SQL replacement. */
public class SqlQueryProcedureCall extends SqlQuery {
  SqlQueryProcedureCall(SqlConnection connection, String text) {
    super(connection, text);
  }

  /** An IN OUT parameter. */
  public void setOutParameterValue(String name, Object dataType, Object value) {
    setParameter(name, dataType, value, true, true);
  }

  /** An OUT parameter. */
  public void setOutParameterType(String name, SqlDataType dataType) {
    setParameter(name, dataType, null, false, true);
  }

  public SqlProcedureCallResult execute() {
    return SqlConnection.jdbc(() -> new SqlProcedureCallResult(this));
  }
}
