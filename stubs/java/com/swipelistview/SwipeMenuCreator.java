// Stand-in for the swipe list's menu creator, for this project: create(menu) adds the items a row's
// swipe menu offers.
package com.swipelistview;

public interface SwipeMenuCreator {
	void create(SwipeMenu menu);
}
