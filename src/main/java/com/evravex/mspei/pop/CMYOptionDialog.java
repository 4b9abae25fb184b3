/*
 * Two-choice dialog built on CMYBaseDialog. The constructor stores the labels and the listener in
 * inherited fields, and onCreate puts the first two labels on the buttons. Tapping a row marks it
 * with its check icon and reports its index, 0 or 1, to the ItemSelectListener.
 */
package com.evravex.mspei.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.evravex.common.dialog.CMYBaseDialog;
import com.evravex.common.dialog.ItemSelectListener;
import com.evravex.mspei.R;

public class CMYOptionDialog extends CMYBaseDialog {

	private ImageView firstIcon = null;
	private ImageView secondIcon = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.layout_cmy_option_dialog);

		firstIcon = (ImageView) this.findViewById(R.id.first_option_icon);
		secondIcon = (ImageView) this.findViewById(R.id.second_option_icon);

		this.findViewById(R.id.first_option_layout).setOnClickListener(this);
		this.findViewById(R.id.second_option_layout).setOnClickListener(this);

		this.findViewById(R.id.option_cancel).setOnClickListener(this);
		
		Button btn1 = (Button) this.findViewById(R.id.first_option_btn);
		// items needs at least two entries, since index 1 is read just below.
		btn1.setText(items[0]);

		Button btn2 = (Button) this.findViewById(R.id.second_option_btn);
		btn2.setText(items[1]);
	}

	/**
	 * Only 0 and 1 change the icons; any other position leaves both icons as they are.
	 */
	private void showSelected(int position) {
		if (position == 0) {
			firstIcon.setVisibility(View.VISIBLE);
			secondIcon.setVisibility(View.GONE);
		} else if (position == 1) {
			firstIcon.setVisibility(View.GONE);
			secondIcon.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		// The base handling runs first for every click, including option_cancel, which this switch
		// leaves to its default branch.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.second_option_layout:
			showSelected(1);
			// listener is called without a null check, so the constructor must be given one.
			listener.onItemSelected(1);
			break;
		case R.id.first_option_layout:
			showSelected(0);
			listener.onItemSelected(0);
			break;
		default:
			break;
		}
	}

	protected CMYOptionDialog(Context context, String[] items,
			ItemSelectListener listener) {
		super(context);
		this.items = items;
		this.listener = listener;
	}
}
