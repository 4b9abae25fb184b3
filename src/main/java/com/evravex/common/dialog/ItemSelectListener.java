/*
 * Receives the zero-based position chosen in an item dialog.
 */
package com.evravex.common.dialog;

public interface ItemSelectListener {

	/**
	 * Option dialogs report 0 or 1; wheel dialogs report the wheel's current item.
	 */
	public void onItemSelected(int index);

}
