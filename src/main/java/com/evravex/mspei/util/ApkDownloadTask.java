package com.evravex.mspei.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file to a path on its own thread and reports by code: 0 started, 1 progress (the
 * percent as text), 2 failed, 3 done. Reports go to a ResultCallback, or as Message.arg1 (with obj)
 * to a Handler, both on the main thread: the callers show toasts and notifications from them.
 */
public class ApkDownloadTask extends Thread {

	private final String path;
	private final String url;
	private ResultCallback callback;
	private Handler handler;
	private volatile boolean cancelled = false;

	public ApkDownloadTask(String path, String url, ResultCallback callback) {
		this.path = path;
		this.url = url;
		this.callback = callback;
	}

	public ApkDownloadTask(String path, String url, Handler handler) {
		this.path = path;
		this.url = url;
		this.handler = handler;
	}

	public final void cancel() {
		cancelled = true;
	}

	@Override
	public void run() {
		report(0, null);
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			int total = connection.getContentLength();
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(path);
			byte[] buffer = new byte[8192];
			int done = 0;
			int lastPercent = -1;
			for (int n; !cancelled && (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
				done += n;
				int percent = total > 0 ? (int) (done * 100L / total) : 0;
				if (percent != lastPercent) {
					lastPercent = percent;
					report(1, String.valueOf(percent));
				}
			}
			out.close();
			in.close();
			if (!cancelled) {
				report(3, path);
			}
		} catch (Exception e) {
			report(2, e.toString());
		}
	}

	private void report(final int code, final Object value) {
		if (callback != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					callback.onResult(code, value);
				}
			});
		} else if (handler != null) {
			Message message = handler.obtainMessage();
			message.arg1 = code;
			message.obj = value;
			handler.sendMessage(message);
		}
	}
}
