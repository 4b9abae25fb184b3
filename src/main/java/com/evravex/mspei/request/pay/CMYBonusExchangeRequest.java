/*
 * Request for the details of a bonus gift exchange, keyed by the exchange code the user enters.
 */
package com.evravex.mspei.request.pay;

import com.evravex.mspei.request.AppBaseRequest;

/**
 * 兑换礼品：奖金 兑换详情
 */
public class CMYBonusExchangeRequest extends AppBaseRequest {

	/**
	 * 兑换码
	 */
	public String ExchangeCode;

	public CMYBonusExchangeRequest(String exchangeCode) {
		ExchangeCode = exchangeCode;
	}

}
