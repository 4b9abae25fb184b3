/*
 * Holds a car's brand, model, year, series and market names plus a brand logo address, all read
 * from JSON. The constructor accepts a record that wraps these keys in a CarInfo object (checked
 * first) or a carInfo object, or one with the keys at the top level, so CMYCarArchives can pass
 * its whole record unchanged.
 */
package com.evravex.mspei.bean.car;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.mspei.bean.BaseBean;
import com.evravex.mspei.http.HttpHelper;
import com.evravex.mspei.util.StringUtils;

import java.io.Serializable;

public class CMYCarInfo extends BaseBean implements Serializable {

	private static final long serialVersionUID = 2726501088267083497L;

	/** 车品牌名称 */
	public String CarBrandName;

	/** 车品牌Logo */
	public String CarBrandLogo;

	/** 车型名称 */
	public String CarModelName;

	/** 款型年份名称 */
	public String CarYearName;

	/** 车系名称 */
	public String CarSeriesName;

	/** 市场名称 */
	public String MarketName;

	/**
	 * Leaves every field null; CMYCarArchives holds one of these until its JSON constructor
	 * replaces it.
	 */
	public CMYCarInfo() {

	}

	public CMYCarInfo(JsonObjectWrapper jsonObject) {
		if(jsonObject.has("CarInfo")){
			jsonObject = jsonObject.getJsonObject("CarInfo");
		}else if(jsonObject.has("carInfo")){
			jsonObject = jsonObject.getJsonObject("carInfo");
		}		
		CarBrandName = jsonObject.optString("CarBrandName");
		CarBrandLogo = jsonObject.optString("CarBrandLogo");
		
		// Only non-empty logos that lack an "http" prefix get the image host prepended; http and
		// https values are kept unchanged.
		if(StringUtils.isNotEmpty(CarBrandLogo)&&!CarBrandLogo.startsWith("http")){
			CarBrandLogo=HttpHelper.getHostUrl()+CarBrandLogo;
		}
		
		CarModelName = jsonObject.optString("CarModelName");
		CarYearName = jsonObject.optString("CarYearName");
		CarSeriesName = jsonObject.optString("CarSeriesName");
		MarketName = jsonObject.optString("MarketName");
	}
}
