/*
 * Socket listener that, when fired, identifies this client by emitting a login event carrying
 * "android_" plus the stored SalerID, or nothing after the underscore when no ID is stored.
 */
package com.evravex.mspei.activity;

import com.evravex.mspei.application.CMYApplication;

import io.socket.emitter.Emitter;

final class MainLoginCallback implements Emitter.Listener {
  final CMYMainActivity activity;

  MainLoginCallback(CMYMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object... args) {
    String id =
        CMYApplication.getInstance().getKeyValueStore().getString("SalerID", "");
    activity.socketClient.emit("login", "android" + "_" + id);
  }

}
