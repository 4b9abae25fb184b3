/*
 * Writes values through one DefaultKeyValueStore and reads them through a second instance on the
 * same application context. This checks that they survive beyond the writing object and come back
 * as boolean, integer and string, and that a removed key falls back to the caller's default.
 */
package com.evravex.common.cache.impl;

import static org.junit.Assert.assertEquals;

import com.evravex.common.application.LXApplication;
import com.evravex.common.cache.KeyValueStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LXApplication.class)
public class DefaultKeyValueStoreTest {

	@Test
	public void valuesOutliveTheStoreAndKeepTheirType() {
		KeyValueStore store = new DefaultKeyValueStore(LXApplication.getInstance());
		store.put("data_net", true);
		// Stored through the typed put as an integer; it is read back below both as an Integer
		// and, through getString, as "3".
		store.put("app_versioncode", 3);
		store.putString("user_name", "张三");
		store.put("gone", "x");
		// After removal, the key answers with the caller's default, as the "gone" lookup below
		// checks.
		store.remove("gone");

		// A fresh instance holds none of the first one's in-memory state, so these reads only pass
		// if the writes were persisted.
		KeyValueStore later = new DefaultKeyValueStore(LXApplication.getInstance());
		// The default's type selects the type of the value returned: Boolean here, Integer on the
		// next line.
		assertEquals(Boolean.TRUE, later.get("data_net", Boolean.FALSE));
		assertEquals(Integer.valueOf(3), later.get("app_versioncode", 0));
		assertEquals("3", later.getString("app_versioncode", ""));
		assertEquals("张三", later.getString("user_name", "用户名"));
		assertEquals("用户名", later.getString("gone", "用户名"));
	}
}
