package com.evravex.common.view;

import android.app.Dialog;
import android.content.Context;

import com.evravex.common.R;

/**
 * The loading indicator shown while a request runs.
 */
public final class CMYProgressDialog extends Dialog {

	public CMYProgressDialog(Context context) {
		super(context, R.style.commmon_transparent_window_style);
		setContentView(R.layout.layout_prodlg);
		setCanceledOnTouchOutside(false);
	}
}
