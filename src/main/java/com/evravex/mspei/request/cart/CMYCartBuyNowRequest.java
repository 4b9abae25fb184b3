/*
 * Request body that buys the offer chosen for a need immediately, skipping the cart.
 */
package com.evravex.mspei.request.cart;

import com.evravex.mspei.request.AppBaseRequest;

/**
 * 购买车配件-立即购买
 */
public class CMYCartBuyNowRequest extends AppBaseRequest {

	public String NeedID;
	public String OfferID;

}
