/*
 * Turns a dialog's confirm and cancel buttons into actions on the activity that showed it. show
 * records the PendingAction and its string params, then has the dialog factory build the dialog
 * with this object as its callback. onConfirm and onCancel dismiss the dialog and switch on the
 * stored action, for example to place a call, start an update, clear the cache, open login or exit
 * the app. Some actions cast the activity to one specific screen class.
 */
package com.evravex.mspei.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evravex.common.activity.listener.AppDialogListener;
import com.evravex.common.dialog.CMYDialog;
import com.evravex.common.dialog.DialogCallback;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.activity.CMYLoginActivity;
import com.evravex.mspei.activity.CMYMainActivity;
import com.evravex.mspei.activity.car.CMYGuideCarBrandActivity;
import com.evravex.mspei.activity.core.impl.PendingAction;
import com.evravex.mspei.activity.setting.CMYSettingActivity;
import com.evravex.mspei.application.AppExitManager;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.core.AppConstants;
import com.evravex.mspei.pop.CMYAppDialog;
import com.evravex.mspei.util.CacheUtils;
import com.evravex.mspei.util.StringUtils;

public final class DialogActionHandler implements AppDialogListener, DialogCallback {
	private static DialogActionHandler instance = null;
	public CMYDialog dialog = null;
	public CMYAppDialog appDialog = null;
	private CMYActivity activity;
	private PendingAction action;
	private String[] params;

	/**
	 * Each call builds a new handler for the given context and replaces the static reference. The
	 * context must be a CMYActivity, or the cast in the constructor throws ClassCastException.
	 */
	public static synchronized DialogActionHandler getInstance(Context context) {
		instance = new DialogActionHandler(context);
		return instance;
	}

	private DialogActionHandler(Context context) {
		activity = (CMYActivity)context;
	}

	public final void show(PendingAction act, Object message, String[] args) {
		// Once the activity is finishing, nothing is recorded and no dialog is built.
		if(!activity.isFinishing()) {
			this.params = args;
			this.action = act;
			dialog = CMYApplication.getInstance().getDialogFactory().createDialog(activity, this, message);
		}
	}

	public final void showAppDialog(Object message) {
		if(!activity.isFinishing()) {
			appDialog = CMYApplication.getInstance().getDialogFactory().createAppDialog(activity, this, message);
		}
	}

	@Override
	public final void onCancel() {
		if(dialog != null) {
			dialog.dismissDialog();
		}

		// Cancel does nothing more for the listed actions. A forced exit still exits, an update
		// exits only when params[0] is "1", and any other action finishes the activity unless it
		// is the main screen.
		switch(action) {
			case ADDCAR:
			case DELCAR:
			case CONFIRMDIAL:
			case CONFIRMDELEADDR:
			case DELREQUIRE:
			case CONFIRMPAY:
			case CACHECLEAN:
				break;
			case FORCEEXIT:
				AppExitManager.getInstance().exit(0);
				break;
			case DOUPDATE:
				if(params != null) {
					String cancel = params[0];

					if(cancel.equals("1")) {
						AppExitManager.getInstance().exit(0);
					}
				}

				break;
			default:
				finishIfNeeded();
				break;
		}
	}

	@Override
	public final void onClick(View tag) {

	}

	@Override
	public final void onConfirm() {
		if(dialog != null) {
			dialog.dismissDialog();
		}

		// The app dialog (showAppDialog) has no pending action: its OK only closes it.
		if(action == null) {
			return;
		}
		Intent intent;
		switch(action) {
			case ADDCAR:
				activity.openActivity(CMYGuideCarBrandActivity.class);
				break;
			case CONFIRMDIAL:
				// This dials params[0] when it is present and non-empty, and otherwise the
				// service_phone string resource.
				String phone = params != null && !StringUtils.isEmpty(params[0]) ? params[0] : activity.getResources().getString(R.string.service_phone);
				intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
				activity.startActivity(intent);
				activity.applyOpenAnimation();
				break;
			case DOLOGOUT:
				((CMYSettingActivity)activity).logout();
				break;
			case DELREQUIRE:
				((CMYMainActivity)activity).deleteRequire();
				break;
			case FORCEEXIT:
				Uri apkUri = Uri.parse("https://android.app.example/merchant.apk");
				Intent i = new Intent(Intent.ACTION_VIEW, apkUri);
				// The new-task flag is set before the app exits on the next line.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The download address is opened in a viewer before the app exits.
				activity.startActivity(i);
				AppExitManager.getInstance().exit(0);
				break;
			case DOUPDATE:
				// The update starts only with at least three params. With fewer, confirm does
				// nothing.
				if(params != null && params.length >= 3) {
					CMYApplication.getInstance().getAppUpdateHandler().startUpdate(activity, params);
				}
				break;
			case CONFIRMPAY:
				finishIfNeeded();
				break;
			case CACHECLEAN:
				CacheUtils.clearCache(activity);
				ToastHelper.getInstance().showToast(R.string.msg_cachecleared);
				break;
			case DOLOGIN:
				intent = new Intent(activity, CMYLoginActivity.class);
				// The login screen's result returns under request code 98.
				activity.startActivityForResultWithAnim(intent, 98, true);
			default:
				break;
		}

	}

	@Override
	public final void onDismiss() {

	}

	/**
	 * The activity's class name is compared with AppConstants.mainActivityClass, so this never
	 * finishes the main screen.
	 */
	private void finishIfNeeded() {
		if(!activity.getClass().getName().equals(AppConstants.mainActivityClass)) {
			activity.finish();
		}

	}
}
