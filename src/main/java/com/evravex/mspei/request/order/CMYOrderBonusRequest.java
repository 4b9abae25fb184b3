/*
 * Request that fetches the bonuses for one unified payment, identified by its payment ID.
 */
package com.evravex.mspei.request.order;

import com.evravex.mspei.request.AppBaseRequest;

/**
 * 订单-获取奖金
 */
public class CMYOrderBonusRequest extends AppBaseRequest {
	public String UnitePayID;

	public CMYOrderBonusRequest(String unitePayID) {
		UnitePayID = unitePayID;
	}
}
