/*
 * Caches one category row's views. The two layouts are package-visible for the adapter in this
 * package.
 */
package com.evravex.mspei.adapter.car;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CarCategoryViewHolder {

	public TextView headerText;
	public TextView nameText;
	public TextView companyText;
	RelativeLayout itemLayout;
	RelativeLayout companyLayout;
	
}
