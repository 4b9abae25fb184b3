/*
 * A refund request: amount, quantity, reason, buyer note, pictures and time, all strings.
 */
package com.evravex.mspei.bean;

import java.util.ArrayList;

/**
 * 退款申请的对象
 * 
 */
public class CMYServer extends BaseBean {

	/**
	 * 退款金额
	 */
	public String RefundPrice;
	/**
	 * 退款数量
	 */
	public String Num;
	/**
	 * 退款理由
	 */
	public String Reason;
	
	/**
	 * 备注
	 */
	public String BuyerRemark;
	
	public ArrayList<String> Pic;
	
	public String Instime;
}
