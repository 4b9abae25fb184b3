package com.evravex.common.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object whose getters throw nothing: a missing value reads as "", 0 or null.
 */
public class JsonObjectWrapper extends JSONObject {

	public JsonObjectWrapper() {
		super();
	}

	public JsonObjectWrapper(String json) throws JSONException {
		super(json);
	}

	static JsonObjectWrapper wrap(JSONObject json) {
		try {
			return json == null ? null : new JsonObjectWrapper(json.toString());
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * The value as text, or "" when it is missing or null.
	 */
	@Override
	public String getString(String name) {
		return isNull(name) ? "" : optString(name);
	}

	@Override
	public int getInt(String name) {
		return optInt(name);
	}

	@Override
	public JsonObjectWrapper put(String name, Object value) {
		try {
			super.put(name, value);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
		return this;
	}

	@Override
	public JsonObjectWrapper put(String name, int value) {
		return put(name, Integer.valueOf(value));
	}

	/**
	 * The child object, or null when there is none.
	 */
	public JsonObjectWrapper getJsonObject(String name) {
		return wrap(optJSONObject(name));
	}

	/**
	 * The child array, or null when there is none.
	 */
	public JsonArrayWrapper getJsonArray(String name) {
		return JsonArrayWrapper.wrap(optJSONArray(name));
	}
}
