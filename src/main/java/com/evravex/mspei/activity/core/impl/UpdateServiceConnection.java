/*
 * Receives the service binding that AppUpdateInstaller makes for mode "1". Once connected, it
 * tells UpdateService through UpdateBinder to stop all its updates.
 */
package com.evravex.mspei.activity.core.impl;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.evravex.mspei.service.UpdateBinder;

final class UpdateServiceConnection implements ServiceConnection {
    final AppUpdateInstaller installer;

    UpdateServiceConnection(AppUpdateInstaller installer) {
        this.installer = installer;
    }

    /**
     * The binder must be an UpdateBinder for this cast; the disconnect callback does nothing.
     */
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ((UpdateBinder) service).getService().stopAllUpdates();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
