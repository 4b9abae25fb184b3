/*
 * Background timer that closes a CMYAppDialog. doInBackground counts the dialog's countdown down
 * to zero, sleeping between steps for the interval given as the first parameter. onPostExecute
 * then closes the dialog on the UI thread.
 */
package com.evravex.mspei.pop;

import android.os.AsyncTask;

final class CountdownTask extends AsyncTask {

	final CMYAppDialog dialog;
	
	CountdownTask(CMYAppDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	protected final Object doInBackground(final Object[] params) {
		return countDown((Integer[]) params);
	}

	@Override
	protected final void onPostExecute(Object result) {
		// Any exception thrown while closing is dropped, so the task ends quietly.
		try {
			dialog.close();
		} catch (Exception e) {

		}
	}

	@Override
	protected final void onProgressUpdate(Object[] values) {
		super.onProgressUpdate((Integer[]) values);

	}

	private String countDown(Integer... countDownInterval) {
		// With a countdown of 5 and 1000 ms it publishes 5, 4, 3, 2, 1, 0 and sleeps five times,
		// about five seconds in all; at 0 it stops without sleeping.
		for (int n = 0; n <= dialog.countdown; n++) {
			publishProgress(new Integer[]{dialog.countdown - n});
			if ((dialog.countdown - n) == 0) {
				break;
			}
			try {
				Thread.sleep(countDownInterval[0]);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
		}
		return "";
	}

}
