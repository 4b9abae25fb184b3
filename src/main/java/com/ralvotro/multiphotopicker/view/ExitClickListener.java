/*
 * Closes the zoom screen from its exit button, leaving the selected photos as they are.
 */
package com.ralvotro.multiphotopicker.view;

import android.view.View;

final class ExitClickListener implements View.OnClickListener
{
	final CMYImageZoomActivity activity;
	
	ExitClickListener(CMYImageZoomActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		activity.finish();
	}

}
