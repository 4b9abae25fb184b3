/*
 * Opens CMY_DB at version 5, builds the c_u_a account table on first creation while holding the
 * SchemaDbHelper class lock, and does nothing on upgrade.
 */
package com.evravex.mspei.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class MainDbHelper extends SchemaDbHelper {

	public MainDbHelper(Context context) {
		super(context, "CMY_DB", 5);
	}
	
	@Override
	public final void onCreate(SQLiteDatabase db) {
		synchronized (SchemaDbHelper.class) {
			createTable(db);
		}
	}
	
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion,	int newVersion) {
		
	}

}
