/*
 * Caches a coupon row's background layout and three text views, and keeps a reference to the
 * CouponAdapter that created it.
 */
package com.evravex.mspei.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class CouponHolder {

	final CouponAdapter adapter;
	public LinearLayout background;
	public TextView moneyView;
	public TextView titleView;
	public TextView validTimeView;

	public CouponHolder(final CouponAdapter parent) {
		adapter = parent;
	}
}
