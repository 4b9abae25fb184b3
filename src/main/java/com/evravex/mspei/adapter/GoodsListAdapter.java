package com.evravex.mspei.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evravex.mspei.R;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.CMYShopCartItem;

/**
 * Adapter for the goods list inside an order row. CMYOrderListAdapter creates one for each
 * inflated order row. The goods binding here serves the other goods adapters too.
 */
public final class GoodsListAdapter extends BaseListAdapter<CMYShopCartItem> {

	public GoodsListAdapter(Context context) {
		super(context);
	}

	/**
	 * Inflates the goods row on first use and looks up its views once, storing them in a
	 * GoodsViewHolder tag; every row is then bound to its item.
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		GoodsViewHolder holder;

		if (convertView == null) { // 无cache
			convertView = inflater.inflate(R.layout.cmy_goods_list_item, null);
			holder = new GoodsViewHolder(this);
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
			convertView.setTag(holder);
		} else { // 有cache
			holder = (GoodsViewHolder) convertView.getTag();
		}

		if (items != null) {
			bindGoods(items.get(position), holder.nameText, holder.brandText, holder.costText, holder.numberText);
		}
		return convertView;
	}

	/**
	 * Fills a goods line: the need's name, the part's brand and code, its price and quantity.
	 */
	static void bindGoods(CMYShopCartItem item, TextView name, TextView part, TextView price, TextView number) {
		Context context = name.getContext();
		name.setText(item.NeedName);
		part.setText(item.PartsBrandName + " " + item.PartCode);
		price.setText(context.getString(R.string.textsym) + item.Price);
		number.setText(context.getString(R.string.goods_num, item.Num));
	}

	/**
	 * Shows the item's pictures in the given views, one each, and hides the views left over. Each
	 * shown view carries the whole picture list as its tag for the image pager.
	 */
	static void bindPictures(CMYShopCartItem item, ImageView[] views, View.OnClickListener listener) {
		for (int i = 0; i < views.length; i++) {
			boolean shown = item.NeedPics != null && i < item.NeedPics.size();
			views[i].setVisibility(shown ? View.VISIBLE : View.GONE);
			if (shown) {
				CMYApplication.getInstance().getImageCache().display(item.NeedPics.get(i), views[i]);
				views[i].setTag(item.NeedPics);
				views[i].setOnClickListener(listener);
			}
		}
	}

}
