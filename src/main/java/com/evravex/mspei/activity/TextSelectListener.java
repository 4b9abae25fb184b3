/*
 * Writes the chosen entry of the quote screen's months array into the given text view; position
 * indexes months directly.
 */
package com.evravex.mspei.activity;

import android.widget.TextView;

import com.evravex.common.dialog.ItemSelectListener;

final class TextSelectListener implements ItemSelectListener {

	final CMYQuoteActivity quoteActivity;
	final TextView textView;

	TextSelectListener(CMYQuoteActivity quoteActivity, TextView textView) {

		this.quoteActivity = quoteActivity;
		this.textView = textView;
	}

	@Override
	public final void onItemSelected(int position) {

		textView.setText(quoteActivity.months[position]);

	}

}
