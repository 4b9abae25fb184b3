// Stand-in for the swipe list's menu creator (one-letter names), for this project:
// a(menu) adds the items a row's swipe menu offers.
package com.swipelistview;

public interface c_2 {
	void a(a_2 menu);
}
