package com.evravex.common.activity.listener;

import android.view.View;

/**
 * The actions of an app dialog: its confirm button, its dismissal and its other clicks.
 */
public interface AppDialogListener extends View.OnClickListener {

	void onConfirm();

	void onDismiss();
}
