// Stand-in for a swipe list menu item, for this project, from SwpLvMenuCreator: background, width,
// title, and the default title size and colour. Nothing shows the item, so the settings are not
// kept.
package com.swipelistview;

import android.content.Context;

public class SwipeMenuItem {

	public SwipeMenuItem(Context context) {
	}

	public void setBackground(int backgroundRes) {
	}

	public void setWidth(int widthPx) {
	}

	public void setTitle(String title) {
	}

	public void setDefaultTitleSize() {
	}

	public void setDefaultTitleColor() {
	}
}
