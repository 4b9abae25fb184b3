package com.evravex.mspei.adapter;

import com.evravex.mspei.model.UserAccount;

/**
 * 单项事件监听接口
 * 
 * <p>
 * 由使用者自己实现监听函数
 * 
 * @see ListItemAdapter
 */
public interface ItemActionListener {

    /**
     * 单项删除事件函数
     * 
     * @param account
     *            账号实例
     */
    void onDelete(UserAccount account);

    /**
     * 单项选择事件函数
     * 
     * @param account
     *            账号实例
     */
    void onSelect(UserAccount account);
}
