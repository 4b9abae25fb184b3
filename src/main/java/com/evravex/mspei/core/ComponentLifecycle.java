/*
 * Network-state component whose receiver is attached and detached by explicit register and
 * unregister calls.
 */
package com.evravex.mspei.core;

import com.evravex.common.cache.NetworkState;

/**
 * Component Lifecycle支持手动注册和解除接口
 * 
 */
public interface ComponentLifecycle extends NetworkState {

	public void register();

	public void unregister();
}
