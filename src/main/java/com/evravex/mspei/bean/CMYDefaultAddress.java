/*
 * The user's default address: its ID, owner, status note and detail.
 */
package com.evravex.mspei.bean;

public class CMYDefaultAddress extends BaseBean {
	public String AddrID;
	public String MemberID;
	/**
	 * 默认地址的说明
	 */
	public String Status;
	public String AddrDetail;
	
}
