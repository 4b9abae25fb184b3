package com.evravex.mspei.activity.pay;

import com.evravex.mspei.activity.CMYActivity;

/**
 * The pay screen, started with the pay id (key_intent_unitepayid) and the amount (key_intent_data).
 * Only the class its callers start is here yet; the orders issue writes the screen.
 */
public class CMYOrderPayActivity extends CMYActivity {

	@Override
	protected void refreshEmptyState() {
	}
}
