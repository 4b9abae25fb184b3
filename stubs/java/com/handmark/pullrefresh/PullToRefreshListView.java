// Replacement for the pull-to-refresh list view, written for this project from its callers: a
// ListView inside PullToRefreshBase. Scrolling to the last row also starts a load-more.
package com.handmark.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context) {
		ListView list = new ListView(context);
		list.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int state) {
				if (state == SCROLL_STATE_IDLE && isReadyForPullUp()) {
					startLoading();
				}
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
			}
		});
		return list;
	}

	@Override
	protected boolean isReadyForPullDown() {
		ListView list = getRefreshableView();
		if (list.getCount() == 0 || list.getChildCount() == 0) {
			return true;
		}
		return list.getFirstVisiblePosition() == 0
				&& list.getChildAt(0).getTop() >= list.getPaddingTop();
	}

	@Override
	protected boolean isReadyForPullUp() {
		ListView list = getRefreshableView();
		int count = list.getCount();
		if (count == 0 || list.getChildCount() == 0) {
			return false;
		}
		View last = list.getChildAt(list.getChildCount() - 1);
		return list.getLastVisiblePosition() >= count - 1
				&& last.getBottom() <= list.getHeight() - list.getPaddingBottom();
	}
}
