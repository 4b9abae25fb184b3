/*
 * A province name and the city stations that belong to it.
 */
package com.evravex.mspei.bean;

import java.util.List;

/**
 * 省城份实体信息
 * 
 */
public class CMYProvinceStation extends BaseBean {

	public String Province;

	public List<CMYCityStation> CityList;
}
