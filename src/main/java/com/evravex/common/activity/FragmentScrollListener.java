package com.evravex.common.activity;

import android.widget.ScrollView;

import com.handmark.pullrefresh.o;

/**
 * Pull listener for an LXFragment scroll view; it pulls as FragmentPullListener does for a list.
 */
final class FragmentScrollListener implements o<ScrollView> {

	private final FragmentPullListener pull;

	FragmentScrollListener(LXFragment fragment) {
		pull = new FragmentPullListener(fragment, fragment.scrollRefresh);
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
