package com.evravex.common.cache;

/**
 * Reports the network state.
 */
public interface NetworkState {

	 boolean isNetworkAvailable();
}
