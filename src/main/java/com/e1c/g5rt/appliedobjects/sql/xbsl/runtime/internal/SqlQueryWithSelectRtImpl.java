/*
 * Runs a select query for scripts and registers the returned result with the process.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal;

import com.e1c.g5rt.appliedobjects.sql.runtime.SqlQueryWithSelect;
import com.e1c.g5rt.appliedobjects.sql.runtime.SqlSelectResult;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.ISqlQueryWithSelect;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Текст запроса, возвращающего набор данных.
 */
public final class SqlQueryWithSelectRtImpl implements ISqlQueryWithSelect<SqlQueryWithSelect, SqlSelectResult> {
  public static final SqlQueryWithSelectRtImpl INSTANCE = new SqlQueryWithSelectRtImpl();

  private SqlQueryWithSelectRtImpl() {
  }

  @Override
  public SqlSelectResult execute(SqlQueryWithSelect thisRef, IBslProcess bslProcess) {
    SqlSelectResult selectResult = thisRef.execute();
    // Each execute registers its own result, so repeated runs give separate resources to close.
    bslProcess.registerResource(selectResult);
    return selectResult;
  }
}
