/*
 * Tests SqlRtEnvironmentPart through a real BslProcess against in-memory HSQLDB, calling each
 * operation by type and method name. Before each test, open connects to a fresh database and
 * creates item with one column per value kind; after each test, the process is closed. The helpers
 * build a query, set its parameters by name, run it, and move a select result to its first row.
 * They also map a thrown exception through wrapException and print a result's properties followed
 * by one indexer value.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.api;

import static org.junit.jupiter.api.Assertions.*;

import com.e1c.g5rt.appliedobjects.sql.common.SqlBslException;
import com.e1c.g5rt.appliedobjects.sql.common.types.*;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;
import com.e1c.g5rt.xbsl.engine.BslProcess;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.threeten.bp.ZoneId;

class SqlRtEnvironmentPartTest {
  /**
   * Static and bumped on each open, so every open gets a new, empty database name and its CREATE
   * TABLE never meets an existing table.
   */
  private static int databases;
  private final SqlRtEnvironmentPart part = SqlRtEnvironmentPart.INSTANCE;
  /**
   * Asia/Tokyo is UTC+9, and timestamps with a time zone are read back in this zone.
   */
  private final BslProcess process = new BslProcess(ZoneId.of("Asia/Tokyo"));
  private final IMetaObject rows = part.getMetaObject(SqlSelectResultType.INSTANCE);
  private Object connection;

  @BeforeEach
  void open() {
    connection = call(SqlConnectionType.INSTANCE, null, "constructor", "jdbc:hsqldb:mem:" + databases++);
    update("CREATE TABLE item (id INT, name VARCHAR(9), price DECIMAL(5,2), made TIMESTAMP,"
        + " sent TIMESTAMP WITH TIME ZONE, data VARBINARY(4))");
  }

  @AfterEach
  void closeProcess() throws Exception {
    process.close();
  }

  private Object call(G5TypeSpec type, Object receiver, String method, Object... args) {
    return process.call(part.getMetaObject(type), receiver, method, args);
  }

  private Object query(String kind, String text, Object... nameValues) {
    Object query = call(SqlConnectionType.INSTANCE, connection, kind, text);
    for (int i = 0; i < nameValues.length; i += 2) {
      call(SqlQueryType.INSTANCE, query, "setParameterValue", nameValues[i], nameValues[i + 1], null);
    }
    return query;
  }

  private Object update(String text, Object... nameValues) {
    return call(SqlQueryWithoutSelectType.INSTANCE, query("createWithoutSelectScript", text, nameValues), "execute");
  }

  /** The result, on its first row. */
  private Object select(String text, Object... nameValues) {
    Object result = call(SqlQueryWithSelectType.INSTANCE, query("createWithSelectScript", text, nameValues), "execute");
    // The Boolean from next is dropped, so callers get the result even when there is no row.
    process.call(rows, result, "next");
    return result;
  }

  private Class<?> failure(Executable job) {
    // wrapException maps the raw exception to the kind the host reports, and the tests compare
    // only its class.
    return part.wrapException(assertThrows(RuntimeException.class, job), process).getClass();
  }

  /** The properties, then the indexer's value. */
  private String read(IMetaObject metaObject, Object receiver, String index) {
    Map<String, Object> values = new LinkedHashMap<>();
    for (IMetaProperty property : metaObject.getDynamicProperties(receiver)) {
      values.put(property.getQNames().getName().en(), property.getValue(receiver, process));
    }
    return values + " " + metaObject.indexGet(receiver, index, process);
  }

  @Test
  void listsTheEightTypesAndKnowsNoOtherTypeOrException() {
    assertEquals(8, part.getTypesProvider().getTypes().size());
    assertNull(part.getMetaObject(StringG5Type.INSTANCE));
    assertNull(part.wrapException(new IllegalStateException(), process));
  }

  @Test
  void connectionIsClosedByCloseOrWithTheProcess() throws Exception {
    call(SqlConnectionType.INSTANCE, connection, "close");
    assertEquals(SqlBslException.class, failure(() -> update("DELETE FROM item")));
    // This gives a fresh database and connection, so the second case loses a live connection when
    // the process closes.
    open();
    process.close();
    assertEquals(SqlBslException.class, failure(() -> update("DELETE FROM item")));
  }

  @Test
  void queryWithoutSelectGivesRowsChangedAndBadSqlIsAnSqlError() {
    // The two inserted rows count 2, and the UPDATE matches only id 1, so it counts 1.
    assertEquals(2, update("INSERT INTO item (id) VALUES (1), (2)"));
    assertEquals(1, update("UPDATE item SET id = 3 WHERE id = :id", "id", BigDecimal.ONE));
    assertEquals(SqlBslException.class, failure(() -> update("INSERT INTO nothing VALUES (1)")));
  }

  @Test
  void selectGivesRowsInTheProcessTimeZone() {
    // The doubled quote stores O'Hara. The second row fails the name filter, so the result holds
    // one row.
    update("INSERT INTO item VALUES (NULL, 'O''Hara', 2.5, TIMESTAMP '2024-05-01 10:30:00',"
        + " TIMESTAMP '2024-01-01 00:00:00+00:00', NULL)");
    update("INSERT INTO item (name) VALUES ('x')");
    Object result = select("SELECT id, name, price, made, sent FROM item WHERE name = :name", "name", "O'Hara");
    // SENT was stored at midnight UTC and reads 09:00 in Tokyo time. MADE has no zone and reads
    // unchanged, and DECIMAL(5,2) turns 2.5 into 2.50.
    String row = "{ID=null, NAME=O'Hara, PRICE=2.50, MADE=2024-05-01T10:30, SENT=2024-01-01T09:00}";
    assertEquals(row + " 2.50", read(rows, result, "PRICE"));
    assertEquals(row, process.call(rows, result, "asMap").toString());
    assertEquals("O'Hara", process.call(rows, result, "get", "NAME"));
    assertEquals(false, process.call(rows, result, "next"));
    process.call(rows, result, "close");
    assertEquals(SqlBslException.class, failure(() -> process.call(rows, result, "get", "NAME")));
  }

  @Test
  void onlyValidNamesOfKnownTypesArePropertiesAndOthersFailWhenRead() {
    update("INSERT INTO item (name, data) VALUES ('a', X'01')");
    // Only Имя_1 and _b are valid names: 1c starts with a digit and d e holds a space. DATA is
    // VARBINARY, a type the part does not map, so only two properties appear.
    Object result = select("SELECT name AS \"Имя_1\", name AS \"_b\", name AS \"1c\", name AS \"d e\", data FROM item");
    assertEquals("{Имя_1=a, _b=a} a", read(rows, result, "d e"));
    // DATA exists but cannot be converted, which is an SQL error, while X is no column at all,
    // which is an argument error.
    assertEquals(SqlBslException.class, failure(() -> process.call(rows, result, "get", "DATA")));
    assertEquals(IllegalArgumentBslException.class, failure(() -> process.call(rows, result, "get", "X")));
  }

  @Test
  void parametersNeedANameAndAValueOfAKnownType() {
    Object select = query("createWithSelectScript", "SELECT * FROM item WHERE id = :id");
    Object procedure = query("createProcedureCallScript", "CALL nothing(:n)");
    // Both the IN setter and the IN OUT setter reject an empty name with this message.
    String message = "Имя должно быть непустой строкой";
    assertEquals(message, assertThrows(IllegalArgumentBslException.class,
        () -> call(SqlQueryType.INSTANCE, select, "setParameterValue", "", "a", null)).getMessage());
    assertEquals(message, assertThrows(IllegalArgumentBslException.class,
        () -> call(SqlQueryProcedureCallType.INSTANCE, procedure, "setOutParameterValue", "", "a", null)).getMessage());
    // The literal 1 boxes to an Integer, which the part does not accept as a value, unlike
    // BigDecimal.
    assertEquals(IllegalArgumentBslException.class,
        failure(() -> call(SqlQueryType.INSTANCE, select, "setParameterValue", "id", 1, null)));
  }

  @Test
  void procedureCallGivesOutAndInOutValues() {
    update("INSERT INTO item (price) VALUES (1), (2), (5)");
    // With low at 2, the prices 2 and 5 match, so n is 2 and total becomes 2 + 5 + 10 = 17, read
    // as 17.00 from DECIMAL(5,2).
    update("CREATE PROCEDURE stats(IN low INT, OUT n INT, INOUT total DECIMAL(5,2)) READS SQL DATA BEGIN ATOMIC"
        + " SELECT COUNT(*), SUM(price) + total INTO n, total FROM item WHERE price >= low; END");
    // low is IN only. n, set below, is OUT only with a type, and total is IN OUT, starting at 10.
    Object procedure = query("createProcedureCallScript", "CALL stats(:low, :n, :total)", "low", new BigDecimal(2));
    call(SqlQueryProcedureCallType.INSTANCE, procedure, "setOutParameterType", "n", SqlDataType.NUMBER);
    call(SqlQueryProcedureCallType.INSTANCE, procedure, "setOutParameterValue", "total", BigDecimal.TEN, null);
    Object result = call(SqlQueryProcedureCallType.INSTANCE, procedure, "execute");
    IMetaObject values = part.getMetaObject(SqlProcedureCallResultType.INSTANCE);
    assertEquals("{n=2, total=17.00} 2", read(values, result, "n"));
    assertEquals("{n=2, total=17.00}", process.call(values, result, "asMap").toString());
    assertEquals(new BigDecimal("17.00"), process.call(values, result, "get", "total"));
  }

  @Test
  void transactionCommitsOrRollsBackAsTheScriptEnds() {
    // Rows 0 and 2 are rolled back and row 1 is committed. Row 3 is closed with no current
    // exception and kept, while row 4 is closed with one and dropped, so 2 rows remain.
    Object[] transactions = new Object[5];
    for (int i = 0; i < transactions.length; i++) {
      transactions[i] = call(SqlConnectionType.INSTANCE, connection, "beginTransaction");
      update("INSERT INTO item (id) VALUES (" + i + ")");
      if (i == 2) {
        call(SqlTransactionType.INSTANCE, transactions[1], "close"); // after its commit: does nothing
      }
      if (i == 4) {
        // The process now holds a current exception, as when the script ends in an error.
        process.setCurrentException(new IllegalStateException());
      }
      call(SqlTransactionType.INSTANCE, transactions[i], i == 0 || i == 2 ? "rollback" : i == 1 ? "commit" : "close");
    }
    assertEquals("{N=2}", process.call(rows, select("SELECT COUNT(*) AS n FROM item"), "asMap").toString());
  }
}
