/*
 * A picker dialog that shows items on a wheel built in code and reports the selected position when
 * the user confirms. The constructor stores items and the listener, and onCreate creates the wheel
 * from the stored context and adds it to the layout. Confirm closes the dialog and passes the
 * wheel's current index; cancel only closes it.
 */
package com.evravex.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evravex.common.R;
import com.wheel.WheelView;
import com.wheel.adapter.WheelArrayAdapter;

public class CMYWheelDialog extends CMYBaseDialog {
	private WheelView wheelView;
	WheelArrayAdapter<String> adapter;
	TextView titleView;

	/**
	 * Uses the single-argument base constructor, which is what makes context available for the
	 * wheel and adapter.
	 */
	public CMYWheelDialog(Context context, String[] items,
			ItemSelectListener listener) {
		super(context);
		this.items = items;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_wheel);
		LinearLayout layout = (LinearLayout) this.findViewById(R.id.layout);
		wheelView = new WheelView(context);
		adapter = new WheelArrayAdapter<String>(context, items);
		wheelView.setViewAdapter(adapter);
		wheelView.addWheelListener(new WheelScrollListener(this));

		// The weight of 1.0 lets the wheel take the free width of the row while its height wraps
		// its content.
		layout.addView(wheelView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));

		this.findViewById(R.id.cancel).setOnClickListener(this);
		this.findViewById(R.id.confirm).setOnClickListener(this);

		titleView = (TextView) this.findViewById(R.id.pop_title);

		wheelView.setInterpolator(new DecelerateInterpolator());
	}

	@Override
	public void onClick(View v) {

		// Both buttons close the dialog; only confirm also notifies the listener.
		super.onClick(v);

		if (v.getId() == R.id.confirm) {
			// The index is a position in items; for example, stopping on the third label reports
			// 2.
			listener.onItemSelected(wheelView.getCurrentItem());
		}

	}

}
