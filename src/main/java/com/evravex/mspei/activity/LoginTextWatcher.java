/*
 * Enables the login button after any edit of the watched text, including an edit that empties it;
 * the other two callbacks do nothing.
 */
package com.evravex.mspei.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class LoginTextWatcher implements TextWatcher {
  final CMYLoginActivity activity;

  LoginTextWatcher(CMYLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    activity.loginButton.setEnabled(true);
  }

}
