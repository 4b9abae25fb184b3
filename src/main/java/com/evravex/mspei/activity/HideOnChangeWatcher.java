/*
 * Does the same as HideErrorWatcher: any change to the watched text hides the activity's
 * errorView, and the before and after callbacks are empty.
 */
package com.evravex.mspei.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class HideOnChangeWatcher implements TextWatcher {
	final CMYPwdResetActivity activity;

	HideOnChangeWatcher(CMYPwdResetActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
								  int count) {
		activity.errorView.setVisibility(View.GONE);
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {

	}

	@Override
	public final void afterTextChanged(Editable s) {

	}
}
