package com.e1c.g5rt.appliedobjects.sql.runtime;

import com.e1c.g5rt.types.G5TypeSet;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Map;

import org.threeten.bp.ZoneId;

/** SQL replacement. */
public class SqlSelectResult extends SqlValues {
  private final ResultSet resultSet;

  SqlSelectResult(PreparedStatement statement, ZoneId zone) throws SQLException {
    super(zone);
    this.statement = statement;
    resultSet = statement.executeQuery();
    ResultSetMetaData columns = resultSet.getMetaData();
    for (int i = 1; i <= columns.getColumnCount(); i++) {
      add(columns.getColumnLabel(i), i, columns.getColumnType(i));
    }
  }

  public boolean next() {
    return SqlConnection.jdbc(resultSet::next);
  }

  public Object get(String column) {
    return value(column);
  }

  public Map<String, G5TypeSet> getColumnsTypes() {
    return types();
  }

  @Override
  Object get(int index, Class<?> type) throws SQLException {
    return resultSet.getObject(index, type);
  }
}
