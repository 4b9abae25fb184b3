package com.evravex.common.activity;

import android.widget.ListView;

import com.evravex.common.application.LXApplication;
import com.handmark.pullrefresh.PullToRefreshBase;
import com.handmark.pullrefresh.PullToRefreshBase.OnRefreshListener;

/**
 * Pull listener for an LXActivity list: pulling down reloads, pulling up loads the next page.
 */
final class ListRefreshListener implements OnRefreshListener<ListView> {

	final LXActivity activity;
	final PullToRefreshBase<?> pullView;

	ListRefreshListener(LXActivity activity) {
		this(activity, activity.listRefresh);
	}

	ListRefreshListener(LXActivity activity, PullToRefreshBase<?> pullView) {
		this.activity = activity;
		this.pullView = pullView;
	}

	@Override
	public final void onPullDownToRefresh() {
		// As in FragmentPullListener: a pull within 3 seconds of the last counted one ends the
		// indicator at once; offline, only the indicator is closed.
		if (System.currentTimeMillis() - activity.startTime < 3000L) {
			activity.finishLoadingMore(pullView);
		} else {
			activity.startTime = System.currentTimeMillis();
		}
		if (!activity.refreshing) {
			if (LXApplication.getInstance().getNetworkState().isNetworkAvailable()) {
				activity.refreshing = true;
				activity.reload();
			} else {
				activity.finishLoadingMore(pullView);
			}
		}
	}

	@Override
	public final void onPullUpToRefresh() {
		activity.loadNextPage();
	}
}
