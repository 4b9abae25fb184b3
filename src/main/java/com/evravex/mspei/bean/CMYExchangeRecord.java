/*
 * One redemption record: category name, time and the exchange code.
 */
package com.evravex.mspei.bean;

/**
 * 兑换记录
 * 
 */
public class CMYExchangeRecord extends BaseBean {

	public String CategoryName;
	public String Instime;
	public String ExchangeCode;
}
