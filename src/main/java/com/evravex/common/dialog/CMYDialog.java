/*
 * A confirm/cancel dialog whose text comes from a constructor argument: a single value sets the
 * message, and a three-element array sets the message, cancel label and confirm label. onCreate
 * inflates the layout, applies the text and wires the buttons. Cancel dismisses the dialog and
 * then calls callback.onCancel. Confirm goes through ConfirmClickListener to callback.onConfirm,
 * so setCallback must be called before the user taps either button.
 */
package com.evravex.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evravex.common.R;

public class CMYDialog extends CMYBaseDialog {

	/**
	 * Always non-null after construction; a single non-array argument is wrapped into a
	 * one-element array.
	 */
	private Object[] args;
	private TextView contentText = null;
	private Button confirmButton = null;
	private Button cancelButton = null;
	/**
	 * Read directly by ConfirmClickListener, which is why it is not private.
	 */
	public DialogCallback callback;

	/**
	 * Passing null makes args a one-element array holding null, so the message keeps the text from
	 * the layout.
	 */
	public CMYDialog(Context context, Object args) {
		super(context, R.style.common_dialog_default_style);
		// Example: new Object[]{msgId, "No", "Yes"} is used as is, while a lone String becomes
		// {"text"}.
		if (args instanceof Object[]) {
			this.args = (Object[]) args;
		} else {
			this.args = new Object[] { args };
		}
		// Back presses and outside touches cannot close it, so the buttons or code are the only
		// way out.
		this.setCanceledOnTouchOutside(false);
		this.setCancelable(false);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_base);
		contentText = (TextView) findViewById(R.id.dialog_content);
		confirmButton = (Button) findViewById(R.id.btn_confirm);
		cancelButton = (Button) findViewById(R.id.btn_cancel);
		
		cancelButton.setVisibility(View.VISIBLE);
		
		if (args != null) {

			// Only lengths 1 and 3 are handled; a two-element array leaves all texts as in the
			// layout. An Integer is taken as a string resource id, and any other non-null value as
			// a String.
			if (args.length == 1) {
				// args[0]内容

				if (args[0] instanceof Integer)
					contentText.setText((Integer) args[0]);
				else if (args[0] != null)
					contentText.setText((String) args[0]);

			} else if (args.length == 3) {
				if (args[0] instanceof Integer)
					contentText.setText((Integer) args[0]);
				else if (args[0] != null)
					contentText.setText((String) args[0]);
				// Index 1 is the cancel label and index 2 the confirm label, in that order.
				if (args[1] instanceof Integer)
					cancelButton.setText((Integer) args[1]);
				else if (args[1] != null)
					cancelButton.setText((String) args[1]);
				if (args[2] instanceof Integer)
					confirmButton.setText((Integer) args[2]);
				else if (args[2] != null)
					confirmButton.setText((String) args[2]);
			}

		}

		// The dialog is dismissed before onCancel runs, so the callback sees it already closed.
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismissDialog();
				callback.onCancel();
			}
		});

		// Confirm does not dismiss the dialog itself; the callback has to close it if needed.
		confirmButton.setOnClickListener(new ConfirmClickListener(this));
	}

	public final void setCallback(DialogCallback callback) {
		this.callback = callback;
	}
}
