package com.evravex.common.activity;

import android.widget.ScrollView;

import com.evravex.common.application.LXApplication;
import com.handmark.pullrefresh.o;

/**
 * Pull listener for an LXFragment scroll view, as FragmentPullListener is for its list.
 */
final class FragmentScrollListener implements o<ScrollView> {

	final LXFragment fragment;

	FragmentScrollListener(LXFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void a() {
		if (System.currentTimeMillis() - fragment.startTime < 3000L) {
			fragment.finishLoadingMore(fragment.scrollRefresh);
		} else {
			fragment.startTime = System.currentTimeMillis();
		}
		if (!fragment.refreshing) {
			if (LXApplication.getInstance().getNetworkState().isNetworkAvailable()) {
				fragment.refreshing = true;
				fragment.reload();
			} else {
				fragment.finishLoadingMore(fragment.scrollRefresh);
			}
		}
	}

	@Override
	public final void b() {
		fragment.loadNextPage();
	}
}
