/*
 * Contract for a cache keyed by any object, with a generic typed load.
 */
package com.evravex.common.cache;

public interface ObjectCache {

	<T> T load(Object url);

	void put(Object url, Object value);

	Object get(Object url);

	void remove(Object url);
}
