/*
 * Connects pull-to-refresh gestures on a list to an LXFragment. Pulling down reloads the
 * fragment's data and pulling up asks it for the next page. The fragment's startTime and
 * refreshing fields are read and written here, so the fragment's own state decides whether a pull
 * triggers a reload.
 */
package com.evravex.common.activity;

import android.widget.ListView;

import com.evravex.common.application.LXApplication;
import com.handmark.pullrefresh.PullToRefreshBase;
import com.handmark.pullrefresh.PullToRefreshBase.OnRefreshListener;

final class FragmentPullListener implements OnRefreshListener<ListView> {

	final LXFragment fragment;
	final PullToRefreshBase<?> pullView;

	FragmentPullListener(LXFragment fragment) {
		this(fragment, fragment.listRefresh);
	}

	FragmentPullListener(LXFragment fragment, PullToRefreshBase<?> pullView) {
		this.fragment = fragment;
		this.pullView = pullView;
	}

	@Override
	public final void onPullDownToRefresh() {// 下拉刷新回调
		// A pull within 3000 ms of the last counted pull ends the pull view's loading state at
		// once and leaves startTime unchanged; the reload check below still runs.
		if (System.currentTimeMillis() - fragment.startTime < 3000L) {
			fragment.finishLoadingMore(pullView);
		} else {
			fragment.startTime = System.currentTimeMillis();
		}
		// While refreshing is true, pulls do not reload. With no network, the pull view is
		// finished so its loading indicator does not stay up.
		if (!fragment.refreshing) {
			boolean networkState = LXApplication.getInstance().getNetworkState()
					.isNetworkAvailable();
			if (networkState) {
				fragment.refreshing = true;
				fragment.reload();
			} else
				fragment.finishLoadingMore(pullView);
		}
	}

	@Override
	public final void onPullUpToRefresh() {// 上拉加载回调
		fragment.loadNextPage();
	}
}
