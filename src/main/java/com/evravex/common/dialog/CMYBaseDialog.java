/*
 * Base class for the package's dialogs: it holds the context, item labels and selection listener
 * that subclasses fill in, and its click handler closes the dialog. Subclasses call super.onClick
 * first, so every view they register with it closes the dialog before their own handling runs.
 */
package com.evravex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.evravex.common.R;

public class CMYBaseDialog extends Dialog implements View.OnClickListener {

	/**
	 * Only the single-argument constructor stores this, so subclasses that build views from it,
	 * such as the wheel dialog, must use that constructor.
	 */
	protected Context context;
	/**
	 * Labels shown by subclasses; each subclass decides how many entries it reads.
	 */
	protected String[] items;
	/**
	 * Receives the zero-based index of the chosen entry.
	 */
	protected ItemSelectListener listener;

	/**
	 * Leaves context unset; subclasses using this form must not rely on the context field.
	 */
	public CMYBaseDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Applies the package's transparent window style and keeps the context for subclasses.
	 */
	public CMYBaseDialog(Context context) {
		super(context, R.style.commmon_transparent_window_style);
		this.context = context;
	}

	public final void dismissDialog() {
		dismiss();
	}

	public final void showDialog() {
		this.show();
	}

	/**
	 * Any view registered with this dialog as its listener closes the dialog when clicked.
	 */
	@Override
	public void onClick(View v) {
		dismissDialog();
	}

}
