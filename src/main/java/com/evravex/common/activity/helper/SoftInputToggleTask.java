package com.evravex.common.activity.helper;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

/**
 * Timer task that toggles the soft keyboard through the InputMethodManager of the given context,
 * with no show flags and HIDE_NOT_ALWAYS as the hide flag; ActivityLauncher.toggleInputDelayed
 * schedules it.
 */
final class SoftInputToggleTask extends TimerTask{

    final Context context;

    SoftInputToggleTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        ((InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
