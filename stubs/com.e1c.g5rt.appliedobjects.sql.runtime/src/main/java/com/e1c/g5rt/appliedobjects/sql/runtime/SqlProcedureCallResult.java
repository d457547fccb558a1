package com.e1c.g5rt.appliedobjects.sql.runtime;

import com.e1c.g5rt.types.G5TypeSet;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.util.AbstractMap;
import java.util.Map;

/** SQL replacement. */
public class SqlProcedureCallResult extends SqlValues {
  SqlProcedureCallResult(SqlQueryProcedureCall query) throws SQLException {
    super(query.connection.zone);
    statement = query.prepare(this);
    statement.execute();
  }

  public Map.Entry<String, Object> get(String name) {
    return new AbstractMap.SimpleImmutableEntry<>(name, value(name));
  }

  public Map<String, G5TypeSet> getParams() {
    return types();
  }

  @Override
  Object get(int index, Class<?> type) throws SQLException {
    return ((CallableStatement) statement).getObject(index, type);
  }
}
