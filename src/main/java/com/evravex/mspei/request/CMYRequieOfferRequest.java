/*
 * Request body asking for offers on a need: the need ID, quantity, receiving address ID and a
 * string describing the brands taking part.
 */
package com.evravex.mspei.request;

public class CMYRequieOfferRequest extends AppBaseRequest{

	public String NeedID;// 需求ID
	public String Num;// 数量
	public String AddressID;// 收货地址ID
	public String OfferPricePara;// 参加报价的品牌信息
	
	public CMYRequieOfferRequest(String needId, String num, String addressId,String offerPricePara) {
		NeedID = needId;
		Num = num;
		AddressID = addressId;
		OfferPricePara = offerPricePara;
	}
}
