/*
 * Forwards the script's query text and parameter calls to the runtime SqlQuery, checking parameter
 * names first.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal;

import com.e1c.g5rt.appliedobjects.sql.runtime.SqlQuery;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.ISqlQuery;
import com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.IMessageList;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

/**
 * Текст запроса с динамически изменяемыми значениями параметров.
 */
public final class SqlQueryRtImpl implements ISqlQuery<SqlQuery, Object, Object> {
  public static final SqlQueryRtImpl INSTANCE = new SqlQueryRtImpl();

  private SqlQueryRtImpl() {
  }

  @Override
  public String getText(SqlQuery thisRef) {
    return thisRef.getText();
  }

  @Override
  public void setText(SqlQuery thisRef, String text) {
    thisRef.setText(text);
  }

  @Override
  public void setParameterValue(SqlQuery thisRef, String name, Object value, Object dataType) {
    // A null or empty name is rejected with the localized message; the text methods do no checks.
    if (G5Strings.isNullOrEmpty(name)) {
      throw new IllegalArgumentBslException(IMessageList.Messages.name_should_be_nonempty());
    }
    // Value and data type are passed in swapped order, data type first, as the runtime method
    // takes them.
    thisRef.setParameterValue(name, dataType, value);
  }
}
