/*
 * Holds the views of one name row, so recycled rows skip view lookups.
 */
package com.evravex.mspei.adapter.car;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CarNameViewHolder {

	public TextView nameText;
	public TextView detailText;
	RelativeLayout itemLayout;
	
}
