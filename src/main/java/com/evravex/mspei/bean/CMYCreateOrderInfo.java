/*
 * Request for creating an order from need IDs, with optional coupon and invoice.
 */
package com.evravex.mspei.bean;

public class CMYCreateOrderInfo extends BaseBean {
	/**
	 * 需求单id 多个ID由逗号隔开
	 */
	public String NeedID;
	/**
	 * 红包id:选填，可不传默认没使用红包
	 */
	public String BonusID;
	/**
	 * 发票id,选填,可不传默认不开发票
	 */
	public String TaxID;
}
