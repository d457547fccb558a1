package com.e1c.g5rt.appliedobjects.sql.runtime;

import static java.sql.Types.*;

import com.e1c.g5rt.appliedobjects.sql.common.types.SqlDataType;
import com.e1c.g5rt.types.G5TypeSet;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.time.OffsetDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/** SQL replacement: a row's or a call's values, dates in the connection's zone. */
abstract class SqlValues implements AutoCloseable {
  private final Map<String, Column> columns = new LinkedHashMap<>();
  private final ZoneId zone;
  PreparedStatement statement;

  SqlValues(ZoneId zone) {
    this.zone = zone;
  }

  void add(String name, int index, int jdbcType) {
    columns.putIfAbsent(name, new Column(index, jdbcType));
  }

  abstract Object get(int index, Class<?> type) throws SQLException;

  Object value(String name) {
    Column column = columns.get(name);
    if (column == null) {
      throw new IllegalColumnNameException("No " + name);
    }
    int jdbcType = column.jdbcType();
    SqlDataType kind = kindOf(jdbcType);
    if (kind == null) {
      throw new TypeConvertException(name + " is of SQL type " + jdbcType);
    }
    return SqlConnection.jdbc(() -> {
      if (jdbcType == TIMESTAMP_WITH_TIMEZONE) {
        OffsetDateTime time = (OffsetDateTime) get(column.index(), OffsetDateTime.class);
        return time == null ? null
            : LocalDateTime.ofInstant(Instant.ofEpochSecond(time.toEpochSecond(), time.getNano()), zone);
      }
      Object value = get(column.index(), switch (kind) {
        case STRING -> String.class;
        case NUMBER -> BigDecimal.class;
        case BOOLEAN -> Boolean.class;
        case DATE_TIME -> java.time.LocalDateTime.class;
      });
      return value instanceof java.time.LocalDateTime ? LocalDateTime.parse(value.toString()) : value;
    });
  }

  /** Empty for an SQL type of no script type. */
  Map<String, G5TypeSet> types() {
    Map<String, G5TypeSet> types = new LinkedHashMap<>();
    columns.forEach((name, column) -> {
      SqlDataType kind = kindOf(column.jdbcType());
      types.put(name, kind == null ? G5TypeSet.typeSet() : kind.getTypeSet());
    });
    return types;
  }

  public Map<String, Object> asMap() {
    Map<String, Object> values = new LinkedHashMap<>();
    columns.keySet().forEach(name -> values.put(name, value(name)));
    return values;
  }

  @Override
  public void close() {
    SqlConnection.jdbc(() -> {
      statement.close();
      return null;
    });
  }

  static SqlDataType kindOf(int jdbcType) {
    return switch (jdbcType) {
      case CHAR, VARCHAR, LONGVARCHAR, NCHAR, NVARCHAR, LONGNVARCHAR -> SqlDataType.STRING;
      case TINYINT, SMALLINT, INTEGER, BIGINT, REAL, FLOAT, DOUBLE, NUMERIC, DECIMAL -> SqlDataType.NUMBER;
      case BIT, BOOLEAN -> SqlDataType.BOOLEAN;
      case DATE, TIMESTAMP, TIMESTAMP_WITH_TIMEZONE -> SqlDataType.DATE_TIME;
      default -> null;
    };
  }

  private record Column(int index, int jdbcType) {
  }
}
