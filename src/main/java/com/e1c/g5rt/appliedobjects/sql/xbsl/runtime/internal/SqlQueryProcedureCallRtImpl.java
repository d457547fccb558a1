/*
 * Binds the script's procedure-call query operations to the runtime SqlQueryProcedureCall. It
 * checks output parameter names, forwards them, and registers each execution result with the
 * process so the result's close can later unregister it.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal;

import com.e1c.g5rt.appliedobjects.sql.common.types.SqlDataType;
import com.e1c.g5rt.appliedobjects.sql.runtime.SqlProcedureCallResult;
import com.e1c.g5rt.appliedobjects.sql.runtime.SqlQueryProcedureCall;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.ISqlQueryProcedureCall;
import com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.IMessageList;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

/**
 * Запрос, выполняющий хранимую процедуру базы данных.
 */
public final class SqlQueryProcedureCallRtImpl
        implements ISqlQueryProcedureCall<SqlQueryProcedureCall, Object, SqlDataType, Object,
                SqlProcedureCallResult> {
  public static final SqlQueryProcedureCallRtImpl INSTANCE = new SqlQueryProcedureCallRtImpl();

  private SqlQueryProcedureCallRtImpl() {
  }

  @Override
  public void setOutParameterValue(SqlQueryProcedureCall thisRef, String name, Object value, Object dataType) {
    // Null or empty names are rejected with the localized message before the query is touched.
    if (G5Strings.isNullOrEmpty(name)) {
      throw new IllegalArgumentBslException(IMessageList.Messages.name_should_be_nonempty());
    }

    // The runtime method takes the data type before the value, the reverse of this method's order.
    thisRef.setOutParameterValue(name, dataType, value);
  }

  @Override
  public void setOutParameterType(SqlQueryProcedureCall thisRef, String name, SqlDataType dataType) {
    if (G5Strings.isNullOrEmpty(name)) {
      throw new IllegalArgumentBslException(IMessageList.Messages.name_should_be_nonempty());
    }

    thisRef.setOutParameterType(name, dataType);
  }

  @Override
  public SqlProcedureCallResult execute(SqlQueryProcedureCall thisRef, IBslProcess bslProcess) {
    SqlProcedureCallResult result = thisRef.execute();
    // Each execute yields a new registered result; closing it through the result's close
    // unregisters it.
    bslProcess.registerResource(result);
    return result;
  }
}
