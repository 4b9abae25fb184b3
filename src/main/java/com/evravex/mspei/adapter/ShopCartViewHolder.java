/*
 * Caches the cart row's views for ShopCartListAdapter: a select image, a title and subtitle, the
 * same goods views as the goods list row, and four picture slots kept in layout order. owner is
 * the adapter that created it.
 */
package com.evravex.mspei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class ShopCartViewHolder {
    public ImageView selectImage;
    public TextView titleText;
    public TextView subtitleText;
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
	/** goods_img1..4 */
	public ImageView[] pictures;
	final ShopCartListAdapter owner;

	public ShopCartViewHolder(ShopCartListAdapter owner) {
		this.owner = owner;
	}
}
