package com.e1c.g5rt.appliedobjects.sql.common.types;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.sql.Types;

/** SQL replacement. */
public enum SqlDataType {
  STRING(Types.VARCHAR, StringG5Type.typeSet()),
  NUMBER(Types.NUMERIC, G5TypeSet.typeSet(NumberG5Type.INSTANCE)),
  BOOLEAN(Types.BOOLEAN, G5TypeSet.typeSet(BooleanG5Type.INSTANCE)),
  DATE_TIME(Types.TIMESTAMP, G5TypeSet.typeSet(DateTimeG5Type.INSTANCE));

  private final int jdbcType;
  private final G5TypeSet typeSet;

  SqlDataType(int jdbcType, G5TypeSet typeSet) {
    this.jdbcType = jdbcType;
    this.typeSet = typeSet;
  }

  public int getJdbcType() {
    return jdbcType;
  }

  public G5TypeSet getTypeSet() {
    return typeSet;
  }
}
