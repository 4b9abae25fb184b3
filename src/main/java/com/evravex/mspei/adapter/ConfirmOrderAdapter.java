/*
 * Binds confirm-order entries to rows. Each row holds an order's nested goods list, delivery text,
 * invoice choice, coupon amount, goods price and order total. The invoice checkbox, invoice text,
 * invoice row and coupon text all share the single click listener given at construction, and each
 * carries the row position as its tag so the listener can tell which order was tapped. The same
 * listener is also handed to each row's nested ShopCartListAdapter.
 */
package com.evravex.mspei.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evravex.common.view.CMYListView;
import com.evravex.mspei.R;
import com.evravex.mspei.bean.CMYConfirmOrder;

/**
 * 确认订单列表适配器
 * 
 * <p>
 * 管理订单列表，包括商品列表，物流信息，优惠券以及小计信息<br>
 * 
 */
public final class ConfirmOrderAdapter extends BaseListAdapter<CMYConfirmOrder> {

    // 上下文
    private Context context;
    // 按钮点击事件
    private View.OnClickListener clickListener;

    /**
     * 构造函数
     * 
     * @param context
     *            上下文
     */
    public ConfirmOrderAdapter(final Context context, final View.OnClickListener listener) {
        super(context);
        this.context = context;
        this.clickListener = listener;
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        ConfirmOrderHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_confirm_order, null);

            // The holder and its nested goods adapter are created only for a newly inflated row
            // and are reused with the row when it is recycled.
            holder = new ConfirmOrderHolder(this);

            holder.titleView = (TextView) convertView.findViewById(R.id.ui_main_title);
            holder.goodsList = (CMYListView) convertView.findViewById(R.id.ui_listview);
            holder.flowView = (TextView) convertView.findViewById(R.id.list_item_flow);
            holder.taxCheckBox = (CheckBox) convertView.findViewById(R.id.widget_check_box_box);
            holder.taxView = (TextView) convertView.findViewById(R.id.list_item_tax_item);
            holder.couponView = (TextView) convertView.findViewById(R.id.list_item_coupon);
            holder.priceView = (TextView) convertView.findViewById(R.id.list_item_price);
            holder.totalView = (TextView) convertView.findViewById(R.id.item_grid_footerview_total);
            holder.taxRow = convertView.findViewById(R.id.rl_layout_after_check_for_tax);

            // 适配器
            holder.goodsAdapter = new ShopCartListAdapter(context, clickListener);

            convertView.setTag(holder);
        } else {
            holder = (ConfirmOrderHolder) convertView.getTag();
        }

        // With no items, the row is returned as inflated or recycled without binding any order.
        if (items == null) {
            return convertView;
        }

        CMYConfirmOrder order = items.get(position);

        // 商品列表
        holder.goodsList.setAdapter(holder.goodsAdapter);
        // The nested adapter is only refilled here, so a recycled row shows this order's goods
        // rather than those of the order it showed before.
        holder.goodsAdapter.setItems(order.List);

        // 物流
        holder.flowView.setText(order.NeedFlow);
        // 是否提供发票(1表示提供)
        int isTax = 0;
        // IsTax arrives as text: "1" parses to 1 and allows the invoice details below, while null
        // or any text that is not a whole number throws NumberFormatException and leaves 0.
        try {
            isTax = Integer.parseInt(order.IsTax);
        } catch (NumberFormatException e) {
            // 无法解析时视为不提供发票
        }
        holder.taxCheckBox.setOnClickListener(clickListener);
        // The tag is the row index that the shared listener uses to find the order; it is reset on
        // every bind because recycled rows move to new positions.
        holder.taxCheckBox.setTag(position);
        // setChecked does not fire the OnClickListener set just above, since only user clicks do,
        // so restoring the saved state here sends no click.
        holder.taxCheckBox.setChecked(order.isChkSelected);
        // The invoice text is shown only while the order's checkbox flag is set; when shown, it
        // holds either the full invoice block or a highlighted notice that there is none.
        if (order.isChkSelected) {
            holder.taxView.setVisibility(View.VISIBLE);
            // The details need both IsTax equal to 1 and a Tax object. A null TaxName drops its
            // whole line, while any other null field leaves its label with nothing after it; lines
            // are joined with CR LF.
            if (isTax == 1 && order.Tax != null) {
                // 发票信息

                String msgString = (order.Tax.TaxName == null ? "" : order.Tax.TaxName + "\r\n")
                        + context.getString(R.string.ui_confirm_order_taxrate) + (order.Tax.TaxNum == null ? "" : order.Tax.TaxNum) + "\r\n"
                        + context.getString(R.string.ui_confirm_order_openbank) + (order.Tax.TaxBank == null ? "" : order.Tax.TaxBank) + "\r\n"
                        + context.getString(R.string.ui_confirm_order_account) + (order.Tax.TaxAccount == null ? "" : order.Tax.TaxAccount) + "\r\n"
                        + context.getString(R.string.ui_confirm_order_tel) + (order.Tax.TaxMobile == null ? "" : order.Tax.TaxMobile) + "\r\n"
                        + context.getString(R.string.ui_confirm_order_address) + (order.Tax.TaxAddress == null ? "" : order.Tax.TaxAddress);
                holder.taxView.setText(msgString);
            } else {
                // Html.fromHtml turns the font tag into an orange colored span around the notice
                // text.
                holder.taxView.setText(Html.fromHtml("<font color=\"#F95F19\">" + context.getString(R.string.ui_confirm_order_have_no_tax) + "</font>"));
            }
        } else {
            holder.taxView.setVisibility(View.GONE);
        }

        // The invoice text and invoice row stay tappable whether or not they are shown, and both
        // carry the same position tag as the checkbox.
        holder.taxView.setOnClickListener(clickListener);
        holder.taxView.setTag(position);
        holder.taxRow.setOnClickListener(clickListener);
        holder.taxRow.setTag(position);

        // 优惠券, tapped to choose one for this order
        holder.couponView.setOnClickListener(clickListener);
        holder.couponView.setTag(position);
        // Only the coupon amount is wrapped in the orange font tag before going into the price
        // format, so the surrounding text keeps its normal color.
        holder.couponView.setText(Html.fromHtml(String.format(context.getString(R.string.ui_price_tag), "<font color=\"#F95F19\">" + order.couponMoney
                + "</font>")));

        // 商品总价
        holder.priceView.setText(String.format(context.getString(R.string.ui_price_tag2), order.CoorPrice));

        // 订单总价
        holder.totalView.setText(Html.fromHtml(context.getString(R.string.ui_textview_confirm_price) + "<font color=\"#F95F19\">" + order.NowTotal
                + "</font>"));

        return convertView;
    }

}
