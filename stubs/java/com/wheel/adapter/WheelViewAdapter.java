// Replacement for the wheel library's adapter type, written for this project: the item count and
// the text of each item, as WheelView shows them. Every adapter the code uses extends it.
package com.wheel.adapter;

public abstract class WheelViewAdapter {

	public abstract int getItemsCount();

	public abstract CharSequence getItemText(int index);
}
