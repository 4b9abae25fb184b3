package com.evravex.mspei.bean;

import android.content.ContentValues;

import com.evravex.common.util.JsonUtils;
import com.evravex.mspei.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseBean {

	/**
	 * True for a non-empty string. CMYCarArchives rests on this and leaves
	 * its dates as given: login formats the car date itself, and the stored car is read back
	 * through the same constructor.
	 */
	public  static boolean hasText(String str)
	{
		return StringUtils.isNotEmpty(str);
	}
	
	public  static String getNoneNullString(String str)
	{
		if (StringUtils.isEmpty(str))
		{
			return "";
		}
		return str;
	}
	
	
	
	
	

	public ContentValues toContentValues() {

		return null;
	}

	/**
	 * Starts as an empty object, so on a JSONException the trace is printed and an empty
	 * JSONObject is returned, never null.
	 */
	public JSONObject toJSONData() {
		JSONObject object = new JSONObject();
		String data = JsonUtils.toJson(this);
		try {
			object = new JSONObject(data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}

}
