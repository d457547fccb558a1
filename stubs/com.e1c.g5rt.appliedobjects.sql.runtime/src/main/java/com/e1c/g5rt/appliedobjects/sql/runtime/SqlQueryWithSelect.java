package com.e1c.g5rt.appliedobjects.sql.runtime;

/** SQL replacement. */
public class SqlQueryWithSelect extends SqlQuery {
  SqlQueryWithSelect(SqlConnection connection, String text) {
    super(connection, text);
  }

  public SqlSelectResult execute() {
    return SqlConnection.jdbc(() -> new SqlSelectResult(prepare(null), connection.zone));
  }
}
