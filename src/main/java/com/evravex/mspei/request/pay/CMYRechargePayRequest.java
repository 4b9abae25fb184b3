/*
 * Request that pays for a recharge, given the unified payment ID from generation and the chosen
 * pay type.
 */
package com.evravex.mspei.request.pay;

import com.evravex.mspei.request.AppBaseRequest;

/**
 * 支付-充值
 */
public class CMYRechargePayRequest extends AppBaseRequest {
	public String UnitePayID;
	public String PayType;// 支付类型

	public CMYRechargePayRequest(String unitePayID, String payType) {
		UnitePayID = unitePayID;
		PayType = payType;
	}

}
