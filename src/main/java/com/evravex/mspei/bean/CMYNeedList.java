/*
 * One need in the need list: name, car brand, pictures, quote count, quantity, unit, VIN and
 * remaining time.
 */
package com.evravex.mspei.bean;

import java.util.List;

/**
 * 需求单列表信息
 * 
 */
public class CMYNeedList extends BaseBean {
	public String InsTime;
	/** 需求单id */
	public String NeedID;
	/** 需求商品名称 */
	public String NeedName;
	/** 车辆型号 */
	public String CarBrand;
	/** 商品图片路径 */
	public List<String> NeedPics;
	/** 报价数量 */
	public String OffersNum;
	/** 需求商品数量 */
	public String NeedNum;
	public String VinCode;
	/** 品牌logo */
	public String CarBrandPic;
	
	public String RemainTime;

	public String NeedUnit;
}
