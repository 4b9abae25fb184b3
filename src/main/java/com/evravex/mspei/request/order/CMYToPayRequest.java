/*
 * Request to go to payment for a unified payment ID, with a type string passed through unchanged.
 */
package com.evravex.mspei.request.order;

import com.evravex.mspei.request.AppBaseRequest;

/**
 * 跳转支付
 */
public class CMYToPayRequest extends AppBaseRequest {

	public String UnitePayID;

	public String Type;
	
	public CMYToPayRequest(String unitePayID, String type) {
		UnitePayID = unitePayID;
		Type = type;
	}

}
