package com.e1c.g5rt.appliedobjects.sql.common;

import com.e1c.g5rt.xbsl.api.BslException;

/** SQL replacement. */
public class SqlBslException extends BslException {
  public SqlBslException(String message, Throwable cause) {
    super(message, cause);
  }
}
