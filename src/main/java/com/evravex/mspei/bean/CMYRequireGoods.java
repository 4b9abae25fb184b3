package com.evravex.mspei.bean;

/**
 * 需求单对应的产品报价管理
 * 
 */
public class CMYRequireGoods extends BaseBean {
	/**
	 * 产品件号
	 */
	public String PartCode;
	/**
	 * 产品品牌
	 */
	public String PartsBrandName;
	/**
	 * 价格
	 */
	public String Price;
	/**
	 * 质保期:0:无质保
	 */
	public String QualityDate;
	/**
	 * 1:原厂件,0:副厂件
	 */
	public String Is7;
}
