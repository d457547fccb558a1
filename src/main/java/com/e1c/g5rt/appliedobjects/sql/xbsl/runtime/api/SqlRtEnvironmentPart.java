/*
 * Plugs the SQL objects into the script runtime as one environment part. It hands out
 * SqlTypesProvider for the types. It maps each SQL type spec to the meta object that serves that
 * type at run time. It also turns the SQL layer's runtime exceptions into script-level exceptions.
 * Six meta objects are built once in static fields, each wrapping the singleton implementation of
 * its object, so every lookup for a type returns the same shared object. The two result types are
 * served by meta objects that are singletons themselves rather than wrappers.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.api;

import com.e1c.g5rt.appliedobjects.api.IBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.sql.api.SqlException;
import com.e1c.g5rt.appliedobjects.sql.common.SqlBslException;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlConnectionType;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlProcedureCallResultType;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryProcedureCallType;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryType;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryWithSelectType;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryWithoutSelectType;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlSelectResultType;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlTransactionType;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlTypesProvider;
import com.e1c.g5rt.appliedobjects.sql.runtime.IllegalColumnNameException;
import com.e1c.g5rt.appliedobjects.sql.runtime.TypeConvertException;
import com.e1c.g5rt.appliedobjects.sql.runtime.TypeDetectionException;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.SqlConnectionRtMetaObject;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.SqlQueryProcedureCallRtMetaObject;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.SqlQueryRtMetaObject;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.SqlQueryWithSelectRtMetaObject;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.SqlQueryWithoutSelectRtMetaObject;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.SqlTransactionRtMetaObject;
import com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal.SqlConnectionRtImpl;
import com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal.SqlQueryProcedureCallResultRt;
import com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal.SqlQueryProcedureCallRtImpl;
import com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal.SqlQueryRtImpl;
import com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal.SqlQueryWithSelectRtImpl;
import com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal.SqlQueryWithoutSelectRtImpl;
import com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal.SqlSelectResultRt;
import com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal.SqlTransactionRtImpl;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

/**
 * SQL.
 */
public final class SqlRtEnvironmentPart implements IBslEnvironmentPart {
  /**
   * Соединение с базой данных.
   */
  private static final IMetaObject CONNECTION = new SqlConnectionRtMetaObject(SqlConnectionRtImpl.INSTANCE);

  /**
   * Текст запроса с динамически изменяемыми значениями параметров.
   */
  private static final IMetaObject QUERY = new SqlQueryRtMetaObject(SqlQueryRtImpl.INSTANCE);

  /**
   * Текст запроса, выполняющего хранимую процедуру базы данных.
   */
  private static final IMetaObject PROCEDURE_CALL = new SqlQueryProcedureCallRtMetaObject(
          SqlQueryProcedureCallRtImpl.INSTANCE);

  /**
   * Текст запроса, возвращающего набор данных.
   */
  private static final IMetaObject SELECT = new SqlQueryWithSelectRtMetaObject(SqlQueryWithSelectRtImpl.INSTANCE);

  /**
   * Текст запроса, не возвращающего набор данных.
   */
  private static final IMetaObject WITHOUT_SELECT = new SqlQueryWithoutSelectRtMetaObject(
          SqlQueryWithoutSelectRtImpl.INSTANCE);

  /**
   * Транзакция работы с базой данных.
   */
  private static final IMetaObject TRANSACTION = new SqlTransactionRtMetaObject(SqlTransactionRtImpl.INSTANCE);

  /**
   * Shared instance; all lookups go through the static meta objects, so any further instance would
   * behave the same.
   */
  public static final SqlRtEnvironmentPart INSTANCE = new SqlRtEnvironmentPart();

  @Override
  public ITypesProvider getTypesProvider() {
    // Supplies the provider from the same common types package whose type specs getMetaObject
    // matches.
    return SqlTypesProvider.INSTANCE;
  }

  @Override
  public IMetaObject getMetaObject(G5TypeSpec type) {
    // A null type fails here before any comparison is made.
    G5Preconditions.checkArgumentNotNull(type);
    // Matching is by reference identity against each type's INSTANCE, so only those singleton
    // specs are recognized; an equal but distinct spec object falls through to null.
    if (type == SqlConnectionType.INSTANCE) {
      return CONNECTION;
    }
    if (type == SqlQueryType.INSTANCE) {
      return QUERY;
    }
    if (type == SqlQueryProcedureCallType.INSTANCE) {
      return PROCEDURE_CALL;
    }
    if (type == SqlQueryWithSelectType.INSTANCE) {
      return SELECT;
    }
    if (type == SqlQueryWithoutSelectType.INSTANCE) {
      return WITHOUT_SELECT;
    }
    // Result types are served by their own singleton meta objects rather than by a static field
    // wrapping an implementation.
    if (type == SqlSelectResultType.INSTANCE) {
      return SqlSelectResultRt.INSTANCE;
    }
    if (type == SqlProcedureCallResultType.INSTANCE) {
      return SqlQueryProcedureCallResultRt.INSTANCE;
    }
    if (type == SqlTransactionType.INSTANCE) {
      return TRANSACTION;
    }

    // null для всех других типов
    return null;
  }

  @Override
  public BslException wrapException(RuntimeException e, IBslProcess process) {
    // SqlException and TypeConvertException both become SqlBslException carrying the original
    // message and the exception as cause.
    if (e instanceof SqlException) {
      return new SqlBslException(e.getMessage(), e);
    } else if (e instanceof TypeConvertException) {
      return new SqlBslException(e.getMessage(), e);
    } else if (e instanceof IllegalColumnNameException || e instanceof TypeDetectionException) {
      // Bad column names and failed type detection are reported to the script as argument errors
      // instead.
      return new IllegalArgumentBslException(e.getMessage(), e);
    }
    // instanceof also matches subclasses, so a subclass of SqlException is still wrapped as
    // SqlBslException; any other runtime exception yields null.
    return null;
  }
}
