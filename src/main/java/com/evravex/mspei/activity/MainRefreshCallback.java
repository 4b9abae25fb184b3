/*
 * Socket listener that reloads the main activity whenever its event fires and ignores the event
 * arguments.
 */
package com.evravex.mspei.activity;

import io.socket.emitter.Emitter;

final class MainRefreshCallback implements Emitter.Listener {
  final CMYMainActivity activity;

  MainRefreshCallback(CMYMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object... args) {
    activity.reload();
  }
}
