package com.evravex.mspei.request.order;

import com.evravex.mspei.request.AppBaseRequest;

/**
 * 用户是否确认创建订单
 */
public class CMYConfirmCreateOrderRequest extends AppBaseRequest {

	/**
	 * 用户是否确认创建
	 */
	public String Result;
}
