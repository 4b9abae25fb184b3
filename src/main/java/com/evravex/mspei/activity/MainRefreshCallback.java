package com.evravex.mspei.activity;

final class MainRefreshCallback implements a.a.c.b_2 {
  final CMYMainActivity activity;

  MainRefreshCallback(CMYMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Object... args) {
    activity.reload();
  }
}
