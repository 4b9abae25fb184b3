/*
 * Returns the tapped grid position to the caller of CMYPopGridActivity as the
 * "key_intent_select_type" extra with RESULT_OK, then closes that screen.
 */
package com.evravex.mspei.pop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GridItemClickListener implements AdapterView.OnItemClickListener  {

	final CMYPopGridActivity activity;
	
	GridItemClickListener(CMYPopGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		// position is the index into the option list that the grid adapter shows.
		intent.putExtra("key_intent_select_type", position);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}
}
