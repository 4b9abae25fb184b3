/*
 * A click handler that opens the wheel dialog it was built with, each time the view it is set on
 * is clicked.
 */
package com.evravex.mspei.activity;

import android.view.View;

import com.evravex.common.dialog.CMYWheelDialog;

final class ShowBrandDialogListener implements View.OnClickListener {
	final CMYQuoteActivity quoteActivity;
	final CMYWheelDialog dialog;

	ShowBrandDialogListener(CMYQuoteActivity quoteActivity, CMYWheelDialog dialog) {
		this.quoteActivity = quoteActivity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {

		dialog.showDialog();

	}
}
