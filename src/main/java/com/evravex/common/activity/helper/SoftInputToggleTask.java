package com.evravex.common.activity.helper;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

final class SoftInputToggleTask extends TimerTask{

    final Context context;

    SoftInputToggleTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        ((InputMethodManager) context
                .getSystemService("input_method")).toggleSoftInput(0,
                2);
    }
}
