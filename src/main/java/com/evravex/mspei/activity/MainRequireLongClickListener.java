/*
 * Long-pressing a require entry stores it as the activity's selectedRequire and shows a delete
 * confirmation tagged with the DELREQUIRE pending action. Returning true consumes the long press,
 * so no ordinary item click follows it.
 */
package com.evravex.mspei.activity;

import android.view.View;
import android.widget.AdapterView;

import com.evravex.mspei.activity.core.impl.PendingAction;

final class MainRequireLongClickListener implements AdapterView.OnItemLongClickListener {
  final CMYMainActivity activity;

  MainRequireLongClickListener(CMYMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    activity.selectedRequire = activity.requires.get(position);
    activity.showDialog(PendingAction.DELREQUIRE, "确定删除", null);
    return true;
  }
}
