/*
 * Request for the payment details of one unified payment; the pay request extends it.
 */
package com.evravex.mspei.request.order;

import com.evravex.mspei.request.AppBaseRequest;

/**
 * 订单-支付详情
 */
public class CMYOrderPayDetailRequest extends AppBaseRequest {
	public String UnitePayID;

	public CMYOrderPayDetailRequest(String unitePayID) {
		UnitePayID = unitePayID;
	}	
}
