package com.evravex.common.cache;

/**
 * Reports the network state.
 */
public interface Startable {

	 /**
	  * Despite the type name, the only member reports whether the network is available.
	  */
	 boolean isNetworkAvailable();
}
