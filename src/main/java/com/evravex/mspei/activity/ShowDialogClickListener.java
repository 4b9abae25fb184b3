/*
 * Opens the wheel dialog on the quote screen, or shows a date error toast while
 * quoteActivity.months is still null.
 */
package com.evravex.mspei.activity;

import android.view.View;

import com.evravex.common.dialog.CMYWheelDialog;
import com.evravex.mspei.R;

final class ShowDialogClickListener implements View.OnClickListener {
	final CMYQuoteActivity quoteActivity;
	final CMYWheelDialog dialog;

	ShowDialogClickListener(CMYQuoteActivity quoteActivity,CMYWheelDialog dialog) {
		this.quoteActivity = quoteActivity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {

		if (quoteActivity.months == null) {
			CMYQuoteActivity.showToast(R.string.quote_date_exception);
		} else {

			dialog.showDialog();
		}

	}
}
