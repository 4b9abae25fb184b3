// Replacement for the wheel library's numeric text adapter, written for this project from its
// callers. A row {Integer first, Integer last, String format, Integer initialIndex[, Integer
// step]} gives the items first..last, each shown as String.format(format, value * step).
package com.wheel.adapter;

import android.content.Context;

public class WheelTextAdapter extends WheelViewAdapter {

	private final int first;
	private final int last;
	private final String format;
	private final int step;

	public WheelTextAdapter(Context context, Object[] row) {
		this(context, (Integer) row[0], (Integer) row[1], (String) row[2],
				row.length > 4 ? (Integer) row[4] : 1);
	}

	public WheelTextAdapter(Context context, int first, int last, String format) {
		this(context, first, last, format, 1);
	}

	private WheelTextAdapter(Context context, int first, int last, String format, int step) {
		this.first = first;
		this.last = last;
		this.format = format;
		this.step = step;
	}

	@Override
	public int getItemsCount() {
		return last - first + 1;
	}

	@Override
	public CharSequence getItemText(int index) {
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		int value = (first + index) * step;
		return format == null ? String.valueOf(value) : String.format(format, value);
	}
}
