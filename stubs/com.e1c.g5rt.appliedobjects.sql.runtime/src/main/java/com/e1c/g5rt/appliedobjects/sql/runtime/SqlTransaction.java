package com.e1c.g5rt.appliedobjects.sql.runtime;

import java.sql.Connection;

/** SQL replacement: a transaction, on the connection's auto-commit. */
public class SqlTransaction implements AutoCloseable {
  private final Connection connection;
  private boolean closed;

  SqlTransaction(Connection connection) {
    this.connection = connection;
  }

  public void commit() {
    end(true);
  }

  public void rollback() {
    end(false);
  }

  public boolean isClosed() {
    return closed;
  }

  /** Rolls back if left open. */
  @Override
  public void close() {
    if (!closed) {
      rollback();
    }
  }

  private void end(boolean commit) {
    SqlConnection.jdbc(() -> {
      if (commit) {
        connection.commit();
      } else {
        connection.rollback();
      }
      connection.setAutoCommit(true);
      return null;
    });
    closed = true;
  }
}
