/*
 * Binds order rows: the BusinessID, a status line colored by order type, a nested goods list, the
 * need count, two prices, a selection checkbox and six action buttons. getView inflates a row once
 * and caches its views in an OrderItemViewHolder. On each bind it resets every button, then
 * switches on the ones that the order's numeric Type calls for. The row, its checkbox and its
 * buttons all report to the one click listener passed in, and each is tagged with the row
 * position.
 */
package com.evravex.mspei.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evravex.common.view.CMYListView;
import com.evravex.mspei.R;
import com.evravex.mspei.bean.CMYOrderListItem;

/**
 * 订单列表适配器
 *
 */
public final class CMYOrderListAdapter extends BaseListAdapter<CMYOrderListItem> {

    /**
     * Zero hides the selection checkbox on every row; any other value lets it show for orders of
     * type 1 or 3.
     */
    private int mode;
    /**
     * Set on the row view, the checkbox and all six buttons of every row.
     */
    private View.OnClickListener clickListener;
    private Context context;

    public CMYOrderListAdapter(Context context, int mode, View.OnClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
        this.mode = mode;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        OrderItemViewHolder holder;

        // A recycled row already carries its OrderItemViewHolder, so the findViewById calls run
        // once per inflated row rather than on every bind.
        if (convertView == null) {    // 无cache
            convertView = inflater.inflate(R.layout.cmy_order_list_item, null);
            holder = new OrderItemViewHolder(this);
            holder.shopNameText = (TextView) convertView.findViewById(R.id.shop_name_text);
            holder.statusText = (TextView) convertView.findViewById(R.id.order_status_text);
            holder.goodsList = (CMYListView) convertView.findViewById(R.id.goods_list);
            // Each inflated row owns its own goods adapter, which is reused for whichever order
            // the row shows later.
            holder.goodsAdapter = new GoodsListAdapter(context);
            holder.needNumText = (TextView) convertView.findViewById(R.id.need_num_text);
            holder.priceText = (TextView) convertView.findViewById(R.id.price_text);
            holder.selectCheckBox = (CheckBox) convertView.findViewById(R.id.select_checkbox);
            holder.buttonOne = (Button) convertView.findViewById(R.id.button_one);
            holder.buttonTwo = (Button) convertView.findViewById(R.id.button_two);
            holder.buttonThree = (Button) convertView.findViewById(R.id.button_three);
            holder.buttonFour = (Button) convertView.findViewById(R.id.button_four);
            holder.buttonFive = (Button) convertView.findViewById(R.id.button_five);
            holder.buttonSix = (Button) convertView.findViewById(R.id.button_six);
            convertView.setTag(holder);
        } else {    // 有cache
            holder = (OrderItemViewHolder) convertView.getTag();
        }

        // With no item list, the row comes back as it was, without being bound.
        if (items == null) {
            return convertView;
        }

        convertView.setOnClickListener(clickListener);
        // A keyed tag, so the holder stored with the plain setTag stays in place; it records the
        // position on the whole row view.
        convertView.setTag(R.id.need_num_text, position);
        CMYOrderListItem item = items.get(position);
        holder.shopNameText.setText(item.BusinessID);
        // A null or non-numeric Type makes parseInt throw, which leaves type at 0 and falls to the
        // last branch below: empty status, no checkbox and no buttons.
        int type = 0;
        try {
            type = Integer.parseInt(item.Type);
        } catch (NumberFormatException e) {
        }
        // Example: type 3 with mode 1 shows the checkbox, checked from item.isSelected; the same
        // order with mode 0 hides it.
        if ((type == 1 || type == 3) && mode != 0) {
            holder.selectCheckBox.setVisibility(View.VISIBLE);
            holder.selectCheckBox.setChecked(item.isSelected);
            holder.selectCheckBox.setTag(position);
        } else {
            holder.selectCheckBox.setVisibility(View.GONE);
        }
        // Rows are recycled, so every button is first reset to hidden, normal background and white
        // text; without this, a button shown or turned green for an earlier order would stay that
        // way.
        holder.buttonOne.setVisibility(View.GONE);
        holder.buttonOne.setOnClickListener(clickListener);
        holder.buttonOne.setTag(position);
        holder.buttonOne.setBackgroundResource(R.drawable.order_button_normal_bg);
        holder.buttonOne.setTextColor(context.getResources().getColor(R.color.white));

        holder.buttonTwo.setVisibility(View.GONE);
        holder.buttonTwo.setOnClickListener(clickListener);
        holder.buttonTwo.setTag(position);
        holder.buttonTwo.setBackgroundResource(R.drawable.order_button_normal_bg);
        holder.buttonTwo.setTextColor(context.getResources().getColor(R.color.white));

        holder.buttonThree.setVisibility(View.GONE);
        holder.buttonThree.setOnClickListener(clickListener);
        holder.buttonThree.setTag(position);
        holder.buttonThree.setBackgroundResource(R.drawable.order_button_normal_bg);
        holder.buttonThree.setTextColor(context.getResources().getColor(R.color.white));

        holder.buttonFour.setVisibility(View.GONE);
        holder.buttonFour.setOnClickListener(clickListener);
        holder.buttonFour.setTag(position);
        holder.buttonFour.setBackgroundResource(R.drawable.order_button_normal_bg);
        holder.buttonFour.setTextColor(context.getResources().getColor(R.color.white));

        holder.buttonFive.setVisibility(View.GONE);
        holder.buttonFive.setOnClickListener(clickListener);
        holder.buttonFive.setTag(position);
        holder.buttonFive.setBackgroundResource(R.drawable.order_button_normal_bg);
        holder.buttonFive.setTextColor(context.getResources().getColor(R.color.white));

        holder.buttonSix.setVisibility(View.GONE);
        holder.buttonSix.setOnClickListener(clickListener);
        holder.buttonSix.setTag(position);
        holder.buttonSix.setBackgroundResource(R.drawable.order_button_normal_bg);
        holder.buttonSix.setTextColor(context.getResources().getColor(R.color.white));

        // Type picks the visible buttons: 1 shows one and two, with two in green; 3 shows four and
        // five, with five in green; 4 shows four and six, with six in green; 2 shows none.
        if (type == 1) {
            // The rate time is wrapped in an orange font tag before being placed in the string
            // resource, and the whole result is then parsed as HTML.
            holder.statusText.setText(Html.fromHtml(String.format(context.getString(R.string.cmy_order_s_text_need_rate),
                    "<font color=\"#F95F19\">" + item.RateTime + "</font>")));
            holder.buttonOne.setVisibility(View.VISIBLE);
            holder.buttonTwo.setVisibility(View.VISIBLE);
            holder.buttonTwo.setBackgroundResource(R.drawable.btn_green);
            holder.buttonTwo.setTextColor(context.getResources().getColor(R.color.green));

        } else if (type == 2) {
            holder.statusText.setText(Html.fromHtml("<font color=\"#0673FF\">"
                    + context.getString(R.string.cmy_order_status_finish) + "</font>"));

        } else if (type == 3) {
            holder.statusText.setText(Html.fromHtml("<font color=\"#F4B853\">"
                    + context.getString(R.string.cmy_order_status_confirm) + "</font>"));
            holder.buttonFour.setVisibility(View.VISIBLE);
            holder.buttonFive.setVisibility(View.VISIBLE);
            holder.buttonFive.setBackgroundResource(R.drawable.btn_green);
            holder.buttonFive.setTextColor(context.getResources().getColor(R.color.green));

        } else if (type == 4) {
            holder.statusText.setText(Html.fromHtml("<font color=\"#006E7B\">"
                    + context.getString(R.string.cmy_order_status_refund) + "</font>"));
            holder.buttonFour.setVisibility(View.VISIBLE);
            holder.buttonSix.setVisibility(View.VISIBLE);
            holder.buttonSix.setBackgroundResource(R.drawable.btn_green);
            holder.buttonSix.setTextColor(context.getResources().getColor(R.color.green));

        } else {
            // Empty text clears any status left by a previous order on this recycled row.
            holder.statusText.setText("");
        }

        // The nested list gets its adapter again on each bind, then that adapter takes the goods
        // of this order only.
        holder.goodsList.setAdapter(holder.goodsAdapter);
        holder.goodsAdapter.setItems(item.List);
        holder.needNumText.setText(Html.fromHtml(String.format(context.getString(
                R.string.cmy_order_s_tv_need_num),
                "<font color=\"#F95F19\">" + item.NeedNum + "</font>")));
        // ShowPrice fills the first format argument and CoorPrice the second, both in orange.
        holder.priceText.setText(Html.fromHtml(String.format(
                context.getString(R.string.cmy_order_s_tv_price_num),
                "<font color=\"#F95F19\">" + item.ShowPrice + "</font>",
                "<font color=\"#F95F19\">" + item.CoorPrice + "</font>")));
        holder.selectCheckBox.setOnClickListener(clickListener);
        holder.selectCheckBox.setTag(position);
        return convertView;
    }

}
