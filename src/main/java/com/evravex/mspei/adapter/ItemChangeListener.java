/*
 * A callback that carries a single untyped value; BaseListAdapter stores one through
 * setChangeListener.
 */
package com.evravex.mspei.adapter;

public interface ItemChangeListener {

	void onItemChange(Object value);
	
}
