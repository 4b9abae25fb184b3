/*
 * Keeps pairs in one private SharedPreferences file; each write goes through put, which picks the
 * editor method by the value's runtime type, and each read looks the key up in the file's full
 * map.
 */
package com.evravex.common.cache.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.evravex.common.cache.KeyValueStore;

/**
 * Persistent key-value store over SharedPreferences. A value keeps its type (Boolean, Integer,
 * Long, Float, String; anything else is stored as its text) and is read back as that type.
 */
public final class DefaultKeyValueStore implements KeyValueStore {

	private final SharedPreferences preferences;

	public DefaultKeyValueStore(Context context) {
		preferences = context.getSharedPreferences("key_value_store", Context.MODE_PRIVATE);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T get(String key, T defaultValue) {
		// The stored value is cast to the default's type, so callers must ask with the type that
		// was stored; an Integer read with a String default fails where the caller uses it.
		Object value = preferences.getAll().get(key);
		return value == null ? defaultValue : (T) value;
	}

	@Override
	public String getString(String key, String defaultValue) {
		Object value = preferences.getAll().get(key);
		// Any stored type reads as its text, so an Integer 5 comes back as "5".
		return value == null ? defaultValue : value.toString();
	}

	@Override
	public boolean getBoolean(String key, boolean defaultValue) {
		return get(key, defaultValue);
	}

	@Override
	public void remove(String key) {
		preferences.edit().remove(key).apply();
	}

	@Override
	public void put(String key, Object object) {
		SharedPreferences.Editor editor = preferences.edit();
		// A null value deletes the key, so later reads return the caller's default.
		if (object == null) {
			editor.remove(key);
		} else if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean) object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer) object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long) object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float) object);
		} else {
			editor.putString(key, object.toString());
		}
		editor.apply();
	}

	@Override
	public void putString(String key, String value) {
		put(key, value);
	}

	@Override
	public void putBoolean(String key, boolean value) {
		put(key, value);
	}
}
