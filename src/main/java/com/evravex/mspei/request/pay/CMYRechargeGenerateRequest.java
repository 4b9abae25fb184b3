/*
 * Request that asks the server to generate payment information for a recharge of the given amount.
 */
package com.evravex.mspei.request.pay;

import com.evravex.mspei.request.AppBaseRequest;

/**
 * 调用支付方法生成支付信息
 */
public class CMYRechargeGenerateRequest extends AppBaseRequest {

	/**
	 * 充值金额
	 */
	public String Money;

	public CMYRechargeGenerateRequest(String money) {
		Money = money;
	}

}
