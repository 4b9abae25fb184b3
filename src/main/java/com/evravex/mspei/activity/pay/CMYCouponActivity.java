package com.evravex.mspei.activity.pay;

import com.evravex.mspei.activity.CMYActivity;

/**
 * The coupon choice, started for a result with the order total (key_intent_data).
 * Only the class its callers start is here yet; the orders issue writes the screen.
 */
public class CMYCouponActivity extends CMYActivity {

	@Override
	protected void refreshEmptyState() {
	}
}
