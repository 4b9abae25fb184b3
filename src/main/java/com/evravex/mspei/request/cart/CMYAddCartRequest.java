/*
 * Request body that adds the offer chosen for a need to the cart.
 */
package com.evravex.mspei.request.cart;

import com.evravex.mspei.request.AppBaseRequest;

/**
 * 购物车-加入购物车
 */
public class CMYAddCartRequest extends AppBaseRequest {

	public String NeedID;
	public String OfferID;

}
