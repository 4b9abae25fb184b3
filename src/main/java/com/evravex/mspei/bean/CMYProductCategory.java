/*
 * A product category with its promo images and a Sort rank; Comparable lets category lists be
 * ordered.
 */
package com.evravex.mspei.bean;

import java.io.Serializable;
import java.util.List;

public class CMYProductCategory extends BaseBean implements Serializable,
		Comparable<CMYProductCategory> {

	private static final long serialVersionUID = 3873153327863898904L;

	public String CategoryID;

	public String CategoryName;

	/**
	 * 此分类相关的 类似拍寻呼 服务配件等的宣传图片
	 */
	public List<CMYCategoryImg> CategoryPopImg;

	public int Sort;

	@Override
	/**
	 * 按Sort降序排序，Sort大的在前；参数为null时视为相等
	 */
	public int compareTo(CMYProductCategory another) {

		if (another == null) {
			return 0;
		} else if (this.Sort > another.Sort) {
			// Example: Sort 5 against Sort 3 returns -1, so in an ascending sort the 5 comes
			// before the 3.
			return -1;
		} else if (this.Sort == another.Sort) {
			return 0;
		} else {
			return 1;
		}

	}
}
