// Stand-in for a swipe list menu item (one-letter names), for this project, from SwpLvMenuCreator:
// a(res) background, b(px) width, a(text) title, c() default title size, d() default title colour.
// Nothing shows the item, so the settings are not kept.
package com.swipelistview;

import android.content.Context;

public class d_2 {

	public d_2(Context context) {
	}

	public void a(int backgroundRes) {
	}

	public void b(int widthPx) {
	}

	public void a(String title) {
	}

	public void c() {
	}

	public void d() {
	}
}
