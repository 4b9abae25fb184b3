/*
 * Order payment request that adds bonus, garage, comment, recharge amount, pay type and location
 * to the payment ID it inherits. Every value is a string passed through as given.
 */
package com.evravex.mspei.request.pay;

import com.evravex.mspei.request.order.CMYOrderPayDetailRequest;

/**
 * 支付-订单
 */
public class CMYOrderPayRequest extends CMYOrderPayDetailRequest {

	/**
	 * 使用的奖金ID
	 */
	public String BonusID;
	/**
	 * 车库ID
	 */
	public String CarRepoID;
	/**
	 * 客户留言
	 */
	public String ClientComment;
	/**
	 * 使用的充值金额的数目
	 */
	public String UseRechargeMoney;
	/**
	 * 支付类型
	 */
	public String PayType;
	/**
	 * Location coordinates sent with the payment, kept as raw strings without parsing or range
	 * checks.
	 */
	public String Locationx;
	public String Locationy;
	public CMYOrderPayRequest(String unitePayID, String bonusID, String carRepoID, String clientComment, String useRechargeMoney, String payType,
			String locationx, String locationy) {
		// The payment ID goes through the parent constructor, so it sits in the inherited
		// UnitePayID field.
		super(unitePayID);
		BonusID = bonusID;
		CarRepoID = carRepoID;
		ClientComment = clientComment;
		UseRechargeMoney = useRechargeMoney;
		PayType = payType;
		Locationx = locationx;
		Locationy = locationy;
	}

}
