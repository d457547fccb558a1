package com.e1c.g5rt.appliedobjects.sql.runtime;

import com.e1c.g5rt.appliedobjects.sql.api.SqlException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.threeten.bp.ZoneId;

/** SQL replacement: the connection string is a JDBC URL. */
public class SqlConnection implements AutoCloseable {
  final Connection connection;
  final ZoneId zone;

  public SqlConnection(String connectionString, ZoneId zone, ISqlConnectionPermissionProvider permissionProvider) {
    this.zone = zone;
    this.connection = jdbc(() -> DriverManager.getConnection(connectionString));
  }

  public SqlQueryWithSelect createWithSelectScript(String text) {
    return new SqlQueryWithSelect(this, text);
  }

  public SqlQueryWithoutSelect createWithoutSelectScript(String text) {
    return new SqlQueryWithoutSelect(this, text);
  }

  public SqlQueryProcedureCall createProcedureCallScript(String text) {
    return new SqlQueryProcedureCall(this, text);
  }

  public SqlTransaction beginTransaction() {
    return jdbc(() -> {
      connection.setAutoCommit(false);
      return new SqlTransaction(connection);
    });
  }

  @Override
  public void close() {
    jdbc(() -> {
      connection.close();
      return null;
    });
  }

  interface Jdbc<T> {
    T run() throws SQLException;
  }

  static <T> T jdbc(Jdbc<T> call) {
    try {
      return call.run();
    } catch (SQLException e) {
      throw new SqlException(e.getMessage(), e);
    }
  }
}
