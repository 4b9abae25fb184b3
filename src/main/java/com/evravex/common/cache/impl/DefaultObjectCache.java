package com.evravex.common.cache.impl;

import com.evravex.common.cache.ObjectCache;

import java.util.HashMap;
import java.util.Map;

/**
 * Objects handed from one screen to the next, in memory for the life of the process.
 */
public final class DefaultObjectCache implements ObjectCache {

	private final Map<Object, Object> values = new HashMap<Object, Object>();

	@SuppressWarnings("unchecked")
	@Override
	public synchronized <T> T load(Object url) {
		return (T) values.get(url);
	}

	@Override
	public synchronized void put(Object url, Object value) {
		values.put(url, value);
	}

	@Override
	public synchronized Object get(Object url) {
		return values.get(url);
	}

	@Override
	public synchronized void remove(Object url) {
		values.remove(url);
	}
}
