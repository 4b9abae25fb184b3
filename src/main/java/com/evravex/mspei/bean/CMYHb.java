/*
 * A voucher the user holds: name, amount, ID, product and category limits, expiry and status, all
 * strings.
 */
package com.evravex.mspei.bean;

import java.io.Serializable;

/**
 * 用户代金券信息
 * 
 */
public class CMYHb extends BaseBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public String BonusName;
	public String BonusMoney;
	/**
	 * 优惠券ID
	 */
	public String BonusID;
	/**
	 * 产品类目限制
	 */
	public String UseProductCategoryLimit;
	/**
	 * 产品限制
	 */
	public String UseProductLimit;
	/**
	 * 到期时间
	 */
	public String ExpireTime;
	/**
	 * 优惠券状态
	 */
	public String BonusStatus;

	/**
	 * Sets only name and amount; every other field stays null until assigned directly.
	 */
	public CMYHb(String BonusName, String BonusMoney) {
		super();
		this.BonusName = BonusName;
		this.BonusMoney = BonusMoney;
	}
}
