/*
 * A service option with ID, name and count, built from one JSON object and Serializable.
 */
package com.evravex.mspei.bean;

import com.evravex.common.model.JsonObjectWrapper;

import java.io.Serializable;

/**
 * Option 
 */
public class CMYOption extends BaseBean implements Serializable{
	/**
	 * 服务id
	 */
	public String ServiceID;
	/**
	 * 服务名
	 */
	public String ServiceName;
	
	public String ServiceCount;

	/**
	 * All three values are copied as strings; ServiceCount is not parsed, so "3" stays "3".
	 */
	public CMYOption(JsonObjectWrapper jsonObjectWrapper) {
		
		this.ServiceID = jsonObjectWrapper.optString("ServiceID");
		this.ServiceName = jsonObjectWrapper.optString("ServiceName");
		this.ServiceCount = jsonObjectWrapper.optString("ServiceCount");
	}

	private static final long serialVersionUID = -2170554212610987195L;
}
