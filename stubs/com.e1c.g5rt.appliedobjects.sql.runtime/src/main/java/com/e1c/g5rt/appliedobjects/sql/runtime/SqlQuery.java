package com.e1c.g5rt.appliedobjects.sql.runtime;

import com.e1c.g5rt.appliedobjects.sql.common.types.SqlDataType;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.threeten.bp.LocalDateTime;

/** SQL replacement: a query; {@code :name} outside quotes (not {@code ::}) is a JDBC parameter. */
public class SqlQuery {
  private static final Pattern PARAMETER = Pattern.compile("'[^']*'|\"[^\"]*\"|::|:([\\p{L}\\d_]+)");

  final SqlConnection connection;
  private String text;
  private final Map<String, Parameter> parameters = new HashMap<>();

  SqlQuery(SqlConnection connection, String text) {
    this.connection = connection;
    this.text = text;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setParameterValue(String name, Object dataType, Object value) {
    setParameter(name, dataType, value, true, false);
  }

  void setParameter(String name, Object dataType, Object value, boolean in, boolean out) {
    SqlDataType found = value instanceof String ? SqlDataType.STRING
        : value instanceof BigDecimal ? SqlDataType.NUMBER
        : value instanceof Boolean ? SqlDataType.BOOLEAN
        : value instanceof LocalDateTime ? SqlDataType.DATE_TIME : null;
    if (dataType == null && found == null) {
      throw new TypeDetectionException("No SQL type for " + value);
    }
    if (dataType != null && value != null && found != dataType) {
      throw new TypeConvertException(value + " is not " + dataType);
    }
    parameters.put(name, new Parameter(dataType == null ? found : (SqlDataType) dataType,
        found == SqlDataType.DATE_TIME ? java.time.LocalDateTime.parse(value.toString()) : value, in, out));
  }

  /** Binds the parameters; a call's OUT ones are added to its result. */
  PreparedStatement prepare(SqlValues outs) throws SQLException {
    List<String> names = new ArrayList<>();
    String sql = PARAMETER.matcher(text).replaceAll(match -> {
      if (match.group(1) == null) {
        return Matcher.quoteReplacement(match.group());
      }
      names.add(match.group(1));
      return "?";
    });
    PreparedStatement statement = outs == null ? connection.connection.prepareStatement(sql)
        : connection.connection.prepareCall(sql);
    for (int i = 1; i <= names.size(); i++) {
      Parameter parameter = parameters.get(names.get(i - 1));
      if (parameter == null) {
        continue; // JDBC tells which one is not set
      }
      int type = parameter.type().getJdbcType();
      if (parameter.in()) {
        statement.setObject(i, parameter.value(), type);
      }
      if (parameter.out()) {
        ((CallableStatement) statement).registerOutParameter(i, type);
        outs.add(names.get(i - 1), i, type);
      }
    }
    return statement;
  }

  private record Parameter(SqlDataType type, Object value, boolean in, boolean out) {
  }
}
