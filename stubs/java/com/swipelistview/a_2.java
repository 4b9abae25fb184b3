// Replacement for a swipe list row's menu (one-letter names), written for this project: it holds
// the items a menu creator adds with a(item), and builds the row of buttons a swiped row shows,
// each calling the click listener with its index.
package com.swipelistview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

	public interface OnItemClickListener {
		void onItemClick(int index, d_2 item);
	}

	private final Context context;
	private final List<d_2> items = new ArrayList<d_2>();

	public a_2(Context context) {
		this.context = context;
	}

	public void a(d_2 item) {
		items.add(item);
	}

	public List<d_2> getMenuItems() {
		return items;
	}

	public LinearLayout createView(final OnItemClickListener listener) {
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		for (int i = 0; i < items.size(); i++) {
			final int index = i;
			final d_2 item = items.get(i);
			TextView button = new TextView(context);
			button.setGravity(Gravity.CENTER);
			button.setText(item.title);
			button.setTextColor(item.titleColor);
			if (item.titleSizeSp > 0) {
				button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSizeSp);
			}
			if (item.background != 0) {
				button.setBackgroundResource(item.background);
			}
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onItemClick(index, item);
					}
				}
			});
			row.addView(button, new LinearLayout.LayoutParams(item.width > 0 ? item.width
					: LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
		}
		return row;
	}
}
