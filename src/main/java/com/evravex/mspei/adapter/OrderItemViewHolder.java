/*
 * Caches the order row's views, found once in CMYOrderListAdapter.getView and reused as the row is
 * recycled. It also keeps the row's own GoodsListAdapter for the nested goods list; the six
 * buttons are shown or hidden by order type on each bind.
 */
package com.evravex.mspei.adapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evravex.common.view.CMYListView;

/**
 * 加快ListView
 *
 */
public final class OrderItemViewHolder {

    public TextView shopNameText;
    public TextView statusText;
    public CMYListView goodsList;
    public GoodsListAdapter goodsAdapter;
    public TextView needNumText;
    public TextView priceText;
    public CheckBox selectCheckBox;

    public Button buttonOne;
    public Button buttonTwo;
    public Button buttonThree;
    public Button buttonFour;
    public Button buttonFive;
    public Button buttonSix;

    final CMYOrderListAdapter owner;

    public OrderItemViewHolder(CMYOrderListAdapter owner) {
        this.owner = owner;
    }

}
