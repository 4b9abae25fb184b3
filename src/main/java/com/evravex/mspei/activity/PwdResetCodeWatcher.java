/*
 * Enables the activity's loginButton only while the watched text is exactly six characters long
 * and disables it at every other length.
 */
package com.evravex.mspei.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class PwdResetCodeWatcher implements TextWatcher {
	final CMYPwdResetActivity activity;

	PwdResetCodeWatcher(CMYPwdResetActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable s) {

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {

	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
								  int count) {
		// For example, typing a sixth character enables the button, and deleting one back to five
		// disables it again.
		if (s.length() == 6) {
			activity.loginButton.setEnabled(true);
		} else {
			activity.loginButton.setEnabled(false);
		}
	}
}
