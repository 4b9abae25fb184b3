package com.evravex.common.activity;

import android.widget.ScrollView;

import com.handmark.pullrefresh.o;

/**
 * Pull listener for an LXActivity scroll view; it pulls as a list does.
 */
final class ScrollRefreshListener implements o<ScrollView> {

	private final ListRefreshListener pull;

	ScrollRefreshListener(LXActivity activity) {
		pull = new ListRefreshListener(activity, activity.scrollRefresh);
	}

	@Override
	public final void a() {
		pull.a();
	}

	@Override
	public final void b() {
		pull.b();
	}
}
