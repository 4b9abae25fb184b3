package com.ralvotro.multiphotopicker.cache;

/**
 * How many photos one publish may hold.
 */
public final class PhotoLimits {
	public static final int maxImages = 9;

	private PhotoLimits() {
	}
}
