package com.evravex.common.activity;

import android.widget.ScrollView;

import com.handmark.pullrefresh.PullToRefreshBase.OnRefreshListener;

/**
 * Pull listener for an LXActivity scroll view; it pulls as a list does.
 */
final class ScrollRefreshListener implements OnRefreshListener<ScrollView> {

	private final ListRefreshListener pull;

	ScrollRefreshListener(LXActivity activity) {
		pull = new ListRefreshListener(activity, activity.scrollRefresh);
	}

	@Override
	public final void onPullDownToRefresh() {
		pull.onPullDownToRefresh();
	}

	@Override
	public final void onPullUpToRefresh() {
		pull.onPullUpToRefresh();
	}
}
