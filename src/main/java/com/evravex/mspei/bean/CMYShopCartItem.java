package com.evravex.mspei.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 购物车商品模型
 */
public class CMYShopCartItem extends BaseBean implements Serializable {
	/**
	 * One quoted part of a need, as cart and order lists hold it. CMYReturnDetail extends it.
	 */
	private static final long serialVersionUID = -3622561233724311501L;
	/** 需求单id */
	public String NeedID;
	public String NeedName;
	/** 产品件号 */
	public String PartCode;
	/** 产品品牌 */
	public String PartsBrandName;
	public String Price;
	public String Num;
	/** 需求图片 */
	public ArrayList<String> NeedPics;

}
