/*
 * A two-choice option dialog: rows for items[0] and items[1] plus a cancel row. A click on a
 * choice row closes the dialog, shows that row's status mark and reports index 0 or 1 to the
 * listener. A click on the cancel row only closes the dialog. items must hold at least two entries
 * before onCreate runs.
 */
package com.evravex.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.evravex.common.R;

public class CMYOptionDialog extends CMYBaseDialog {

	/**
	 * Status marks; updateStatus keeps at most one of them visible.
	 */
	private ImageView item1Status;
	private ImageView item2Status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_option);
		item1Status = (ImageView) this.findViewById(R.id.item1_status);
		item2Status = (ImageView) this.findViewById(R.id.item2_status);

		// The wrapper forwards to this dialog's onClick, so row one behaves the same as row two.
		this.findViewById(R.id.item1_layout).setOnClickListener(
				new OptionItemClickListener(this));

		this.findViewById(R.id.item2_layout).setOnClickListener(this);

		this.findViewById(R.id.cancel_layout).setOnClickListener(this);

		((Button) this.findViewById(R.id.item1_btn)).setText(items[0]);
		((Button) this.findViewById(R.id.item2_btn)).setText(items[1]);

	}

	/**
	 * Only indexes 0 and 1 change anything; any other value leaves both marks as they are.
	 */
	private void updateStatus(int index) {

		if (index == 0) {
			item1Status.setVisibility(View.VISIBLE);
			item2Status.setVisibility(View.GONE);
		} else if (index == 1) {
			item1Status.setVisibility(View.GONE);
			item2Status.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onClick(View v) {

		// Closes the dialog first; the mark change then shows the next time the same instance is
		// displayed.
		super.onClick(v);

		if (v.getId() == R.id.item1_layout) {
			updateStatus(0);
			listener.onItemSelected(0);
		} else if (v.getId() == R.id.item2_layout) {
			updateStatus(1);
			listener.onItemSelected(1);
		}

	}

	/**
	 * The listener is called on every choice click, so it must not be null.
	 */
	protected CMYOptionDialog(Context context, String[] items,
			ItemSelectListener listener) {
		super(context);
		this.items = items;
		this.listener = listener;
	}
}
