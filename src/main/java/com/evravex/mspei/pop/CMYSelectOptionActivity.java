/*
 * Single-wheel string picker. initViews wraps the String[] extra "key_intent_select_type" as the
 * only column. The cancel view returns the text at the wheel's current position under
 * "android.intent.action.account.changed" with RESULT_OK.
 */
package com.evravex.mspei.pop;

import android.app.Activity;
import android.content.Intent;

public class CMYSelectOptionActivity extends CMYBasePopOptionActivity {

	@Override
	protected final void initViews() {
		Intent intent = getIntent();
		String[] options = intent
				.getStringArrayExtra("key_intent_select_type");
		this.options = new Object[1][options.length];
		// The row is replaced by the String[] itself because the base initViews casts each row to
		// String[], and that cast would fail on the Object[] made just above.
		this.options[0]=options;
		super.initViews();
	}

	@Override
	public final void onActionRightClick() {
		super.onActionRightClick();
		String title = adapters[0].getItemText(wheels[0].getCurrentItem()).toString();
		Intent intent = new Intent();
		intent.putExtra("android.intent.action.account.changed", title);
		this.setResult(Activity.RESULT_OK, intent);
		finish();
	}
}
