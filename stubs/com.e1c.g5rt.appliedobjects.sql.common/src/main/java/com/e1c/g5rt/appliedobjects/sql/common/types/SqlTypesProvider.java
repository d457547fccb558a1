package com.e1c.g5rt.appliedobjects.sql.common.types;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.List;

/** SQL replacement. */
public enum SqlTypesProvider implements ITypesProvider {
  INSTANCE;

  @Override
  public List<G5TypeSpec> getTypes() {
    return List.of(SqlConnectionType.INSTANCE, SqlQueryType.INSTANCE, SqlQueryProcedureCallType.INSTANCE,
        SqlQueryWithSelectType.INSTANCE, SqlQueryWithoutSelectType.INSTANCE, SqlSelectResultType.INSTANCE,
        SqlProcedureCallResultType.INSTANCE, SqlTransactionType.INSTANCE);
  }
}
