/*
 * One order in the order list: type, price, quantity, rating time and its cart items.
 */
package com.evravex.mspei.bean;

import java.util.ArrayList;

/**
 * 订单列表项目
 * 
 */
public class CMYOrderListItem extends BaseBean {
	public String CoorPrice;
	/**
	 * 订单id
	 */
	public String OrderID;
	/**
	 * 业务id
	 */
	public String BusinessID;

	/**
	 * 订单类型:1报价订单 2物料订单 3服务订单 4会员订单
	 */
	public String Type;

	public String NeedNum;
	public String ShowPrice;
	/**
	 * RateTime 评价时间
	 * 
	 */
	public String RateTime;
	public ArrayList<CMYShopCartItem> List;

	/**
	 * Client-side selection flag only; it starts false for every item.
	 */
	public boolean isSelected = false;
}
