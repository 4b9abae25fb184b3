// Stand-in for a swipe list row's menu (one-letter names), for this project: a(item) takes the
// items a menu creator adds. No screen shows a swipe list, so the menu builds no view.
package com.swipelistview;

public class a_2 {

	public void a(d_2 item) {
	}
}
