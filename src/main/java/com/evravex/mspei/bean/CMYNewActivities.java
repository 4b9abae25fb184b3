/*
 * A new-store activity built from one JSON object; its eleven fields are private strings reached
 * only through getters and setters. The constructor is the only place that reads JSON, looking up
 * each key under the same name as its field. Every value stays a string, including the read count
 * and times, so callers that need numbers or dates must parse them.
 */
package com.evravex.mspei.bean;

import com.evravex.common.model.JsonObjectWrapper;

/**
 * 新店活动实体类
 * 
 */
public class CMYNewActivities extends BaseBean {

	/**
	 * Each of these starts as "" when built from JSON and only becomes null if a setter is passed
	 * null.
	 */
	private String activity_id;
	private String activity_name;
	private String activity_desc;
	private String url;
	private String img;
	private String instime;
	private String expire_time;
	private String read_count;

	private String activity_type;
	private String ad_img;
	private String activity_hash;

	public String getActivity_id() {
		return activity_id;
	}

	public void setActivity_id(String activity_id) {
		this.activity_id = activity_id;
	}

	public String getActivity_name() {
		return activity_name;
	}

	public void setActivity_name(String activity_name) {
		this.activity_name = activity_name;
	}

	public String getActivity_desc() {
		return activity_desc;
	}

	public void setActivity_desc(String activity_desc) {
		this.activity_desc = activity_desc;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getInstime() {
		return instime;
	}

	public void setInstime(String instime) {
		this.instime = instime;
	}

	public String getExpire_time() {
		return expire_time;
	}

	public void setExpire_time(String expire_time) {
		this.expire_time = expire_time;
	}

	public String getRead_count() {
		return read_count;
	}

	public void setRead_count(String read_count) {
		this.read_count = read_count;
	}

	public String getAd_img() {
		return ad_img;
	}

	public void setAd_img(String ad_img) {
		this.ad_img = ad_img;
	}

	public String getActivity_hash() {
		return activity_hash;
	}

	public void setActivity_hash(String activity_hash) {
		this.activity_hash = activity_hash;
	}

	public String getActivity_type() {
		return activity_type;
	}

	public void setActivity_type(String activity_type) {
		this.activity_type = activity_type;
	}

	/**
	 * Each optString call gets "" as its fallback, so an object lacking, say, expire_time yields
	 * "" for that field and the rest still load. To add a field, declare it, add its getter and
	 * setter, and add one line here with the matching JSON key.
	 */
	public CMYNewActivities(JsonObjectWrapper jsonObjectWrapper) {
		this.activity_id = jsonObjectWrapper.optString("activity_id", "");
		this.activity_name = jsonObjectWrapper.optString("activity_name", "");
		this.activity_desc = jsonObjectWrapper.optString("activity_desc", "");
		this.url = jsonObjectWrapper.optString("url", "");
		this.img = jsonObjectWrapper.optString("img", "");
		this.instime = jsonObjectWrapper.optString("instime", "");
		this.expire_time = jsonObjectWrapper.optString("expire_time", "");
		this.read_count = jsonObjectWrapper.optString("read_count", "");
		this.activity_type = jsonObjectWrapper.optString("activity_type", "");
		this.ad_img = jsonObjectWrapper.optString("ad_img", "");
		this.activity_hash = jsonObjectWrapper.optString("activity_hash", "");
	}
}
