/*
 * Exposes a SqlSelectResult to the scripting runtime as a singleton meta object with four method
 * proxies, a string index operator and read-only properties built for each receiver from its
 * column types. Get-by-name, indexing and the dynamic properties all read a value through
 * receiver.get with a column name. Close is the only member that touches the process: it
 * unregisters the result from the process's resources before closing it. AsMap and Next pass
 * straight through to the receiver.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal;

import com.e1c.g5rt.appliedobjects.sql.common.types.SqlSelectResultType;
import com.e1c.g5rt.appliedobjects.sql.runtime.SqlSelectResult;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.SqlSelectResultCt;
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
import com.e1c.g5rt.xbsl.utils.helpers.BslParametersHelper;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeReadonlyMetaProperty;

import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class SqlSelectResultRt
	extends RuntimeMetaObject<SqlSelectResult>
{
	/**
	 * Type for a map from strings to objects, used to type the map that AsMap wraps.
	 */
	private final static G5GenType MAP_STR_OBJ = MapG5Type.of(
		StringG5Type.typeSet(),
		G5TypeSet.typeSet(ObjectG5Type.INSTANCE)
	);

	public static final SqlSelectResultRt INSTANCE = new SqlSelectResultRt();

	private SqlSelectResultRt()
	{
		super(SqlSelectResultType.INSTANCE, 0, 4, 0, 0);

		addMethod(GetByName.INSTANCE);
		addMethod(Close.INSTANCE);
		addMethod(AsMap.INSTANCE);
		addMethod(Next.INSTANCE);

	}

	@Override
	public IndexOperatorInfo getIndexOperatorInfo()
	{
		return SqlSelectResultCt.INDEX_OPERATOR_INFO;
	}

	@Override
	public boolean hasDynamicProperties()
	{
		// Columns differ from one result to another, so properties come from
		// doGetDynamicProperties for each receiver rather than being fixed in the constructor.
		return true;
	}

	@Override
	public Object indexGet(Object object, Object index, IBslProcess bslProcess)
	{
		SqlSelectResult receiver = (SqlSelectResult)object;
		// Only string indices are accepted: result["id"] reads column id, while a numeric index
		// throws IllegalStateException.
		if (index instanceof String) {
			return receiver.get((String)index);
		}
		throw new IllegalStateException("index wrong type");
	}

	private final static class GetByName
		extends CtToRtMetaMethodProxy<SqlSelectResult>
	{
		public static final GetByName INSTANCE = new GetByName();

		private GetByName()
		{
			super(SqlSelectResultCt.GET_STR);
		}

		@Override
		public Object invoke(SqlSelectResult receiver, Object[] params, IBslProcess bslProcess)
		{
			// The single argument is converted to a string and used as the column name.
			String name = BslParametersHelper.asString(params[0], 0);
			return receiver.get(name);
		}
	}

	private final static class Close
		extends CtToRtMetaMethodProxy<SqlSelectResult>
	{
		public static final Close INSTANCE = new Close();

		private Close()
		{
			super(SqlSelectResultCt.CLOSE);
		}

		@Override
		public Object invoke(SqlSelectResult receiver, Object[] params, IBslProcess bslProcess)
		{
			// The result is removed from the process's tracked resources before it is closed.
			bslProcess.unregisterResource(receiver);
			receiver.close();
			return null;
		}
	}

	private final static class AsMap
		extends CtToRtMetaMethodProxy<SqlSelectResult>
	{
		public static final AsMap INSTANCE = new AsMap();

		private AsMap()
		{
			super(SqlSelectResultCt.AS_MAP);
		}

		@Override
		public Object invoke(SqlSelectResult receiver, Object[] params, IBslProcess bslProcess)
		{
			// The receiver's map is wrapped and typed as string to object, without building a new
			// map here.
			return G5Map.wrap(MAP_STR_OBJ, receiver.asMap());
		}
	}

	private final static class Next
		extends CtToRtMetaMethodProxy<SqlSelectResult>
	{
		public static final Next INSTANCE = new Next();

		private Next()
		{
			super(SqlSelectResultCt.NEXT);
		}

		@Override
		public Object invoke(SqlSelectResult receiver, Object[] params, IBslProcess bslProcess)
		{
			return receiver.next();
		}
	}

	/**
	 * Builds one property per column that passes the filter; a column with an invalid name or an
	 * empty type set can still be read through get-by-name or indexing.
	 */
	@Override
	protected List<IMetaProperty> doGetDynamicProperties(SqlSelectResult receiver)
	{
		// Only columns with a valid name and a known type become properties
		return StreamSupport.stream(receiver.getColumnsTypes().entrySet())
			.filter(e -> NameValidator.isValidName(e.getKey()) && !e.getValue().isEmpty())
			.map(e -> new DynamicFieldProperty(e.getKey(), e.getValue()))
			.collect(Collectors.toList());
	}

	/**
	 * Read-only property named in the STD namespace; getFrom turns the qualified name back into
	 * its English form and uses that as the column name.
	 */
	private final static class DynamicFieldProperty
		extends RuntimeReadonlyMetaProperty<SqlSelectResult>
	{
		DynamicFieldProperty(String name, G5TypeSet types)
		{
			super(SqlSelectResultType.INSTANCE, QNames.create(StdBaseNs.STD, name), types);
		}

		@Override
		public Object getFrom(SqlSelectResult result, IBslProcess bslProcess)
		{
			return result.get(getQNames().getName().en());
		}
	}
}
