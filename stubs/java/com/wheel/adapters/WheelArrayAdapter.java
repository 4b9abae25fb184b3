// Replacement for the wheel library's array adapter under the "adapters" package spelling that
// CMYWheelDialog uses; it takes the wheel it serves as a third argument.
package com.wheel.adapters;

import android.content.Context;

import com.wheel.WheelView;

public class WheelArrayAdapter<T> extends com.wheel.adapter.WheelArrayAdapter<T> {

	public WheelArrayAdapter(Context context, T[] items, WheelView wheel) {
		super(context, items);
	}
}
