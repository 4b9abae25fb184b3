package com.evravex.common.cache;

/**
 * A service of the signed-in user.
 */
public interface Component {

	boolean isLoggedIn();

	void logout();
}
