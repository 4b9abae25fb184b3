/*
 * One brand's offer for a part, with code, quantity, price, warranty and star rating as strings;
 * it extends BaseBean rather than a request base.
 */
package com.evravex.mspei.request;

import com.evravex.mspei.bean.BaseBean;

public class CMYOffer extends BaseBean{

	public String OfferID;
	public String PartsBrandName;//品牌名称
	/**
	 * 配件编码
	 */
	public String PartCode;
	/**
	 * 数量
	 */
	public String Num;
	public String Price;
	/**
	 * 品牌ID
	 */
	public String PartsBrandID;
	public String Is7;
	/**
	 * 质保期
	 */
	public String QualityDate;
	/**
	 * 品牌星级
	 */
	public String Star;
	
	/**
	 * The only field with a default; it stays false until a caller sets it.
	 */
	public boolean selected = false;
	public String BuyNum;
}
