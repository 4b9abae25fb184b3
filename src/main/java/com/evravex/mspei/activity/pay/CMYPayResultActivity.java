package com.evravex.mspei.activity.pay;

import com.evravex.mspei.activity.CMYActivity;

/**
 * The pay result screen, started with the result (key_intent_pay_result).
 * Only the class its callers start is here yet; the orders issue writes the screen.
 */
public class CMYPayResultActivity extends CMYActivity {

	@Override
	protected void refreshEmptyState() {
	}
}
