package com.evravex.mspei.adapter;

import android.view.View;

import com.evravex.mspei.model.UserAccount;

/**
 * 单项选择点击事件监听函数
 * 
 * <p>
 * 
 * @see BaseListAdapter
 */
final class SelectClickListener implements View.OnClickListener {

    /** 父适配器 */
    final ListItemAdapter adapter;

    /** 账号实例 */
    final UserAccount item;

    /**
     * 构造函数
     * 
     * @param parent
     *            父适配器
     * @param account
     *            账号实例
     */
    SelectClickListener(final ListItemAdapter parent, final UserAccount account) {
        this.adapter = parent;
        this.item = account;
    }

    /** 点击事件函数 */
    @Override
    public final void onClick(final View v) {
        // actionListener is read at click time, so it must be non-null when the user taps, not
        // when the row is bound.
        adapter.actionListener.onSelect(item);
    }
}
