package com.evravex.common.provider;

/**
 * The key of the app's own stored-value encryption (CryptoUtils). The code names it three ways;
 * all three are the one key, so a value stored under one is read under another.
 */
public final class CryptoConstants {

	public static final String KEY = "evravex.common.store";

	public static final String SECRET_KEY = KEY;

	public static final String tokenKey = KEY;
}
