/*
 * Binds shopping cart rows by reusing GoodsListAdapter's static helpers. bindGoods fills the name,
 * the brand and code, the price and the quantity, and bindPictures fills four picture slots. The
 * row is inflated once and its views are kept in a ShopCartViewHolder tag.
 */
package com.evravex.mspei.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evravex.mspei.R;
import com.evravex.mspei.bean.CMYShopCartItem;

/**
 * 购物车适配器
 *
 */
public final class ShopCartListAdapter extends BaseListAdapter<CMYShopCartItem> {

	/**
	 * Passed to bindPictures, which sets it on every shown picture; each such picture carries the
	 * item's whole picture list as its tag.
	 */
	private View.OnClickListener clickListener;

	public ShopCartListAdapter(Context context, View.OnClickListener clickListener) {
		super(context);
		this.clickListener = clickListener;
	}

	/**
	 * Inflates the shop cart row once and keeps its views in a ShopCartViewHolder tag; every row is
	 * then bound to its item, its pictures opening the image pager through the caller's listener.
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ShopCartViewHolder holder;

		if (convertView == null) { // 无cache
			convertView = inflater.inflate(R.layout.cmy_shopcart_list_item,
					null);
			// Cart rows use their own layout but the same goods view ids as the goods list row, so
			// these lookups match GoodsListAdapter's.
			holder = new ShopCartViewHolder(this);
            holder.selectImage = (ImageView) convertView.findViewById(R.id.sc_select_image);
            holder.titleText = (TextView) convertView.findViewById(R.id.sc_title_text);
            holder.subtitleText = (TextView) convertView.findViewById(R.id.sc_subtitle_text);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.goods_name_text);
			holder.thumbImage = (ImageView) convertView
					.findViewById(R.id.goods_thumb_image);
			holder.sizeText = (TextView) convertView
					.findViewById(R.id.goods_size_text);
			holder.colorText = (TextView) convertView
					.findViewById(R.id.goods_color_text);
			holder.brandText = (TextView) convertView
					.findViewById(R.id.goods_brand_text);
			holder.deleteImage = (ImageView) convertView
					.findViewById(R.id.goods_delete_image);
			holder.plusImage = (ImageView) convertView
					.findViewById(R.id.goods_add_image);
			holder.minusImage = (ImageView) convertView
					.findViewById(R.id.goods_minus_image);
			holder.costText = (TextView) convertView
					.findViewById(R.id.goods_cost_text);
			holder.oldPriceText = (TextView) convertView
					.findViewById(R.id.goods_discount_price_text);
			holder.numberText = (TextView) convertView
					.findViewById(R.id.goods_number_text);
			holder.specText = (TextView) convertView
					.findViewById(R.id.goods_spec_text);
			holder.checkImage = (ImageView) convertView
					.findViewById(R.id.goods_check_image);
			holder.discountText = (TextView) convertView
					.findViewById(R.id.goods_discount_text);
			holder.arrowImage = (ImageView) convertView
					.findViewById(R.id.goods_arrow_image);
			holder.tagText = (TextView) convertView
					.findViewById(R.id.goods_tag_text);
			// Order matters because bindPictures fills these by index, so picture 0 goes to
			// goods_img1. Example: an item with two NeedPics shows img1 and img2 and hides img3
			// and img4, and null NeedPics hides all four.
			holder.pictures = new ImageView[] { (ImageView) convertView.findViewById(R.id.goods_img1),
					(ImageView) convertView.findViewById(R.id.goods_img2),
					(ImageView) convertView.findViewById(R.id.goods_img3),
					(ImageView) convertView.findViewById(R.id.goods_img4) };
			convertView.setTag(holder);
		} else { // 有cache
			holder = (ShopCartViewHolder) convertView.getTag();
		}

		// With no item list, the row comes back without being bound.
		if (items != null) {
			CMYShopCartItem item = items.get(position);
			GoodsListAdapter.bindGoods(item, holder.nameText, holder.brandText, holder.costText, holder.numberText);
			// Visibility is set for all four slots on every bind, so a recycled row does not keep
			// an earlier item's extra pictures visible.
			GoodsListAdapter.bindPictures(item, holder.pictures, clickListener);
		}
		return convertView;
	}

}
