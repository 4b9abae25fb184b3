/*
 * One ad: its image and pixel size, redirect URL, position and sort key, all text except the two
 * size ints.
 */
package com.evravex.mspei.bean;

/**
 * 广告信息实体
 * 
 */
public class CMYAd extends BaseBean {
	public String AdID;
	//冗余字段,用于广告区分是否是本城市显示的，如果是，无论哪个城市都显示
	public String CityStationID;
	public String Instime;
	public String Img;
	/**
	 * 图片的宽度
	 */
	public int ImgWidth;
	/**
	 * 图片的高度
	 */
	public int ImgHeight;
	public String RedirectUrl;
	public String Position;
	public String Sort;
	public String Remark;
	

}
