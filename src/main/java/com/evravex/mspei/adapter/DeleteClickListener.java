/*
 * Forwards a delete tap on an account row to the ListItemAdapter's action listener, passing along
 * the account that was captured when the row was bound.
 */
package com.evravex.mspei.adapter;

import android.view.View;

import com.evravex.mspei.model.UserAccount;

/**
 * 单项删除点击事件监听函数
 * 
 * 
 * @see BaseListAdapter
 */
final class DeleteClickListener implements View.OnClickListener {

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
    DeleteClickListener(final ListItemAdapter parent, final UserAccount account) {
        adapter = parent;
        item = account;
    }

    /** 点击事件函数 */
    @Override
    public final void onClick(final View v) {
        // actionListener is read when the tap happens, not when this object is built, so a
        // listener set after binding still receives the call.
        adapter.actionListener.onDelete(item);
    }

}
