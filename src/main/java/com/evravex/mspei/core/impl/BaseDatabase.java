/*
 * Base for SQLite-backed stores. A subclass supplies openDatabase, which the constructor calls so
 * the shared handle is ready once construction ends. close releases that handle, and tableExists
 * looks a table up in sqlite_master through it.
 */
package com.evravex.mspei.core.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evravex.common.util.AppLog;
import com.evravex.mspei.db.SchemaDbHelper;
import com.evravex.mspei.db.dao.DataLifecycle;

public abstract class BaseDatabase implements DataLifecycle {
	protected Context context;
	protected SQLiteDatabase database = null;
	protected SchemaDbHelper dbHelper;

	/**
	 * database still holds null from its initializer here, so openDatabase always runs during
	 * construction.
	 */
	public BaseDatabase(Context context) {
		this.context = context;
		if (database == null || !database.isOpen()) {
			openDatabase();
		}
	}

	/*
	 * 抽象方法
	 */
	public abstract void openDatabase();

	@Override
	public void open() {
	}

	@Override
	public final void close() {
		if (database != null) {
			if (database.isOpen()) {
				database.close();
			}
		}
	}

	/**
	 * 判断某张表是否存在
	 * 
	 * @param tabName
	 *            表名
	 * @return 存在返回true
	 */
	public final boolean tableExists(String tabName) {
		// Returns false for a null name, a missing table or any query error; the name is trimmed
		// before matching.
		boolean result = false;
		if (tabName == null) {
			return false;
		}
		Cursor cursor = null;
		try {
			String sql = "select count(*) as c from sqlite_master where type ='table' and name =? ";
			cursor = database.rawQuery(sql, new String[] { tabName.trim() });
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					result = true;
				}
			}

			cursor.close();
		} catch (Exception e) {
			AppLog.log(BaseDatabase.class.getName(), e);
		}
		return result;
	}
}
