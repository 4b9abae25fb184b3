/*
 * Runs the verification-code button countdown off the UI thread. The background loop publishes the
 * seconds left, and each progress update rewrites the button text. When the loop ends, the button
 * label is restored and the button and phone input are enabled again. The first execute argument
 * is the sleep in milliseconds between ticks.
 */
package com.evravex.mspei.activity;

import android.os.AsyncTask;

import com.evravex.mspei.R;

final class CountdownTask extends AsyncTask<Integer, Integer, String> {
  final CMYBaseLoginActivity activity;

  CountdownTask(CMYBaseLoginActivity activity) {
    this.activity = activity;
  }

  // 可变长的输入参数，与AsyncTask.execute()对应
  @Override
  protected String doInBackground(Integer... params) {
    return countdown(params);
  }

  // 这里的result是上面doInBackground执行后的返回值
  @Override
  protected void onPostExecute(String result) {
    activity.verifyCodeButton.setText(R.string.fetch_code);
    activity.verifyCodeButton.setEnabled(true);
    if (activity.phoneInput != null)
      activity.phoneInput.setEnabled(true);
  }

  @Override
  protected void onProgressUpdate(Integer... values) {
    super.onProgressUpdate(values);
    // 根据传入的剩余秒数更新按钮文字

    activity.verifyCodeButton.setText(String.format(
        activity.getResources().getString(R.string.count_down),
        values[0]));
  }

  private String countdown(Integer... params) {
    // With countdownSeconds = 3 this publishes 3, 2, 1, 0 and sleeps three times, because breaking
    // at zero skips a final sleep.
    for (int i = 0; i <= activity.countdownSeconds; i++) {
      publishProgress(activity.countdownSeconds - i);
      if (activity.countdownSeconds - i == 0)
        break;
      try {
        Thread.sleep(params[0]);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    return "";
  }
}
