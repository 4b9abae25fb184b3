package com.evravex.mspei.db.dao;

import com.evravex.mspei.bean.car.CMYCarBrand;
import com.evravex.mspei.bean.car.CMYCarCategory;

import java.util.List;

/** 车辆查询 */
public interface CarQueryDao extends DataLifecycle {

	List<CMYCarCategory> queryCategories(String pid, String level);

	/**
	 * Returns CMYCarBrand items, whose constructor prefixes each logo with the image host.
	 */
	List<CMYCarBrand> queryBrands();

	boolean hasData();

}
