/*
 * Base SQLiteOpenHelper for the app's databases, passing no cursor factory and keeping static
 * column lists per table. Its own onCreate and onUpgrade are empty, and subclasses decide what to
 * build, as MainDbHelper does by calling createTable. createTable writes the c_u_a statement from
 * a fixed id column plus accountColumns, each entry rendered by ColumnDef.toString.
 */
package com.evravex.mspei.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evravex.common.util.AppLog;

/**
 * 表格式-数据库
 */
public class SchemaDbHelper extends SQLiteOpenHelper {

	public final String tag = "CMYDBHelper";

	private static final ColumnDef[] brandColumns = {
			new ColumnDef("id", "text", "\"\""),
			new ColumnDef("name", "text", "\"\""),
			new ColumnDef("first_word", "double", "\"\""),
			new ColumnDef("img_url", "text", "\"\""),
			new ColumnDef("img_path", "text", "\"\""),
			new ColumnDef("img_name", "text", "\"\""),
			new ColumnDef("img_suffix", "text", "\"\"") };

	private static final ColumnDef[] carColumns = {
			new ColumnDef("id", "integer", 0),
			new ColumnDef("pid", "integer", 0),
			new ColumnDef("level", "integer", 0),
			new ColumnDef("name", "text", "\"\""),
			new ColumnDef("year", "integer", 0),
			new ColumnDef("content", "text", "\"\""),
			new ColumnDef("brand", "text", "\"\""),
			new ColumnDef("company", "text", "\"\""),
			new ColumnDef("market_name", "text", "\"\""),
			new ColumnDef("is_del", "integer", 0) };

	private static final ColumnDef[] cityColumns = {
			new ColumnDef("name", "text", "\"\""),
			new ColumnDef("pid", "integer", 0),
			new ColumnDef("level", "integer", 1),
			new ColumnDef("code", "text", "\"\""),
			new ColumnDef("is_del", "integer", 0),
			new ColumnDef("is_city", "integer", 0),
			new ColumnDef("city_name", "text", "\"\""),
			new ColumnDef("is_sort", "integer", 0) };

	private static final ColumnDef[] accountColumns = {
			new ColumnDef("cn", "text", "\"\""),// 账户名（加密）
			new ColumnDef("cp", "text", "\"\""),// 密码（加密）
			new ColumnDef("cs", "text", "\"\"") };// 是否当前账户，"1"为当前

	public SchemaDbHelper(Context context, String name, int version) {
		super(context, name, null, version);
	}

	/** 创建数据库 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	/** 创建 c_u_a 表 */
	protected static void createTable(SQLiteDatabase db) {
		try {
			ColumnDef[] columns = accountColumns;
			// Traced through, the statement reads: CREATE TABLE IF NOT EXISTS c_u_a (id integer
			// not null default 0, cn text not null default "", cp text not null default "", cs
			// text not null default "");
			StringBuilder sb = new StringBuilder();
			sb.append("CREATE TABLE IF NOT EXISTS ");
			sb.append("c_u_a");
			sb.append(" (");
			sb.append("id");
			sb.append(" integer not null default 0, ");
			int count = columns.length;
			for (int i = 0; i < count; i++) {
				sb.append(columns[i]);
				// The id clause already ends with a comma, so separators go only between account
				// columns and none follows cs.
				if (i + 1 < count)
					sb.append(", ");
			}
			sb.append(");");

			// IF NOT EXISTS turns a repeated call into a no-op when the table is already there.
			db.execSQL(sb.toString());
		} catch (SQLException e) {
			// SQL errors are only logged, not rethrown, so a caller such as onCreate returns
			// normally even when the table was not created.
			AppLog.log("CMYDBHelper" + e.getMessage(), e);
		}
	}

	/** 更新数据库 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
