package com.evravex.common.dialog;

import com.wheel.WheelListener;
import com.wheel.WheelView;

/**
 * Shows the item the wheel stops on in the dialog's title.
 */
final class WheelScrollListener implements WheelListener {

	final CMYWheelDialog dialog;

	WheelScrollListener(CMYWheelDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onWheelScrolled(WheelView wheel, int index) {
		dialog.titleView.setText(dialog.adapter.getItemText(index));
	}
}
