/*
 * Builds dialogs and shows them only when AppExitManager allows dialogs for the context's class
 * name. Otherwise the built dialog is dropped and null is returned, so callers must check for null
 * before using the result.
 */
package com.evravex.mspei.activity.core.impl;

import android.app.Dialog;
import android.content.Context;

import com.evravex.common.activity.listener.AppDialogListener;
import com.evravex.common.dialog.CMYDialog;
import com.evravex.common.dialog.DialogCallback;
import com.evravex.mspei.activity.core.DialogFactory;
import com.evravex.mspei.application.AppExitManager;
import com.evravex.mspei.pop.CMYAppDialog;

public final class DefaultDialogFactory implements DialogFactory {
	Dialog dialog = null;
	Dialog appDialog = null;
	Dialog tempDialog = null;

	@Override
	public CMYDialog createDialog(Context context, DialogCallback callback, Object extra) {
		CMYDialog dialog = new CMYDialog(context, extra);
		dialog.setCallback(callback);
		// Checked against the fully qualified class name of the context, such as the calling
		// activity.
		if (AppExitManager.getInstance().canShowDialog(context.getClass().getName())) {
			dialog.show();
		} else {
			dialog = null;
		}
		return dialog;
	}

	@Override
	public CMYAppDialog createAppDialog(Context context,
			AppDialogListener callback, Object object) {
		CMYAppDialog dialog = new CMYAppDialog(context, object);
		// Only the app dialog is set to close on outside touch; the plain CMYDialog keeps its own
		// default.
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCallback(callback);
		if (AppExitManager.getInstance().canShowDialog(context.getClass().getName())) {
			dialog.show();
		} else {
			dialog = null;
		}
		return dialog;
	}

}
