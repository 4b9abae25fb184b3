/*
 * Caps the edit activity's input at maxLength and keeps a counter of remaining characters, shown
 * as remaining/maxLength.
 */
package com.evravex.mspei.activity;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;

final class MaxLengthTextWatcher implements TextWatcher {
  final CMYEditActivity activity;

  MaxLengthTextWatcher(CMYEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    int selectionStart = activity.inputEdit.getSelectionStart();
    int selectionEnd = activity.inputEdit.getSelectionEnd();
    CharSequence temp = activity.inputEdit.getText();
    // When the text is over the limit, the text from one before the selection start up to the
    // selection end is deleted and written back; the cursor then moves to the end.
    if (temp.length() > activity.maxLength) {
      editable.delete(selectionStart - 1, selectionEnd);
      activity.inputEdit.setText(editable);
    }
    if (temp instanceof Spannable) {
      Selection.setSelection((Spannable) temp, temp.length());
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // For example, 37 characters with maxLength 100 show 63/100.
    activity.countView.setText((this.activity.maxLength - s.length()) + "/"
        + this.activity.maxLength);
  }
}
