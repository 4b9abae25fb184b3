package com.evravex.mspei.fragment;

/**
 * Implemented by the host activity; the mine menu calls onLogout from its logout button.
 */
public interface LogoutListener {
	void onLogout();
}
