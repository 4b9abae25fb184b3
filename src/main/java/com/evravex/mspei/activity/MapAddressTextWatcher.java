/*
 * Restarts the suggestion search on every edit of the search box. afterTextChanged resets
 * suggestIndex to 0 and then searches with the full new text, so each query starts from index 0.
 */
package com.evravex.mspei.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class MapAddressTextWatcher implements TextWatcher {
  final CMYMapAddressActivity activity;

  MapAddressTextWatcher(CMYMapAddressActivity activity) {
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
    activity.suggestIndex = 0;
    activity.searchSuggestions(s.toString());
  }
}
