package com.evravex.mspei.bean;

import java.io.Serializable;

/**
 * @Description 邮寄地址实体
 */
public class CMYMailAddress extends BaseBean implements Serializable {

	/**
	 * The id is pinned, so field changes must keep serialized addresses readable.
	 */
	private static final long serialVersionUID = 7157305208491671719L;

	/**
	 * 业务ID
	 */
	public String AddressID;
	/**
	 * 地址名称:公司、家、自定义名称 "Name":"公司", "Name":"家", "Name":"自定义名称",
	 */
	public String Name;
	/**
	 * 收件人
	 */
	public String SendName;
	/**
	 * 省份ID
	 */

	public String ProvinceID;
	/**
	 * 城市ID
	 */
	public String CityID;

	/**
	 * Flags such as IsDefault and First are strings, so compare them as text, e.g. "1".
	 */
	public String AreaID;

	/** .收件人电话 */
	public String Mobile;
	/** .收件地址 */
	public String SendAddress;
	/** .详细地址 */
	public String Detail;
	/** .地图X坐标 */
	public String CoordX;
	/** .地图Y坐标 */
	public String CoordY;
	/** .补充说明,不需要填写 */
	public String Remark;
	/**
	 * 地址补充信息
	 */
	public String Supplement;
	/**
	 * 是否是首次添加地址
	 */
	public String First;
	/**
	 * 默认地址：1表示默认地址，0表示否
	 */
	public String IsDefault;
	/**
	 * 选择状态
	 */
	public boolean isSelect = false;

}
