/*
 * Turns a picked image Uri into a local file, compresses it, and sends the result to the
 * activity's photoHandler as message 1. A file Uri is treated as a path and looked up in the media
 * store, and a content Uri is queried for its data column; any other scheme is only logged. The
 * message carries the compressed file's Uri or its path, depending on returnUri. When no existing
 * file is found, a toast is shown instead.
 */
package com.evravex.mspei.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Message;
import android.provider.MediaStore;

import com.evravex.mspei.util.DebugLog;

import java.io.File;

final class UpPhotoResolveRunnable implements Runnable {
  final CMYUpPhotoActivity activity;

  final Uri uri;

  UpPhotoResolveRunnable(CMYUpPhotoActivity activity, Uri uri) {
    this.activity = activity;
    this.uri = uri;
  }

  @Override
  public final void run() {
    File file = null;
    Activity activity = this.activity;
    Uri uri = this.uri;
    if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
      String path = uri.getEncodedPath();
      if (path != null) {
        // The encoded path is decoded so it can match the stored DATA value; for example, %20
        // becomes a space.
        path = Uri.decode(path);
        ContentResolver cr = activity.getContentResolver();
        StringBuffer buff = new StringBuffer();
        buff.append("(")
            .append(MediaStore.Images.ImageColumns.DATA)
            .append("=?")
            .append(")");
        Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
            MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA
        }, buff.toString(), new String[] { path }, null);
        int index = 0;
        cur.moveToFirst();
        // Walking every row leaves index and path from the last matching row; with no match, index
        // stays 0 and path stays the decoded file path.
        while (!cur.isAfterLast()) {
          index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
          path = cur.getString(cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
          cur.moveToNext();
        }
        cur.close();
        // The content Uri built from the media ID is only printed.
        if (index != 0) {
          Uri u = Uri.parse("content://media/external/images/media/" + index);
          System.out.println("temp uri is :" + u);
        }
      }
      if (path != null) {
        file = new File(path);
      }
    } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
      String[] projection = {
        MediaStore.Images.Media.DATA
      };
      Cursor cursor =
          activity.getContentResolver().query(uri, projection, null, null, null);
      String path = null;
      if (cursor.moveToFirst()) {
        // A provider without the data column gives no path: the file counts as missing.
        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if (column_index >= 0) {
          path = cursor.getString(column_index);
        }
      }
      cursor.close();
      if (path != null) {
        file = new File(path);
      }
    } else {
      DebugLog.log("Uri Scheme:" + uri.getScheme());
    }
    // Both scheme branches reach this point with file null when no path was found, and compression
    // runs only for a file that exists on disk.
    if (file != null && file.exists()) {
      String path = CMYUpPhotoActivity.compressImage(file.getPath());
      Uri fileUri = Uri.fromFile(new File(path));
      Message msg = Message.obtain();
      msg.what = 1;
      if (this.activity.returnUri) {
        msg.obj = fileUri;
      } else {
        msg.obj = path;
      }
      this.activity.photoHandler.sendMessage(msg);
    } else {
      CMYUpPhotoActivity.showToast("文件不存在或已删除，请拍照上传！");
    }
  }
  
}
