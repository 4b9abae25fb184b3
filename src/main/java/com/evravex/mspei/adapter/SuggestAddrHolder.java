package com.evravex.mspei.adapter;

import android.widget.TextView;

/**
 * 地址搜索结果Holder
 * 
 * <p>
 * 地址列表内单项View的缓存对象<br>
 * 
 * @see SuggestAddrAdapter
 */
public final class SuggestAddrHolder {

    /** 地址名称View */
    public TextView nameView;

    /** 地址View */
    public TextView addressView;

}
