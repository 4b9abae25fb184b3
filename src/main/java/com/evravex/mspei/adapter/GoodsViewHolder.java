/*
 * Holds the goods row views that GoodsListAdapter.getView finds once, so recycled rows skip
 * findViewById; bindGoods writes only the name, brand, cost and number texts, and owner is the
 * adapter that created it.
 */
package com.evravex.mspei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class GoodsViewHolder {
	public TextView nameText;
	public ImageView thumbImage;
	public TextView sizeText;
	public TextView colorText;
	public TextView brandText;
	public ImageView deleteImage;
	public ImageView plusImage;
	public ImageView minusImage;
	public TextView costText;
	public TextView oldPriceText;
	public TextView numberText;
	public TextView specText;
	public ImageView checkImage;
	public TextView discountText;
	public ImageView arrowImage;
	public TextView tagText;
	final GoodsListAdapter owner;

	public GoodsViewHolder(GoodsListAdapter owner) {
		this.owner = owner;
	}
}
