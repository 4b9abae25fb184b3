/*
 * Handles message 1 from a photo pick. When the activity's returnUri is set, obj is a Uri and goes
 * to cropImage; otherwise obj is a path String passed to onPhotoReady. Returning false lets the
 * Handler's own handleMessage run as well.
 */
package com.evravex.mspei.activity;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.evravex.mspei.util.DebugLog;

final class PhotoResultHandler implements Handler.Callback {
	final CMYUpPhotoActivity activity;

	PhotoResultHandler(CMYUpPhotoActivity activity) {

		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message message) {

		if (message == null) {
			return false;
		}
		switch (message.what) {
		case 1:

			if (activity.returnUri) {
				Uri photoUri = (Uri) message.obj;
				activity.cropImage(photoUri);

				DebugLog.debug("uri:" + photoUri.toString());
			} else {
				String path = (String) message.obj;
				DebugLog.debug("paht:" + path);
				activity.onPhotoReady(path);
			}

			break;

		default:
			break;
		}
		return false;
	}
}
