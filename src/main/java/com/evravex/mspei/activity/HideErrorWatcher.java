/*
 * Hides the activity's errorView on every text change, so a shown error clears once the user edits
 * the watched field; the before and after callbacks do nothing.
 */
package com.evravex.mspei.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class HideErrorWatcher implements TextWatcher {
	final CMYPwdResetActivity activity;

	HideErrorWatcher(CMYPwdResetActivity activity) {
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
