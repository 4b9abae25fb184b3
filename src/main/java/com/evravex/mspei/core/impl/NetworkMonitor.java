/*
 * Network-state component that owns one connectivity receiver, created with a back reference so
 * the receiver can use this monitor's context. register attaches it for connectivity broadcasts
 * and unregister detaches the same instance.
 */
package com.evravex.mspei.core.impl;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.evravex.common.cache.impl.DefaultNetworkState;
import com.evravex.mspei.core.ComponentLifecycle;

/**
 * 网络连接监视
 */
public final class NetworkMonitor extends DefaultNetworkState implements ComponentLifecycle {
    private ConnectivityReceiver receiver;
    Context context;

    public NetworkMonitor(Context context) {
        super(context);
        this.context = context;
        receiver = new ConnectivityReceiver(this);
    }

    @Override
    public final void register() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        context.registerReceiver(receiver, intentFilter);
    }

    /**
     * Call only after register: Android throws IllegalArgumentException when unregistering a
     * receiver that is not registered.
     */
    @Override
    public final void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

}
