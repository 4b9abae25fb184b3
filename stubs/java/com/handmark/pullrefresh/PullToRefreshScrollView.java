// Replacement for the pull-to-refresh scroll view, written for this project from its callers: a
// ScrollView inside PullToRefreshBase.
package com.handmark.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

	public PullToRefreshScrollView(Context context) {
		super(context);
	}

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ScrollView createRefreshableView(Context context) {
		return new ScrollView(context);
	}

	@Override
	protected boolean isReadyForPullDown() {
		return getRefreshableView().getScrollY() == 0;
	}

	@Override
	protected boolean isReadyForPullUp() {
		ScrollView scroll = getRefreshableView();
		View child = scroll.getChildAt(0);
		return child != null && child.getHeight() <= scroll.getScrollY() + scroll.getHeight();
	}
}
