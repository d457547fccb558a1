package com.e1c.g5rt.appliedobjects.sql.runtime;

import java.sql.PreparedStatement;

/** SQL replacement. */
public class SqlQueryWithoutSelect extends SqlQuery {
  SqlQueryWithoutSelect(SqlConnection connection, String text) {
    super(connection, text);
  }

  public int execute() {
    return SqlConnection.jdbc(() -> {
      try (PreparedStatement statement = prepare(null)) {
        return statement.executeUpdate();
      }
    });
  }
}
