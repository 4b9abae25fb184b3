// Replacement for a swipe list menu item (one-letter names), written for this project from
// SwpLvMenuCreator: a(res) background, b(px) width, a(text) title, c() default title size (18sp),
// d() default title colour (white).
package com.swipelistview;

import android.content.Context;
import android.graphics.Color;

public class d_2 {

	final Context context;
	int background;
	int width;
	String title;
	int titleSizeSp;
	int titleColor = Color.BLACK;

	public d_2(Context context) {
		this.context = context;
	}

	public void a(int backgroundRes) {
		background = backgroundRes;
	}

	public void b(int widthPx) {
		width = widthPx;
	}

	public void a(String title) {
		this.title = title;
	}

	public void c() {
		titleSizeSp = 18;
	}

	public void d() {
		titleColor = Color.WHITE;
	}
}
