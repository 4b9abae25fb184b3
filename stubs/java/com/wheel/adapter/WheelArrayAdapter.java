// Replacement for the wheel library's array adapter, written for this project: one item per
// array element, shown by its toString().
package com.wheel.adapter;

import android.content.Context;

public class WheelArrayAdapter<T> extends WheelViewAdapter {

	private final T[] items;

	public WheelArrayAdapter(Context context, T[] items) {
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items == null ? 0 : items.length;
	}

	@Override
	public CharSequence getItemText(int index) {
		if (index < 0 || index >= getItemsCount() || items[index] == null) {
			return null;
		}
		return items[index].toString();
	}
}
