package com.evravex.common.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts stored values: AES with a 128-bit key made from the key text (MD5), Base64 text. The same
 * key and text always give the same result, so encrypted values can be looked up.
 */
public final class CryptoUtils {

	public static String encrypt(String key, String text) {
		if (StringUtils.isEmpty(text)) {
			return text;
		}
		try {
			byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
			return Base64.encodeToString(out, Base64.NO_WRAP);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The plain text, or "" when the value is empty or was not made by encrypt with this key.
	 */
	public static String decrypt(String key, String text) {
		if (StringUtils.isEmpty(text)) {
			return "";
		}
		try {
			byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.NO_WRAP));
			return new String(out, StandardCharsets.UTF_8);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			return "";
		}
	}

	private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
		byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(keyBytes, "AES"));
		return cipher;
	}
}
