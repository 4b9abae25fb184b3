/*
 * Treats Enter in the map address search box as accepting the typed text as is. The text is
 * returned under key_intent_data with an OK result and the activity goes back; other keys are left
 * unhandled.
 */
package com.evravex.mspei.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

final class MapAddressKeyListener implements View.OnKeyListener {
  final CMYMapAddressActivity activity;

  MapAddressKeyListener(CMYMapAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_ENTER) {
      Intent intent = new Intent();
      intent.putExtra("key_intent_data", activity.searchEdit.getText().toString());
      activity.setResult(Activity.RESULT_OK, intent);
      activity.goBack();
      return true;
    }
    return false;
  }
}
