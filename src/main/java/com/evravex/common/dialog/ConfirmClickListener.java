/*
 * Confirm-button handler for CMYDialog that calls the dialog's callback without dismissing the
 * dialog.
 */
package com.evravex.common.dialog;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {

	final CMYDialog dialog;
	
	 ConfirmClickListener(CMYDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public  final void onClick(View v) {
		// Fails if the dialog's callback was never set.
		this.dialog.callback.onConfirm();
	}
	
}
