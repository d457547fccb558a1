package com.e1c.g5rt.appliedobjects.sql.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

/** SQL replacement. */
public final class SqlQueryProcedureCallType extends G5TypeSpec {
  public static final SqlQueryProcedureCallType INSTANCE = new SqlQueryProcedureCallType();
}
