/*
 * Declares the open and close pair that both DAO interfaces inherit.
 */
package com.evravex.mspei.db.dao;

/**
 * 数据打开与关闭
 */
public interface DataLifecycle {

	void open();

	void close();

}
