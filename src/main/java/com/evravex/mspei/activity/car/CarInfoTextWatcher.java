/*
 * Enables CMYAddCarInfoActivity's confirm button only while its input field holds text, and
 * switches the background between gray and blue.
 */
package com.evravex.mspei.activity.car;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.evravex.mspei.R;

final class CarInfoTextWatcher implements TextWatcher {
    final CMYAddCarInfoActivity activity;

    CarInfoTextWatcher(CMYAddCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the activity's field rather than s. TextUtils.isEmpty checks only length, so text
        // made only of spaces still enables the button.
        if (TextUtils.isEmpty(activity.input.getText().toString())) {
            activity.confirmButton.setBackgroundResource(R.drawable.shape_rectangle_gray);
            activity.confirmButton.setEnabled(false);
        } else {
            activity.confirmButton.setBackgroundResource(R.drawable.shape_rectangle_blue);
            activity.confirmButton.setEnabled(true);
        }
    }
}
