/*
 * Compresses the photo at the activity's photoFile and sends message 1 to photoHandler. The
 * message carries the compressed file as a Uri when returnUri is set, and as a path string
 * otherwise.
 */
package com.evravex.mspei.activity;

import android.net.Uri;
import android.os.Message;

import java.io.File;

final class UpPhotoUriRunnable implements Runnable {
  final CMYUpPhotoActivity activity;

  UpPhotoUriRunnable(CMYUpPhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    String path = CMYUpPhotoActivity.compressImage(activity.photoFile.getPath());
    Uri fileUri = Uri.fromFile(new File(path));
    Message msg = Message.obtain();
    msg.what = 1;
    if (activity.returnUri) {
      msg.obj = fileUri;
    } else {
      msg.obj = path;
    }
    activity.photoHandler.sendMessage(msg);
  }
  
}
