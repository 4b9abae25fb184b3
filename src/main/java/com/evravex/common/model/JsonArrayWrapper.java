package com.evravex.common.model;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A JSON array whose getters throw nothing: a missing item reads as null or "".
 */
public class JsonArrayWrapper extends JSONArray {

	public JsonArrayWrapper() {
		super();
	}

	public JsonArrayWrapper(String json) throws JSONException {
		super(json);
	}

	static JsonArrayWrapper wrap(JSONArray json) {
		try {
			return json == null ? null : new JsonArrayWrapper(json.toString());
		} catch (JSONException e) {
			return null;
		}
	}

	@Override
	public Object get(int index) {
		return opt(index);
	}

	@Override
	public String getString(int index) {
		return optString(index);
	}

	/**
	 * The item as an object, or null when it is not one.
	 */
	public JsonObjectWrapper getJsonObject(int index) {
		return JsonObjectWrapper.wrap(optJSONObject(index));
	}

	@Override
	public JsonArrayWrapper put(int index, Object value) {
		try {
			super.put(index, value);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
		return this;
	}
}
