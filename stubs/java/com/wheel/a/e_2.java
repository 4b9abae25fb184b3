// Replacement for the wheel library's numeric text adapter under the one-letter names
// BasePopDateActivity uses; a(int) is the item text.
package com.wheel.a;

import android.content.Context;

import com.wheel.adapter.WheelTextAdapter;

public class e_2 extends WheelTextAdapter {

	public e_2(Context context, Object[] row) {
		super(context, row);
	}

	public e_2(Context context, int first, int last, String format) {
		super(context, first, last, format);
	}

	public final CharSequence a(int index) {
		return getItemText(index);
	}
}
