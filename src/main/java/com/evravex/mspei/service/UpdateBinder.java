/*
 * Binder that gives bound clients direct access to the running UpdateService instance.
 */
package com.evravex.mspei.service;

import android.os.Binder;

public final class UpdateBinder extends Binder {
	final UpdateService service;

	public UpdateBinder(UpdateService service) {
		this.service = service;
	}

	public final UpdateService getService() {
		return service;
	}

}
