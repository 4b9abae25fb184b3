/*
 * Treats the Enter key in the edit field as submit: it hides the soft keyboard and calls
 * submit(true), and it consumes Enter either way.
 */
package com.evravex.mspei.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class EditEnterKeyListener implements View.OnKeyListener {
  final CMYEditActivity activity;

  EditEnterKeyListener(CMYEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    boolean result = false;
    if (keyCode == KeyEvent.KEYCODE_ENTER) {
      InputMethodManager immStatus =
          (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      // Submit happens only while the input method is active, but Enter is still reported as
      // handled when it is not.
      if (immStatus.isActive() != false) {
        immStatus.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        activity.submit(true);
      }
      result = true;
    }
    return result;
  }
}
