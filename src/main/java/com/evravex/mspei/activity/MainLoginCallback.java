package com.evravex.mspei.activity;

import com.evravex.mspei.application.CMYApplication;

final class MainLoginCallback implements a.a.c.b_2 {
  final CMYMainActivity activity;

  MainLoginCallback(CMYMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Object... args) {
    String id =
        CMYApplication.getInstance().getKeyValueStore().getString("SalerID", "");
    activity.socketClient.sendCommand("login", "android" + "_" + id);
  }

}
