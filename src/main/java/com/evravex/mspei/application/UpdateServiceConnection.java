/*
 * Connection that AppExitManager uses during exit to reach the update service and stop its
 * updates.
 */
package com.evravex.mspei.application;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.evravex.mspei.service.UpdateBinder;

final class UpdateServiceConnection implements ServiceConnection {

	final AppExitManager owner;
	
	UpdateServiceConnection(AppExitManager owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		// The cast works only when the service returns its UpdateBinder within the same process. A
		// disconnection needs no action.
		UpdateBinder binder = (UpdateBinder) service;
		binder.getService().stopAllUpdates();
	}
	
	@Override
	public final void onServiceDisconnected(ComponentName name) {
		
	}
	
}
