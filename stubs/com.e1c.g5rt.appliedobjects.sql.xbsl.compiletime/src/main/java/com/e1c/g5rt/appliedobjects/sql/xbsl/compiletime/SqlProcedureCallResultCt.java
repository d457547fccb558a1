package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;

/** SQL replacement. */
public interface SqlProcedureCallResultCt {
  String GET_STR = "get";
  String CLOSE = "close";
  String AS_MAP = "asMap";
  IndexOperatorInfo INDEX_OPERATOR_INFO = new IndexOperatorInfo();
}
