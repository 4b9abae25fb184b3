/*
 * Caches the year text and the clickable layout of one year row.
 */
package com.evravex.mspei.adapter.car;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CarYearViewHolder {

	public TextView yearText;
	RelativeLayout itemLayout;
	
}
