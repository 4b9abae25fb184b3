package com.evravex.common.provider;

/**
 * The key of the app's own stored-value encryption (CryptoUtils).
 */
public final class CryptoConstants {

	public static final String KEY = "evravex.common.store";
}
