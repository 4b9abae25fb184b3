// Stand-in for a swipe list row's menu, for this project: addMenuItem(item) takes the items a menu
// creator adds. No screen shows a swipe list, so the menu builds no view.
package com.swipelistview;

public class SwipeMenu {

	public void addMenuItem(SwipeMenuItem item) {
	}
}
