/*
 * Paged request for the user's goods orders, filtered by a type string on top of page and limit.
 */
package com.evravex.mspei.request.order;

import com.evravex.common.request.LXPerPageRequest;

/**
 * 订单列表-获取个人的商品订单
 */
public class CMYOrderListRequest extends LXPerPageRequest {
	public String Type;
	
	/**
	 * Copies Page and Limit from an existing paging request, so callers can reuse their current
	 * page state.
	 */
	public CMYOrderListRequest(LXPerPageRequest perPageRequest, String type) {
		super(perPageRequest.Page, perPageRequest.Limit);
		this.Type = type;
	}
	
}
