/*
 * A home-page category image: its path plus pixel size, read from one JSON object.
 */
package com.evravex.mspei.bean;

import com.evravex.common.model.JsonObjectWrapper;

import java.io.Serializable;

/**
 * 首页分类图片实体
 * 
 */
public class CMYCategoryImg extends BaseBean implements Serializable {
	private static final long serialVersionUID = 5088594903593835549L;

	/**
	 * {"path":"\/Data\/test\/201503251808b0b14.jpg","width":720,"height":262}
	 */

	public String path;

	public int width;

	public int height;

	/**
	 * A missing width or height falls back to 720 on its own, so the sample object above keeps 720
	 * by 262, but with no height it becomes 720 by 720.
	 */
	public CMYCategoryImg(JsonObjectWrapper jsonObjectWrapper) {

		this.path = jsonObjectWrapper.optString("path");

		this.width = jsonObjectWrapper.optInt("width", 720);

		this.height = jsonObjectWrapper.optInt("height", 720);

	}
}
