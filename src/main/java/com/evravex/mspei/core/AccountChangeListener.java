/*
 * Callback invoked with no arguments when the signed-in account changes.
 */
package com.evravex.mspei.core;

/**
 * 账户改变监听接口
 */
public interface AccountChangeListener {

	public void notifyChanged();
}
