/*
 * Holds one car category entry as plain public strings; CarQueryDao.queryCategories takes a pid
 * and a level and returns lists of this type.
 */
package com.evravex.mspei.bean.car;

import com.evravex.mspei.bean.BaseBean;

public class CMYCarCategory extends BaseBean {

	/** 车ID */
	public String CarID;

	/** 父级ID */
	public String Pid;

	/** 车名称 */
	public String Name;

	/** 车归属级别 */
	public String Level;

	/** 车品牌ID */
	public String Brand;

	/** 车系 */
	public String Series;

	/** 款型年份 */
	public String Year;

	/** 主机厂 */
	public String Company;

	/** 市场名称 */
	public String MarketName;

	/**
	 * All nine parameters are Strings, so swapping two of them still compiles; keep the argument
	 * order exact.
	 */
	public CMYCarCategory(String carID, String pid, String name, String level, String brand, String series,
			String year, String company,String marketName) {
		super();
		CarID = carID;
		Pid = pid;
		Name = name;
		Level = level;
		Brand = brand;
		Series = series;
		Year = year;
		Company = company;
		MarketName=marketName;
	}

}
