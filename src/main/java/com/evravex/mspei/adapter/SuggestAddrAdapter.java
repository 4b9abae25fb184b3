/*
 * Binds address search results to rows that show a name and an address. Each newly inflated row
 * becomes rootView before its views are looked up through the inherited findView, and the holder
 * then keeps those views for reuse. Row 0 gets a green name with a prefix, and the other rows get
 * plain black names.
 */
package com.evravex.mspei.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evravex.mspei.R;
import com.evravex.mspei.bean.CMYSuggestAddr;

/**
 * 地址搜索结果适配器
 * 
 * <p>
 * 管理地址搜索结果列表，第一项显示为当前地址<br>
 * 
 */
public final class SuggestAddrAdapter extends BaseListAdapter<CMYSuggestAddr> {

    public SuggestAddrAdapter(final Context context) {
        super(context);
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        SuggestAddrHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_addr, null);
            // Set before the findView calls below, which look views up through this adapter rather
            // than through convertView.
            rootView = convertView;

            holder = new SuggestAddrHolder();
            holder.nameView = (TextView) this.findView(R.id.list_item_name);
            holder.addressView = (TextView) this.findView(R.id.list_item_address);

            convertView.setTag(holder);

        } else {
            holder = (SuggestAddrHolder) convertView.getTag();
        }

        // Reads from the inherited items list by position, so the caller must have filled it
        // before the list is drawn.
        CMYSuggestAddr item = items.get(position);

        // Text color is set in both branches because a recycled row may have shown position 0;
        // without the black in the else branch, a later row could stay green.
        if (position == 0) {
            // 当前地址文字为绿色
            holder.nameView.setTextColor(getColor(R.color.green));
            // The prefix is joined directly to the name with no space between them.
            holder.nameView.setText("[当前]" + item.name);
        } else {
            holder.nameView.setTextColor(getColor(R.color.text_black));
            holder.nameView.setText(item.name);
        }

        holder.addressView.setText(item.address);

        return convertView;
    }

}
