/*
 * Ends a script's SQL transaction through commit, rollback or close, and each path unregisters the
 * transaction from the process before ending it. Close picks rollback when the process has a
 * current exception and commit otherwise.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal;

import com.e1c.g5rt.appliedobjects.sql.runtime.SqlTransaction;
import com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime.ISqlTransaction;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public final class SqlTransactionRtImpl
	implements ISqlTransaction<SqlTransaction>
{
	public static final SqlTransactionRtImpl INSTANCE = new SqlTransactionRtImpl();

	private SqlTransactionRtImpl()
	{
	}

	@Override
	public void commit(SqlTransaction thisRef, IBslProcess bslProcess)
	{
		bslProcess.unregisterResource(thisRef);
		thisRef.commit();
	}

	@Override
	public void rollback(SqlTransaction thisRef, IBslProcess bslProcess)
	{
		bslProcess.unregisterResource(thisRef);
		thisRef.rollback();
	}

	@Override
	public void close(SqlTransaction thisRef, IBslProcess bslProcess)
	{
		// An already closed transaction returns at once, so a repeated close neither unregisters
		// it again nor commits it twice.
		if (thisRef.isClosed())
			return;

		bslProcess.unregisterResource(thisRef);
		// Roll back if the process is unwinding with an exception, otherwise commit
		if (bslProcess.getCurrentException() != null)
			thisRef.rollback();
		else
			thisRef.commit();
	}
}
