/*
 * Shows a popup of side-by-side wheels, one per row of wheelData, and hands the choice back as the
 * activity result. onCreate sets the layout and then calls initWheels, so wheelData must be filled
 * before that call; SelectBookDateActivity does so in its initWheels override before calling
 * super. Scrolling reaches subclasses through onWheelChange, and confirm reaches them through
 * onActionRightClick. Cancel and any unhandled touch go through goBack.
 */
package com.evravex.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evravex.common.R;
import com.evravex.common.util.DisplayUtil;
import com.wheel.WheelListener;
import com.wheel.WheelView;
import com.wheel.adapter.WheelTextAdapter;

public class BasePopDateActivity extends LXActivity implements WheelListener {

    /**
     * wheels, wheelAdapters and wheelData share indexes: position i of each belongs to the same
     * column.
     */
    protected WheelView wheels[];

    protected WheelTextAdapter[] wheelAdapters;

    protected Object[][] wheelData;

    private TextView cancelButton;
    private TextView confirmButton;
    private LinearLayout wheelLayout;

    protected int wheelCount = 1;

    /**
     * Formats for ranged wheels passed through setWheelRange; each prints the number followed by a
     * unit character.
     */
    protected String yearFormat = "%1$d年";
    protected String monthFormat = "%1$d月";
    protected String dayFormat = "%1$d日";
    protected String hourFormat = "%1$d时";
    protected String minuteFormat = "%1$d分";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_wheel);
        initWheels();
    }

    protected void initWheels() {

        int width = DisplayUtil.getScreenWidth(context);

        if (wheelData != null) {
            wheelCount = wheelData.length;
        }

        // Every wheel gets an equal share of the screen width and weight 1, so three wheels each
        // get a third.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / wheelCount, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

        wheelLayout = (LinearLayout) findViewById(R.id.layout);

        wheels = new WheelView[wheelCount];
        wheelAdapters = new WheelTextAdapter[wheelCount];

        // set data
        for (int i = 0; i < wheelCount; i++) {
            WheelView wheel = new WheelView(context);
            wheelAdapters[i] = new WheelTextAdapter(context, wheelData[i]);
            wheel.setViewAdapter(wheelAdapters[i]);
            // Only element 3 of a row is read here, as the starting item index; it must be an
            // Integer or the cast throws.
            if (wheelData[i] != null && wheelData[i].length > 3) {
                wheel.setCurrentItem(((Integer) wheelData[i][3]).intValue());
            }
            wheel.addWheelListener(this);

            wheels[i] = wheel;
            wheelLayout.addView(wheel, params);

        }

        // set textviews
        cancelButton = (TextView) findViewById(R.id.cancel);
        confirmButton = (TextView) findViewById(R.id.confirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

    }

    /**
     * Replaces the adapter rather than editing it, so the wheel redraws with the range
     * first..last; wheel is a column index into wheels.
     */
    protected final void setWheelRange(int wheel, int first, int last, String format) {
        wheelAdapters[wheel] = new WheelTextAdapter(context, first, last, format);
        wheels[wheel].setViewAdapter(wheelAdapters[wheel]);
    }

    @Override
    public void onActionRightClick() {

    }

    @Override
    public final void onWheelScrolled(WheelView wheel, int index) {
        onWheelChange(wheel, index);
    }

    public void onWheelChange(WheelView wheel, int index) {
    }

    /**
     * Touches that no wheel or button consumes arrive here and close the popup as a cancel.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        goBack();
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            goBack();
        } else if (v.getId() == R.id.confirm) {
            onActionRightClick();
        }
    }

    /**
     * Final, so every cancel path returns the same result: RESULT_OK with an empty date string.
     */
    @Override
    public final void goBack() {
        Intent i = new Intent();
        i.putExtra("key_intent_date", "");
        setResult(RESULT_OK, i);
        finish();
    }

}
