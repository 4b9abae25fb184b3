package com.evravex.common.activity;

import android.widget.ScrollView;

import com.handmark.pullrefresh.PullToRefreshBase.OnRefreshListener;

/**
 * Pull listener for an LXFragment scroll view; it pulls as FragmentPullListener does for a list.
 */
final class FragmentScrollListener implements OnRefreshListener<ScrollView> {

	private final FragmentPullListener pull;

	FragmentScrollListener(LXFragment fragment) {
		pull = new FragmentPullListener(fragment, fragment.scrollRefresh);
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
