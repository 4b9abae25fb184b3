/*
 * Shows UserAccount entries by name and turns taps into onSelect or onDelete calls on the
 * ItemActionListener set through setActionListener. Each bind attaches new SelectClickListener and
 * DeleteClickListener objects holding that row's account. As a result, a recycled row reports the
 * account it now shows rather than the one it showed before.
 */
package com.evravex.mspei.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evravex.mspei.R;
import com.evravex.mspei.model.UserAccount;

/**
 * 账号列表适配器
 * 
 * <p>
 * 
 * @see BaseListAdapter
 */
public final class ListItemAdapter extends BaseListAdapter<UserAccount> {

    /** 单项点击监听函数 */
    public ItemActionListener actionListener;


    public ListItemAdapter(final Context context) {
        super(context);
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        ListItemHolder holder;

        if (convertView == null) {
            holder = new ListItemHolder(this);

            convertView = inflater.inflate(R.layout.list_item_account, null);

            holder.deleteButton = (ImageButton) convertView.findViewById(R.id.list_item_delete_button);

            holder.titleView = (TextView) convertView.findViewById(R.id.list_item_name);

            holder.container = (RelativeLayout) convertView.findViewById(R.id.list_item_container);

            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }

        // Reads from the inherited items list by position, so the caller must have filled it
        // before the list is drawn.
        UserAccount item = items.get(position);

        holder.titleView.setText(item.getName());

        // Item选择事件
        holder.container.setOnClickListener(new SelectClickListener(this, item));

        // Item删除事件
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, item));

        return convertView;
    }

    /**
     * 设置Item操作监听函数
     * 
     * @param listener
     *            Item操作监听函数
     */
    public final void setActionListener(final ItemActionListener listener) {
        // May be called before or after rows are bound, because both click listener classes read
        // this field only when tapped.
        actionListener = listener;
    }
}
