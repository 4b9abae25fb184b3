/*
 * Stores remembered login accounts in the c_u_a table of the main database. Names and passwords
 * are encrypted under a fixed key, and a cs flag marks the selected account. insert adds an
 * account if no stored name matches. Then, like an explicit update, it rewrites every row so that
 * only the given account has cs 1. Rows are found by encrypting a name again and comparing it with
 * cn, and queryLatest returns the row flagged 1.
 */
package com.evravex.mspei.core.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.evravex.common.util.CryptoUtils;
import com.evravex.mspei.db.MainDbHelper;
import com.evravex.mspei.db.dao.UserAccountDao;
import com.evravex.mspei.model.UserAccount;

import java.util.ArrayList;
import java.util.List;

public final class UserAccountDatabase extends BaseDatabase implements
		UserAccountDao {
	public UserAccountDatabase(Context context) {
		super(context);
	}

	/**
	 * Always builds a new helper and handle, replacing any current helper and handle.
	 */
	@Override
	public final void open() {
		dbHelper = new MainDbHelper(context);
		database = dbHelper.getWritableDatabase();
	}

	@Override
	public final void openDatabase() {
		if (database == null || !database.isOpen()) {
			if (dbHelper == null) {
				dbHelper = new MainDbHelper(context);
			}
			try {
				database = dbHelper.getWritableDatabase();
			} catch (Exception e) {
				e.printStackTrace();

			}

		}
	}

	/**
	 * account.getName() must be non-null; it is compared against every decrypted stored name.
	 */
	@Override
	public final void insert(UserAccount account) {

		openDatabase();

		boolean flag = false;// 是否有记录，有为true,无为false
		List<UserAccount> list = queryAll();

		for (int i = 0; i < list.size(); i++) {
			if (account.getName().equals(list.get(i).getName())) {
				flag = true;
				break;
			}
		}

		if (flag) { // 有记录，则更新
			update(account);
		} else { // 无纪录，则插入
			ContentValues initialValues = new ContentValues();
			initialValues.put(
					"cn",
					CryptoUtils.encrypt("YOUR_ACCOUNT_KEY", account
							.getName()));
			// The password column is written only when a password is given.
			if (!TextUtils.isEmpty(account.getPwd())) {
				initialValues.put(
						"cp",
						CryptoUtils.encrypt("YOUR_ACCOUNT_KEY",
								account.getPwd()));
			}
			initialValues.put("cs", account.getSelect());

			database.insert("c_u_a", null, initialValues);
			// Runs update so the new row becomes the only selected one.
			update(account);
		}
	}

	/**
	 * Walks every stored account, writing cs 1 and any new password for the matching name and cs 0
	 * for the rest. For example, with a and b stored, update(b) leaves a at 0 and b at 1.
	 */
	@Override
	public final void update(UserAccount account) {

		openDatabase();
		// args is reused across rows, so each row's values overwrite those put for the previous
		// row.
		ContentValues args = new ContentValues();
		List<UserAccount> list = queryAll();

		for (int i = 0; i < list.size(); i++) {
			UserAccount userAccount = list.get(i);
			args.put("cn", CryptoUtils.encrypt(
					"YOUR_ACCOUNT_KEY", userAccount.getName()));
			args.put("cs", "1");
			
			if (userAccount.getName().equals(account.getName())) {
				args.put("cs", String.valueOf(1));
				if (!TextUtils.isEmpty(account.getPwd())) {
					args.put("cp", CryptoUtils.encrypt("YOUR_ACCOUNT_KEY",
							account.getPwd()));
				}
			} else {
				args.put("cs", String.valueOf(0));
				// Drops a password put for the matched row, so other rows keep their own stored
				// password.
				args.remove("cp");
			}
			
			// Matching cn = ? works only if encrypting the same name yields the same stored text.
			database.update("c_u_a", args, "cn = ?",
					new String[] { CryptoUtils.encrypt("YOUR_ACCOUNT_KEY",
							userAccount.getName()) });
		}
	}

	/**
	 * 根据phoneNumber删除账户
	 * 
	 * @param phoneNumber
	 * @return 删除的行数
	 */
	@Override
	public final long deleteByPhone(String phoneNumber) {
		// The number is encrypted like a stored name and matched against cn; the result is 0 when
		// no row matches.
		openDatabase();

		return database.delete(
				"c_u_a",
				"cn = ?",
				new String[] { CryptoUtils.encrypt("YOUR_ACCOUNT_KEY",
						phoneNumber) });
	}

	@Override
	public final UserAccount queryLatest() {
		openDatabase();
		UserAccount userAccount = null;

		// Only the first flagged row is read; if no row is flagged, the result is null.
		Cursor cursor_userAccount = database.rawQuery("select * from c_u_a where cs = '1'", null);

		if (cursor_userAccount.getCount() > 0) {
			cursor_userAccount.moveToFirst();
			String name = CryptoUtils.decrypt(
					"YOUR_ACCOUNT_KEY",
					cursor_userAccount.getString(cursor_userAccount
							.getColumnIndex("cn")));

			// The second field receives the cs flag; the password is not read back.
			userAccount = new UserAccount(name,
					cursor_userAccount.getString(cursor_userAccount
							.getColumnIndex("cs")));
		}

		if (cursor_userAccount != null) {
			cursor_userAccount.close();
		}

		return userAccount;
	}

	@Override
	public final List<UserAccount> queryAll() {
		openDatabase();

		List<UserAccount> accounts = null;

		Cursor cursor = null;

		// A database that failed to open yields an empty list rather than null.
		if (database != null) {
			cursor = database.query("c_u_a", null, null, null,
					null, null, null);
			int count = cursor.getCount();
			accounts = new ArrayList<UserAccount>();
			if (count > 0) {
				cursor.moveToFirst();

				for (int i = 0; i < count; i++) {
					String name = CryptoUtils.decrypt(
							"YOUR_ACCOUNT_KEY",
							cursor.getString(cursor
									.getColumnIndex("cn")));

					accounts.add(new UserAccount(name, cursor.getString(cursor
							.getColumnIndex("cs"))));

					cursor.moveToNext();
				}

			}

			if (cursor != null) {
				cursor.close();
			}
		} else {
			accounts = new ArrayList<UserAccount>();
		}
		return accounts;
	}

}
