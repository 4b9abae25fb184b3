/*
 * Opens the quote screen for a tapped require entry. The entry is handed over through the shared
 * object cache under key_tranfer_require, not in the intent, and the screen is started for a
 * result with request code 130.
 */
package com.evravex.mspei.activity;

import android.view.View;
import android.widget.AdapterView;

import com.evravex.mspei.application.CMYApplication;

final class MainRequireItemClickListener implements AdapterView.OnItemClickListener {

  final CMYMainActivity activity;

  MainRequireItemClickListener(CMYMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    CMYApplication.getInstance().getObjectCache()
        .put("key_tranfer_require", activity.requires.get(position));
    activity.openActivityForResult(CMYQuoteActivity.class, 130);
  }
}
