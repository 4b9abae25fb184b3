package com.evravex.common.activity.callback;

import android.view.View;

/**
 * A screen's clicks, and the end of a dialog it opened.
 */
public interface AppDialogListener extends View.OnClickListener {

	void onDialogClosed();
}
