/*
 * Tapping any row of the swipe list reloads the whole list through loadList, whichever row was
 * tapped.
 */
package com.evravex.mspei.activity;

import android.view.View;
import android.widget.AdapterView;

final class SwpListItemClickListener implements AdapterView.OnItemClickListener {
  final CMYBaseSwpLvActivity activity;

  SwpListItemClickListener(CMYBaseSwpLvActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.loadList();
  }
}
