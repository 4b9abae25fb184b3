package com.evravex.mspei.bean;

import java.util.ArrayList;

/**
 * 用户中心信息实体
 * 
 */
public class CMYUserInfo extends BaseBean {
	/**
	 * 公司名称
	 */
	public String CompanyName;

	/**
	 * 手机号码
	 */
	public String Mobile;

	/**
	 * 用户名称
	 */
	public String Username;

	/**
	 * 用户管理的车辆品牌
	 */
	public ArrayList<CMYCarBrand> CarBrand;

	/**
	 * 配件分类，对象：PartsCategoryItem，只包含value一个字段
	 */
	public ArrayList<PartsCategoryItem> PartsCategory;
}
