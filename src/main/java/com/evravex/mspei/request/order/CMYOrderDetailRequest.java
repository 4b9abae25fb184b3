/*
 * Request for one order's details; the constructor sets the order ID.
 */
package com.evravex.mspei.request.order;

import com.evravex.mspei.request.AppBaseRequest;

/**
 * 订单-订单详情
 */
public class CMYOrderDetailRequest extends AppBaseRequest {
	public String OrderID;

	public CMYOrderDetailRequest(String orderID) {
		OrderID = orderID;
	}	
}
