package com.evravex.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.evravex.common.application.LXApplication;
import com.evravex.common.provider.CryptoConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LXApplication.class)
public class CryptoUtilsTest {

	@Test
	public void aValueEncryptedUnderOneKeyNameDecryptsUnderTheOthersAndNotUnderAnotherKey() {
		String stored = CryptoUtils.encrypt(CryptoConstants.KEY, "13800000000");
		assertNotEquals("13800000000", stored);
		assertEquals(stored, CryptoUtils.encrypt(CryptoConstants.KEY, "13800000000"));
		assertEquals("13800000000", CryptoUtils.decrypt(CryptoConstants.tokenKey, stored));
		assertEquals("13800000000", CryptoUtils.decrypt(CryptoConstants.SECRET_KEY, stored));
		assertEquals("", CryptoUtils.decrypt("another key", stored));
		assertEquals("", CryptoUtils.decrypt(CryptoConstants.KEY, ""));
	}
}
