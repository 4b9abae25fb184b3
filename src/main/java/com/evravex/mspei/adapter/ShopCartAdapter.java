/*
 * Binds shopping-cart items to list rows. Each item goes, together with the row's title, subtitle,
 * price and count views, to GoodsListAdapter's static bind helpers, and its four picture slots go
 * to the picture helper. The click listener given at construction is the only listener this
 * adapter uses, and it goes to the picture binding for every row.
 */
package com.evravex.mspei.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evravex.mspei.R;
import com.evravex.mspei.bean.CMYShopCartItem;

/**
 * 购物车商品列表适配器
 */
public final class ShopCartAdapter extends BaseListAdapter<CMYShopCartItem> {

    /**
     * A single listener shared by all rows; the adapter creates no per-row listeners.
     */
    private View.OnClickListener clickListener;
    public ShopCartAdapter(final Context context, final View.OnClickListener listener) {
        super(context);
        this.clickListener = listener;
    }

    /**
     * Inflates a cart row and caches all its views in a ShopCartHolder stored as the row's tag;
     * every row is then bound to its item, its pictures opening the image pager through the
     * caller's listener.
     */
    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_shop_cart, null);

            // The holder keeps a reference to this adapter alongside the cached views.
            ShopCartHolder holder = new ShopCartHolder(this);

            holder.headerView = (TextView) convertView.findViewById(R.id.list_item_shop_cart_header_title);
            holder.typeImage = (ImageView) convertView.findViewById(R.id.list_item_shop_cart_item_image_type);
            holder.countLabel = (TextView) convertView.findViewById(R.id.list_item_count_label);
            holder.totalView = (TextView) convertView.findViewById(R.id.list_item_shop_cart_item_total);
            holder.discountView = (TextView) convertView.findViewById(R.id.list_item_shop_cart_item_discount);
            holder.leftBarImage = (ImageView) convertView.findViewById(R.id.list_item_left_bar);
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.lit_item_shop_cart_image);
            holder.numTipsImage = (ImageView) convertView.findViewById(R.id.lit_item_shop_cart_num_tips);
            holder.titleView = (TextView) convertView.findViewById(R.id.lit_item_shop_cart_title);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.lit_item_shop_cart_sub_title);

            holder.priceView = (TextView) convertView.findViewById(R.id.lit_item_shop_cart_price);
            holder.countView = (TextView) convertView.findViewById(R.id.lit_item_shop_cart_number);
            // Quantity controls: the minus image, the number (countView) and the plus image.
            holder.minusImage = (ImageView) convertView.findViewById(R.id.lit_item_shop_cart_minus);
            holder.lineView = (TextView) convertView.findViewById(R.id.lit_item_shop_cart_quantity_line);
            holder.plusImage = (ImageView) convertView.findViewById(R.id.lit_item_shop_cart_plus);
            holder.labelView = (TextView) convertView.findViewById(R.id.lit_item_shop_cart_label);
            holder.deleteButton = (Button) convertView.findViewById(R.id.lit_item_shop_cart_edit_view);
            // The array order follows the ids iv_0 to iv_3, so index 0 is the first picture slot,
            // and it always has four entries.
            holder.pictures = new ImageView[] { (ImageView) convertView.findViewById(R.id.iv_0),
                    (ImageView) convertView.findViewById(R.id.iv_1),
                    (ImageView) convertView.findViewById(R.id.iv_2),
                    (ImageView) convertView.findViewById(R.id.iv_3) };

            convertView.setTag(holder);
        }
        // Read back from the tag on both paths: a new row has just had its holder stored there,
        // and a recycled row carries the holder set when it was inflated.
        ShopCartHolder holder = (ShopCartHolder) convertView.getTag();

        // A null list leaves the row as inflated or recycled.
        if (items != null) {
            CMYShopCartItem item = items.get(position);
            // The item and its four text views go together to the shared helper, which fills the
            // row's text.
            GoodsListAdapter.bindGoods(item, holder.titleView, holder.subtitleView, holder.priceView, holder.countView);
            // The same constructor-supplied listener is passed with the pictures on every bind.
            GoodsListAdapter.bindPictures(item, holder.pictures, clickListener);
        }

        return convertView;
    }

}
