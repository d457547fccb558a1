/*
 * Runs a query that returns no data set and passes its int result back to the script unchanged.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal;

import com.e1c.g5rt.appliedobjects.sql.runtime.SqlQueryWithoutSelect;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.ISqlQueryWithoutSelect;

/**
 * Текст запроса, не возвращающего набор данных.
 */
public final class SqlQueryWithoutSelectRtImpl implements ISqlQueryWithoutSelect<SqlQueryWithoutSelect> {
  public static final SqlQueryWithoutSelectRtImpl INSTANCE = new SqlQueryWithoutSelectRtImpl();

  private SqlQueryWithoutSelectRtImpl() {
  }

  @Override
  public int execute(SqlQueryWithoutSelect thisRef) {
    // No resource is registered here, unlike the select and procedure call executions.
    return thisRef.execute();
  }
}
