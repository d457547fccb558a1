/*
 * Drives the SQL plug-in the way a host would, on an in-memory HSQLDB database. Every operation is
 * a process call on the meta object of a plug-in type, with a receiver, a method name and
 * arguments. main first opens the connection, which query and run then read from the static field.
 * It then builds a table and a procedure, inserts three rows with bound parameters and reads them
 * through the indexer, the dynamic properties and asMap. Finally it reads the procedure's OUT
 * value and ends one transaction by rollback and one by commit.
 */
import com.e1c.g5rt.appliedobjects.sql.common.types.*;
import com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.api.SqlRtEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.engine.BslProcess;

import java.math.BigDecimal;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/** Plays the host's part, on HSQLDB in memory. */
public class SqlExample {
  static final BslProcess PROCESS = new BslProcess(ZoneId.of("Europe/Moscow"));
  static Object connection;

  static Object call(G5TypeSpec type, Object receiver, String method, Object... args) {
    return PROCESS.call(SqlRtEnvironmentPart.INSTANCE.getMetaObject(type), receiver, method, args);
  }

  /**
   * The pairs in nameValues alternate name and value, and each is set with a null data type. An
   * odd count throws ArrayIndexOutOfBoundsException on the last name.
   */
  static Object query(String kind, String text, Object... nameValues) {
    Object query = call(SqlConnectionType.INSTANCE, connection, kind, text);
    for (int i = 0; i < nameValues.length; i += 2) {
      call(SqlQueryType.INSTANCE, query, "setParameterValue", nameValues[i], nameValues[i + 1], null);
    }
    return query;
  }

  static Object run(String text, Object... nameValues) {
    return call(SqlQueryWithoutSelectType.INSTANCE, query("createWithoutSelectScript", text, nameValues), "execute");
  }

  public static void main(String[] args) throws Exception {
    connection = call(SqlConnectionType.INSTANCE, null, "constructor", "jdbc:hsqldb:mem:example");
    run("CREATE TABLE item (name VARCHAR(9), price DECIMAL(6,2), added TIMESTAMP)");
    run("CREATE PROCEDURE counted(OUT n INT) READS SQL DATA SELECT COUNT(*) INTO n FROM item");
    for (int i = 1; i <= 3; i++) {
      run("INSERT INTO item VALUES (:name, :price, :added)", "name", "item " + i, "price", new BigDecimal(i * 2),
          "added", LocalDateTime.of(2026, 12, i, 9, 30));
    }
    // With low set to 1, all three prices (2, 4 and 6) match.
    Object rows = call(SqlQueryWithSelectType.INSTANCE,
        query("createWithSelectScript", "SELECT * FROM item WHERE price > :low", "low", BigDecimal.ONE), "execute");
    IMetaObject row = SqlRtEnvironmentPart.INSTANCE.getMetaObject(SqlSelectResultType.INSTANCE);
    while ((Boolean) call(SqlSelectResultType.INSTANCE, rows, "next")) {
      // HSQLDB keeps unquoted names in upper case, so the column is NAME.
      System.out.print("indexer NAME: " + row.indexGet(rows, "NAME", PROCESS) + ", properties:");
      for (IMetaProperty property : row.getDynamicProperties(rows)) {
        System.out.print(" " + property.getQNames().getName().en() + "=" + property.getValue(rows, PROCESS));
      }
      System.out.println(", asMap: " + call(SqlSelectResultType.INSTANCE, rows, "asMap"));
    }
    Object counted = query("createProcedureCallScript", "CALL counted(:n)");
    // n is OUT only, so it gets a type and never a value. After execute, get gives the row count,
    // 3.
    call(SqlQueryProcedureCallType.INSTANCE, counted, "setOutParameterType", "n", SqlDataType.NUMBER);
    Object result = call(SqlQueryProcedureCallType.INSTANCE, counted, "execute");
    System.out.println("counted, OUT n: " + call(SqlProcedureCallResultType.INSTANCE, result, "get", "n"));
    for (String end : new String[] {"rollback", "commit"}) {
      Object transaction = call(SqlConnectionType.INSTANCE, connection, "beginTransaction");
      run("INSERT INTO item (name) VALUES (:name)", "name", end);
      call(SqlTransactionType.INSTANCE, transaction, end);
    }
    // An UPDATE with no WHERE counts every row: the 3 inserted plus the committed one, so 4.
    System.out.println("rows: " + run("UPDATE item SET name = name"));
    // Closing the process also closes the connection, as the test checks.
    PROCESS.close();
  }
}
