/*
 * An order being confirmed: totals, the invoice flag and invoice, the cart items and the chosen
 * coupon.
 */
package com.evravex.mspei.bean;

import java.util.ArrayList;

/**
 * 订单Info
 * 
 */
public class CMYConfirmOrder extends BaseBean {

	public String NowTotal;
	public String CoorPrice;
	public String NeedFlow;
	/**
	 * 是否开具发票:1开具发票，0不开
	 */
	public String IsTax;

	public String couponId;
	
	public CMYTaxList Tax;

	public ArrayList<CMYShopCartItem> List;
	
	/**
	 * Starts as "0" rather than null, so an order with no coupon still carries a zero amount.
	 */
	public String couponMoney = "0";
	/**
	 * 勾选状态
	 */
	public boolean isChkSelected = false;
}
