/*
 * Request body for one saved address, identified by AddressID, with contact name and mobile,
 * region, street detail, coordinates, a default marker and a supplementary note; the constructor
 * fills every field in parameter order.
 */
package com.evravex.mspei.request;

public class CMYModifyAddressRequest extends AppBaseRequest{
	
	public String AddressID;
	public String Name;// 联系人姓名
	public String Mobile;// 手机号码
	public String Province;// 省份
	/**
	 * 城市
	 */
	public String City;
	public String Area;// 所在地区
	public String Detail;// (街道门牌信息)
	/**
	 * Like every other field here, the coordinates and the default marker are held as strings, so
	 * this class enforces no number or boolean format.
	 */
	public String CoordX;// 地址坐标X,经度
	public String CoordY;// 地址坐标Y，纬度
	public String IsDefault;// 是否默认地址
	public String Supplement; // 补充说明
	
	public CMYModifyAddressRequest(String addressid,String name, String mobile,
			String province, String city, String area, String detail,
			String cX, String cY, String isDefault, String supplement) {
		AddressID = addressid;
		Name = name;
		Mobile = mobile;
		Province = province;
		City = city;
		Area = area;
		Detail = detail;
		CoordX = cX;
		CoordY = cY;
		IsDefault = isDefault;
		Supplement = supplement;
	}
	
}
