/*
 * Opens the SQLite database CMY_CAR_DB at version 1; its final onCreate and onUpgrade are empty,
 * so this helper builds no tables.
 */
package com.evravex.mspei.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class CarDbHelper extends SchemaDbHelper {

	protected Context context;

	public CarDbHelper(Context context) {
		super(context, "CMY_CAR_DB", 1);
		this.context = context;
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {

	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
