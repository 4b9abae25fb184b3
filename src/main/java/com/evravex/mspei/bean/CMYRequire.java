/*
 * A need being created: car, part name, quantity, unit, pictures, VIN and logistics flag.
 */
package com.evravex.mspei.bean;

/**
 * 创建需求实体
 * 
 */
public class CMYRequire extends BaseBean {
	/** 需求单ID */
	public String NeedID;
	public String Brand;
	public String CarName;
	public String NeedName;
	public String NeedNum;
	public String NeedUnit;
	public String NeedPics;
	public String VinPic;
	public String CarBrandImg;
	public String VinCode;
	public String Instime;
	/**
	 * 是否包含物流：1包含，0不包含 默认设为1
	 */
	public String NeedFlow = "1";

}
