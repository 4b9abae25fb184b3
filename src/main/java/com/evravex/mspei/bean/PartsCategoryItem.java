/*
 * One parts category name in value; final and not a BaseBean.
 */
package com.evravex.mspei.bean;

public final class PartsCategoryItem {
	
	//分类名称
	public String value;
}
