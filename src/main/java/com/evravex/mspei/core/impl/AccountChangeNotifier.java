/*
 * Announces an account change by sending an app-wide broadcast through the application singleton's
 * context, with a fixed action and no extras.
 */
package com.evravex.mspei.core.impl;

import android.content.Intent;

import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.core.AccountChangeListener;

/**
 * 账户更改通知确认
 */
public final class AccountChangeNotifier implements AccountChangeListener {

	@Override
	public final void notifyChanged() {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.account.changed");
		CMYApplication.getInstance().sendBroadcast(intent);
	}

}
