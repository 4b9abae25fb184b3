/*
 * A car brand the user manages, held by name and ID.
 */
package com.evravex.mspei.bean;

/**
 * 用户已管理的车辆品牌信息
 * 
 */
public class CMYCarBrand extends BaseBean {
	public String Brand;
	public String CarBrandID;
}
