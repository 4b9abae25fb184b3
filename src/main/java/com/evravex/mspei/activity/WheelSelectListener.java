/*
 * Shows the chosen brandNames entry in the target view. Picking the last entry also makes the
 * input visible, and this listener never hides it again.
 */
package com.evravex.mspei.activity;

import android.view.View;
import android.widget.TextView;

import com.evravex.common.dialog.ItemSelectListener;
import com.evravex.mspei.view.EditTextWithDelete;

final class WheelSelectListener implements ItemSelectListener {

	final CMYQuoteActivity quoteActivity;
	final EditTextWithDelete input;
	final TextView target;

	WheelSelectListener(CMYQuoteActivity quoteActivity, EditTextWithDelete input, TextView target) {

		this.quoteActivity = quoteActivity;
		this.input = input;
		this.target = target;
	}

	@Override
	public final void onItemSelected(int position) {

		if (position == quoteActivity.brandNames.length - 1) {
			input.setVisibility(View.VISIBLE);
		}

		target.setText(quoteActivity.brandNames[position]);

	}

}
