/*
 * Checks the phone field on the forgot-password screen: any change hides the hint text, and the
 * button is enabled only when the text is exactly 11 characters long.
 */
package com.evravex.mspei.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class PwdForgetTextWatcher implements TextWatcher {
  final CMYPwdForgetActivity activity;

  PwdForgetTextWatcher(CMYPwdForgetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.hintText.setVisibility(View.GONE);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // For example, 10 or 12 characters leave the button disabled.
    if (s.length() == 11) {
      activity.loginButton.setEnabled(true);
    } else {
      activity.loginButton.setEnabled(false);
    }
  }
}
