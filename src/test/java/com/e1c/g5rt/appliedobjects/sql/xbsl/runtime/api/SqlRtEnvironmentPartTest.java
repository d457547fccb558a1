package com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.api;

import static org.junit.jupiter.api.Assertions.*;

import com.e1c.g5rt.appliedobjects.sql.api.SqlException;
import com.e1c.g5rt.appliedobjects.sql.common.SqlBslException;
import com.e1c.g5rt.appliedobjects.sql.runtime.IllegalColumnNameException;
import com.e1c.g5rt.appliedobjects.sql.runtime.TypeConvertException;
import com.e1c.g5rt.appliedobjects.sql.runtime.TypeDetectionException;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class SqlRtEnvironmentPartTest {
  private final SqlRtEnvironmentPart part = SqlRtEnvironmentPart.INSTANCE;

  @Test
  void givesADistinctMetaObjectForEachOfTheEightTypesAndNullForAnother() {
    Set<Object> metaObjects = new HashSet<>();
    part.getTypesProvider().getTypes().forEach(type -> metaObjects.add(part.getMetaObject(type)));
    metaObjects.remove(null);
    assertEquals(8, metaObjects.size());
    assertNull(part.getMetaObject(StringG5Type.INSTANCE));
  }

  @Test
  void wrapsTheSqlExceptionsAndNoOther() {
    RuntimeException[] exceptions = {new SqlException("e", null), new TypeConvertException("e"),
        new IllegalColumnNameException("e"), new TypeDetectionException("e"), new IllegalStateException("e")};
    Class<?>[] wrappers = {SqlBslException.class, SqlBslException.class, IllegalArgumentBslException.class,
        IllegalArgumentBslException.class, null};
    for (int i = 0; i < exceptions.length; i++) {
      BslException wrapped = part.wrapException(exceptions[i], null);
      assertEquals(wrappers[i], wrapped == null ? null : wrapped.getClass());
    }
  }
}
