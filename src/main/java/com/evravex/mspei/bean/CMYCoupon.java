/*
 * A user's red-envelope coupon; money, limit and type are all kept as strings.
 */
package com.evravex.mspei.bean;

import java.io.Serializable;

/**
 * 用户红包实体
 * 
 */
public class CMYCoupon extends BaseBean implements Serializable {

	private static final long serialVersionUID = 8805720606155110616L;
	public String BonusID;
	public String BonusMoney;
	public String BonusName;
	// 0:现金券,1:礼品券
	public String Type;
	// 到期时间:XXXX-XX
	public String ValidTime;
	/**
	 * 满多少可以使用
	 */
	public String LimitMoney;

}
