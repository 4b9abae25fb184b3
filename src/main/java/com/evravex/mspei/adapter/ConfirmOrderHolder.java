package com.evravex.mspei.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evravex.common.view.CMYListView;

/**
 * 确认订单界面Holder
 * 
 * <p>
 * 管理确认订单列表单项
 * 
 * @see ConfirmOrderAdapter
 */
public final class ConfirmOrderHolder {

	/**
	 * This row's goods adapter. It is created with the row and given new items on each bind.
	 */
	public ShopCartListAdapter goodsAdapter;

	final ConfirmOrderAdapter adapter;

	/** 发票选择框View */
	public CheckBox taxCheckBox;

	/** 发票信息Item */
	public View taxRow;

	/** 发票信息View */
	public TextView taxView;
	/** 物流信息View */
	public TextView flowView;
	/** 优惠券价格View */
	public TextView couponView;
	/** 商品价格View */
	public TextView priceView;
	/** 订单总价View */
	public TextView totalView;
	/** 商品列表View */
	public CMYListView goodsList;
	/** 标题View */
	public TextView titleView;

	/**
	 * 构造函数
	 * 
	 * @param parent
	 *            父适配器
	 */
	public ConfirmOrderHolder(final ConfirmOrderAdapter parent) {
		adapter = parent;
	}

}
