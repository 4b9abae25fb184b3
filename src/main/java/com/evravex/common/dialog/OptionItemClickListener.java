package com.evravex.common.dialog;

import android.view.View;

/**
 * Attached to the first option row; hands the click on to the dialog's own click handler.
 */
final class OptionItemClickListener implements View.OnClickListener {

	final CMYOptionDialog dialog;
	
	 OptionItemClickListener(CMYOptionDialog dialog) {
		this.dialog = dialog;
	}
	 
	@Override
	public final void onClick(View v) {
		dialog.onClick(v);
	}
	
}
