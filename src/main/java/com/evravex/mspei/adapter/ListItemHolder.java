package com.evravex.mspei.adapter;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 账号列表单项Holder
 * 
 * <p>
 * 管理账号列表单项中View缓存
 * 
 * @see ListItemAdapter
 */
final class ListItemHolder {

    /** 父适配器 */
    final ListItemAdapter adapter;

    /** 删除按钮View */
    ImageButton deleteButton;

    /** 标题View */
    TextView titleView;

    /** 单项布局View */
    RelativeLayout container;

    /**
     * 构造函数
     * 
     * @param parent
     *            父适配器
     */
    ListItemHolder(final ListItemAdapter parent) {
        // Only the adapter is set here. ListItemAdapter.getView fills in the view fields after
        // inflating the row.
        adapter = parent;
    }
}
