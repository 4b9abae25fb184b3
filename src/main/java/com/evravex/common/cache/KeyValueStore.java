package com.evravex.common.cache;

public interface KeyValueStore {

	/**
	 * Gets the value mapped to a given key, or the given default value.
	 */
	<T> T get(String key, T defaultValue);

	/**
	 * The value of a given key as text, or the given default value.
	 */
	String getString(String key, String defaultValue);

	boolean getBoolean(String key, boolean defaultValue);

	/**
	 * Removes the mapping of a given key.
	 */
	void remove(String key);

	/**
	 * Puts a key-value-association into this store.
	 * */
	void put(String key, Object object);

	void putString(String key, String value);

	void putBoolean(String key, boolean value);
}
