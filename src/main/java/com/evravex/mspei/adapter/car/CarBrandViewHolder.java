/*
 * Caches the views of one brand row and is stored as the row's tag, so getView skips repeated
 * findViewById lookups.
 */
package com.evravex.mspei.adapter.car;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CarBrandViewHolder {

	public TextView nameText;
	public TextView detailText;
	public TextView sectionText;
	public ImageView logo;
	public RelativeLayout itemLayout;
	
}
