/*
 * A return request on one cart item: adds order ID, time, refund request and supplier note.
 */
package com.evravex.mspei.bean;

public class CMYReturnDetail extends CMYShopCartItem {

	private static final long serialVersionUID = -620971583798561539L;
	/**
	 * 订单id
	 */
	public String BusinessID;
	/**
	 * 申请时间
	 */
	public String Instime;
	
	public CMYServer Server;
	
	/**
	 * 供货方手记
	 */
	public String PlateRemark;

}
