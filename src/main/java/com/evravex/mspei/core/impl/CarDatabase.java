/*
 * Serves car brands and category rows from a prebuilt SQLite database bundled as an app asset.
 * open() gets a handle, then checks whether the database file exists with the brand table. If not,
 * it closes the handle, copies the asset over the database file, and records the outcome as
 * is_available in the key-value store. A failed copy is retried once on a new thread. Each query
 * first calls openDatabase to reopen a handle the copy closed, and reports errors instead of
 * throwing.
 */
package com.evravex.mspei.core.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.evravex.common.activity.helper.Analytics;
import com.evravex.common.util.AppLog;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.car.CMYCarBrand;
import com.evravex.mspei.bean.car.CMYCarCategory;
import com.evravex.mspei.db.CarDbHelper;
import com.evravex.mspei.db.dao.CarQueryDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("DefaultLocale")
public final class CarDatabase extends BaseDatabase implements CarQueryDao {
	/**
	 * Static, so the retry check is serialized across all instances, while the retried flag it
	 * guards belongs to each instance.
	 */
	private static Object lock = new Object();
	/**
	 * Set on the first failed copy; a later failure sees it and gives up.
	 */
	private boolean retried = false;

	/**
	 * Calls openDatabase again after super; it does nothing when the base constructor already
	 * opened the handle.
	 */
	public CarDatabase(Context context) {
		super(context);
		if (database == null || !database.isOpen()) {
			openDatabase();
		}
	}

	/**
	 * If getWritableDatabase throws, the error is printed and database keeps its previous value.
	 */
	@Override
	public final void openDatabase() {
		if (database == null || !database.isOpen()) {
			if (dbHelper == null) {
				dbHelper = new CarDbHelper(context);
			}
			try {
				database = dbHelper.getWritableDatabase();
			} catch (Exception e) {
				e.printStackTrace();

			}

		}

	}

	/**
	 * Unlike openDatabase, this reuses a non-null handle even if it is closed and lets helper
	 * errors propagate. It then runs the asset copy check.
	 */
	@Override
	public final void open() {
		if (dbHelper == null) {
			dbHelper = new CarDbHelper(context);
		}
		if (database == null) {
			database = dbHelper.getWritableDatabase();
		}
		copyDatabaseFromAssets(context);
	}

	// 将assets文件中的数据库文件拷贝到对应的路径
	private void copyDatabaseFromAssets(Context context) {
		// Path of the database file named CMY_CAR_DB, which the copy overwrites.
		String databaseDir = context.getDatabasePath("CMY_CAR_DB").getPath();
		File dbFile = new File(databaseDir);
		// A file without the brand table counts as unpopulated, so it is replaced.
		if (dbFile.exists() && tableExists("car_brand_logo_info")) {
			CMYApplication.getInstance().getKeyValueStore()
					.putBoolean("is_available", true);
		} else {
			try {
				// The empty database open() opened is closed before the file is replaced; the
				// queries reopen it.
				close();
				InputStream in = context.getAssets().open("libcgj.so");
				FileOutputStream out = new FileOutputStream(databaseDir);
				// Copies in 1024-byte chunks until read reports the end of the stream.
				byte[] buffer = new byte[1024];
				int length = -1;
				// 从输入流中读取数据，写入到输出流
				while ((length = in.read(buffer)) > 0) {
					out.write(buffer, 0, length);
				}
				// 关闭输入、输出流
				out.close();
				in.close();
				CMYApplication.getInstance().getKeyValueStore()
						.putBoolean("is_available", true);
				AppLog.log("数据库导入成功！");
			} catch (Exception e) {
				// Any failure, including opening the asset, marks the database unavailable before
				// the retry is scheduled.
				CMYApplication.getInstance().getKeyValueStore()
						.putBoolean("is_available", false);
				AppLog.log("数据库导入失败！");
				try {
					if (e.getMessage() != null)
					AppLog.logError(e.getMessage());
				} catch (Exception e2) {
				}
				// 导入失败后在新线程中重试，只重试一次
				synchronized (lock) {
					if (retried) {
						return;
					}
					retried = true;
					// The retry runs the whole check again on a background thread, so is_available
					// may turn true after this call has returned.
					new Thread(new Runnable() {
						@Override
						public void run() {
							copyDatabaseFromAssets(context);
						}
					}).start();
				}
			}
		}
	}

	/**
	 * Returns every brand row as id, name, first word and image URL, in the order the query
	 * yields. On any error it reports the message and returns an empty list, never null.
	 */
	@Override
	public final List<CMYCarBrand> queryBrands() {
		List<CMYCarBrand> list = null;
		try {
			openDatabase();
			String[] fileds = { "id", "name",
					"first_word", "img_url" };

			Cursor cursor = database.query("car_brand_logo_info", fileds,
					null, null, null, null, null);

			list = new ArrayList<CMYCarBrand>();
			while (cursor.moveToNext()) {
				CMYCarBrand cmyCarBrand = new CMYCarBrand(cursor.getString(0),
						cursor.getString(1), cursor.getString(2),
						cursor.getString(3));
				list.add(cmyCarBrand);
			}
			if (cursor != null) {
				cursor.close();
			}
		} catch (Exception e) {
			Analytics.report(e.getMessage());
			list = new ArrayList<CMYCarBrand>();
		}
		return list;
	}

	/**
	 * Returns categories whose pid and level match, sorted by company. An error reports its
	 * message and returns the rows read so far, possibly none.
	 */
	@Override
	public final List<CMYCarCategory> queryCategories(String pid, String level) {
		List<CMYCarCategory> list = new ArrayList<CMYCarCategory>();
		try {
			openDatabase();
			String[] fileds = { "id",
					"pid", "name",
					"level", "brand",
					"content", "year",
					"company", "market_name" };
			// The order by clause is appended to the selection, which the query builder places
			// after WHERE, so it sorts the result.
			String where = "pid=? and level=? order by company";
			// String.valueOf turns a null pid into the text null, which is then matched literally.
			String[] args = { String.valueOf(pid), level };

			Cursor cursor = database.query("cmy4_car_category", fileds,
					where, args, null, null, null);
			
			while (cursor.moveToNext()) {
				CMYCarCategory temp = new CMYCarCategory(
						cursor.getString(0), cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getString(4), cursor.getString(5),
						cursor.getString(6), cursor.getString(7),
						cursor.getString(8));
				list.add(temp);
			}

			if (cursor != null) {
				cursor.close();
			}
		} catch (Exception e) {
			Analytics.report(e.getMessage());
		}
		return list;
	}

	/**
	 * Returns true once openDatabase has been called, whether or not the open succeeded.
	 */
	@Override
	public final boolean hasData() {
		openDatabase();
		return true;
	}

}
