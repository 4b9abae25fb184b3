/*
 * A city station: its display name and region ID, both strings.
 */
package com.evravex.mspei.bean;

/**
 * 城市站实体信息
 * 
 */
public class CMYCityStation extends BaseBean {
	public String Name;
	public String RegionID;
}
