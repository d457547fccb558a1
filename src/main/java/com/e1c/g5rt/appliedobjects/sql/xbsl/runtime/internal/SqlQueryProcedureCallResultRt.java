/*
 * Exposes the result of a stored procedure call to scripts as a meta object. Output parameter
 * values are read by name through the index operator, a named-get method, a map view or dynamic
 * properties. Every read goes to SqlProcedureCallResult get(name).getValue() or asMap(), so this
 * class keeps no per-result state. Dynamic properties are rebuilt from the result's parameter
 * names and type sets, skipping names that fail validation or have no types. Closing the result
 * also removes it from the process resources.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal;

import com.e1c.g5rt.appliedobjects.sql.common.types.SqlProcedureCallResultType;
import com.e1c.g5rt.appliedobjects.sql.runtime.SqlProcedureCallResult;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.SqlProcedureCallResultCt;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.impl.G5Map;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaMethodProxy;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaProcProxy;
import com.e1c.g5rt.xbsl.utils.helpers.BslParametersHelper;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeReadonlyMetaProperty;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Результат выполнения запроса, вызывающего хранимую процедуру базы данных.
 */
public final class SqlQueryProcedureCallResultRt extends RuntimeMetaObject<SqlProcedureCallResult> {
  /**
   * Shared meta object that the environment part returns for the procedure call result type.
   */
  public static final SqlQueryProcedureCallResultRt INSTANCE = new SqlQueryProcedureCallResultRt();

  /**
   * Тип соответствия строк объектам.
   */
  private static final G5GenType MAP_STR_OBJ =
          MapG5Type.of(StringG5Type.typeSet(), G5TypeSet.typeSet(ObjectG5Type.INSTANCE));

  private SqlQueryProcedureCallResultRt() {
    super(SqlProcedureCallResultType.INSTANCE);

    // Registers the three script methods; parameter fields are produced per result by
    // doGetDynamicProperties instead.
    addMethod(GetByName.INSTANCE);
    addMethod(Close.INSTANCE);
    addMethod(AsMap.INSTANCE);
  }

  @Override
  public IndexOperatorInfo getIndexOperatorInfo() {
    return SqlProcedureCallResultCt.INDEX_OPERATOR_INFO;
  }

  @Override
  public boolean hasDynamicProperties() {
    // Turns on dynamic properties so the parameter fields built in doGetDynamicProperties can be
    // offered.
    return true;
  }

  @Override
  public Object indexGet(Object object, Object index, final IBslProcess bslProcess) {
    SqlProcedureCallResult receiver = (SqlProcedureCallResult) object;

    // Only string indexes are handled: result["total"] returns the value of parameter total; any
    // other index type throws IllegalStateException.
    if (index instanceof String) {
      return receiver.get((String) index).getValue();
    } else {
      throw new IllegalStateException("index wrong type: " + index.getClass());
    }
  }

  /**
   * A parameter whose name the validator rejects or whose type set is empty gets no property, but
   * its value stays reachable through the index operator and the named get.
   */
  @Override
  protected List<IMetaProperty> doGetDynamicProperties(SqlProcedureCallResult receiver) {
    // Параметры с допустимыми именами и непустыми типами.
    return StreamSupport.stream(receiver.getParams().entrySet())
            .filter(entry -> NameValidator.isValidName(entry.getKey()) && !entry.getValue().isEmpty())
            .map(entry -> new DynamicFieldProperty(entry.getKey(), entry.getValue()))
            .collect(Collectors.toList());
  }

  /**
   * Возвращает значение выходного или входного/выходного параметра по его имени.
   */
  private static final class GetByName extends CtToRtMetaMethodProxy<SqlProcedureCallResult> {
    public static final GetByName INSTANCE = new GetByName();

    private GetByName() {
      super(SqlProcedureCallResultCt.GET_STR);
    }

    @Override
    public Object invoke(SqlProcedureCallResult receiver, Object[] params, final IBslProcess bslProcess) {
      // The first argument is read as a string, with 0 passed as its position.
      String name = BslParametersHelper.asString(params[0], 0);
      return receiver.get(name).getValue();
    }
  }

  /**
   * закрыть.
   */
  private static final class Close extends CtToRtMetaProcProxy<SqlProcedureCallResult> {
    public static final Close INSTANCE = new Close();

    private Close() {
      super(SqlProcedureCallResultCt.CLOSE);
    }

    @Override
    public void invokeProc(SqlProcedureCallResult receiver, Object[] params, final IBslProcess bslProcess) {
      // Unregistered before closing, matching how execute registered this result with the process.
      bslProcess.unregisterResource(receiver);
      receiver.close();
    }
  }

  /**
   * как карта.
   */
  private static final class AsMap extends CtToRtMetaMethodProxy<SqlProcedureCallResult> {
    public static final AsMap INSTANCE = new AsMap();

    private AsMap() {
      super(SqlProcedureCallResultCt.AS_MAP);
    }

    @Override
    public Object invoke(SqlProcedureCallResult receiver, Object[] params, final IBslProcess bslProcess) {
      // Wraps the result's map as a script map typed from string to object, using the shared
      // MAP_STR_OBJ type.
      return G5Map.wrap(MAP_STR_OBJ, receiver.asMap());
    }
  }

  /**
   * Динамическое свойство. Доступно через фигурные скобки.
   */
  private static final class DynamicFieldProperty extends RuntimeReadonlyMetaProperty<SqlProcedureCallResult> {
    /**
     * The property name is placed in the standard namespace, and the property's type set is the
     * parameter's own types.
     */
    DynamicFieldProperty(String name, G5TypeSet types) {
      super(SqlProcedureCallResultType.INSTANCE, QNames.create(StdBaseNs.STD, name), types);
    }

    @Override
    public Object getFrom(SqlProcedureCallResult result, IBslProcess bslProcess) {
      // Reads the value again on each access, using the English form of the name given at
      // construction.
      return result.get(getQNames().getName().en()).getValue();
    }
  }
}
