/*
 * Contract for building dialogs from a context, a callback and one extra object;
 * DefaultDialogFactory returns null when showing is not allowed.
 */
package com.evravex.mspei.activity.core;

import android.content.Context;

import com.evravex.common.activity.listener.AppDialogListener;
import com.evravex.common.dialog.CMYDialog;
import com.evravex.common.dialog.DialogCallback;
import com.evravex.mspei.pop.CMYAppDialog;

public interface DialogFactory {
	CMYDialog createDialog(Context context, DialogCallback callback, Object extra);
	CMYAppDialog createAppDialog(Context context, AppDialogListener callback, Object object);

}
