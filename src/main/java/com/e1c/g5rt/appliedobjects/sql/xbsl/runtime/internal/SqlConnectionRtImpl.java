/*
 * Carries out the script-facing connection operations by delegating to the runtime SqlConnection,
 * and ties connection and transaction lifetimes to the script process. Opening a connection takes
 * the process time zone and permission service, then registers the new connection with the
 * process. Beginning a transaction registers it too, and closing unregisters before closing.
 * Query-creation methods pass the text straight to the connection.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal;

import com.e1c.g5rt.appliedobjects.sql.runtime.ISqlConnectionPermissionProvider;
import com.e1c.g5rt.appliedobjects.sql.runtime.SqlConnection;
import com.e1c.g5rt.appliedobjects.sql.runtime.SqlQueryProcedureCall;
import com.e1c.g5rt.appliedobjects.sql.runtime.SqlQueryWithSelect;
import com.e1c.g5rt.appliedobjects.sql.runtime.SqlQueryWithoutSelect;
import com.e1c.g5rt.appliedobjects.sql.runtime.SqlTransaction;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.ISqlConnection;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import org.threeten.bp.ZoneId;

/**
 * Соединение с базой данных.
 */
public final class SqlConnectionRtImpl
        implements ISqlConnection<SqlConnection, SqlQueryWithSelect, SqlQueryWithoutSelect, SqlQueryProcedureCall,
                SqlTransaction> {
  public static final SqlConnectionRtImpl INSTANCE = new SqlConnectionRtImpl();

  private SqlConnectionRtImpl() {
  }

  @Override
  public SqlConnection constructor(String connectionString, IBslProcess bslProcess) {
    ZoneId zoneId = bslProcess.getEnvironment().getTimeZone();
    // Looked up per call, so each connection gets the permission service of the process that opens
    // it.
    var permissionProvider = permissionProvider(bslProcess);
    SqlConnection connection = new SqlConnection(connectionString, zoneId, permissionProvider);
    // Returns what registerResource gives back, so the script holds the object the process
    // registered.
    return bslProcess.registerResource(connection);
  }

  @Override
  public SqlQueryWithoutSelect createWithoutSelectScript(SqlConnection thisRef, String text) {
    return thisRef.createWithoutSelectScript(text);
  }

  @Override
  public SqlQueryProcedureCall createProcedureCallScript(SqlConnection thisRef, String text) {
    return thisRef.createProcedureCallScript(text);
  }

  @Override
  public SqlQueryWithSelect createWithSelectScript(SqlConnection thisRef, String text) {
    return thisRef.createWithSelectScript(text);
  }

  @Override
  public SqlTransaction beginTransaction(SqlConnection thisRef, IBslProcess bslProcess) {
    SqlTransaction transaction = thisRef.beginTransaction();
    bslProcess.registerResource(transaction);
    return transaction;
  }

  @Override
  public void close(SqlConnection thisRef, IBslProcess bslProcess) {
    // Removed from the process resources first, so the connection is not left registered after an
    // explicit close.
    bslProcess.unregisterResource(thisRef);
    thisRef.close();
  }

  private ISqlConnectionPermissionProvider permissionProvider(IBslProcess bslProcess) {
    return bslProcess.getService(ISqlConnectionPermissionProvider.class);
  }
}
