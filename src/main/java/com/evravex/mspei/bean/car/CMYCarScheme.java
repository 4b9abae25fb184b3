/*
 * Holds a service scheme: id, name, detail, remark, price, type, insert time and status, built
 * either from explicit arguments or from JSON. The JSON constructor passes "" as the fallback for
 * each string and 0 for price and status. The getters for name, detail and remark pass the stored
 * value through the inherited getNoneNullString, while the other getters and toString use the raw
 * fields.
 */
package com.evravex.mspei.bean.car;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.mspei.bean.BaseBean;

public class CMYCarScheme extends BaseBean {

	/**
	 * Stores each argument as given with no null check, unlike the JSON constructor with its ""
	 * and 0 fallbacks.
	 */
	public CMYCarScheme(String scheme_id, String scheme_name,
			String scheme_detail, String remark, double price,
			String scheme_type, String instime, int status) {
		super();
		this.scheme_id = scheme_id;
		this.scheme_name = scheme_name;
		this.scheme_detail = scheme_detail;
		this.remark = remark;
		this.price = price;
		this.scheme_type = scheme_type;
		this.instime = instime;
		this.status = status;
	}
	private String  scheme_id;	
	private String scheme_name;	
	private String scheme_detail;	
	private String remark;
	private double price;	
	private String scheme_type;
	private String instime;
	private int status;
	
	
	
	public int getStatus() {
		return status;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	public String getScheme_id() {
		return scheme_id;
	}
	public void setScheme_id(String scheme_id) {
		this.scheme_id = scheme_id;
	}
	/**
	 * Only this getter, getScheme_detail and getRemark go through getNoneNullString;
	 * getScheme_type and getInstime return whatever was stored, null included.
	 */
	public String getScheme_name() {
		return getNoneNullString(scheme_name);
	}
	public void setScheme_name(String scheme_name) {
		this.scheme_name = scheme_name;
	}
	public String getScheme_detail() {
		return getNoneNullString(scheme_detail);
	}
	public void setScheme_detail(String scheme_detail) {
		this.scheme_detail = scheme_detail;
	}
	public String getRemark() {
		return getNoneNullString(remark);
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public String getScheme_type() {
		return scheme_type;
	}
	public void setScheme_type(String scheme_type) {
		this.scheme_type = scheme_type;
	}
	public String getInstime() {
		return instime;
	}
	public void setInstime(String instime) {
		this.instime = instime;
	}
	public CMYCarScheme(JsonObjectWrapper jsonObject){
		scheme_id = jsonObject.optString("scheme_id", "");
		scheme_name = jsonObject.optString("scheme_name", "");
		scheme_detail = jsonObject.optString("scheme_detail", "");
		remark = jsonObject.optString("remark", "");
		price = jsonObject.optDouble("price", 0);
		scheme_type = jsonObject.optString("scheme_type", "");
		instime = jsonObject.optString("instime", "");
		status = jsonObject.optInt("status", 0);
	}
	
	/**
	 * Reads the fields directly rather than through the getters, so the output shows values
	 * exactly as stored.
	 */
	@Override
	public String toString() {
		return "CMYCarScheme [scheme_id=" + scheme_id + ", scheme_name="
				+ scheme_name + ", scheme_detail=" + scheme_detail
				+ ", remark=" + remark + ", price=" + price + ", scheme_type="
				+ scheme_type + ", instime=" + instime + ", status=" + status
				+ "]";
	}

	
}
