package com.evravex.mspei.core;

import com.evravex.common.cache.Startable;

/**
 * Component Lifecycle支持手动注册和解除接口
 * 
 */
public interface ComponentLifecycle extends Startable {

	public void register();

	public void unregister();
}
