/*
 * Broadcast receiver that, for each intent it receives, reloads the main activity and then its
 * mine fragment; the intent contents are ignored.
 */
package com.evravex.mspei.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class MainRefreshReceiver extends BroadcastReceiver {
  final CMYMainActivity activity;

  MainRefreshReceiver(CMYMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    activity.reload();
    activity.mineFragment.reload();
  }
}
