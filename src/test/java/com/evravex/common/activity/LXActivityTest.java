/*
 * Robolectric tests of LXActivity's paging, pull-to-refresh and empty view, run through
 * ListScreen. ListScreen's loadData only records the Page value that buildPageRequest produces.
 * listLayout supplies the ptr_lv list beside the no-data layout, and pullUp fakes an upward drag.
 * Each test builds a fresh screen with setup(), which runs it through create, start and resume.
 */
package com.evravex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.evravex.common.R;
import com.evravex.common.application.LXApplication;
import com.handmark.pullrefresh.PullToRefreshBase;
import com.handmark.pullrefresh.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = LXApplication.class)
public class LXActivityTest {

	/** A list screen whose loads record the page they ask for. */
	public static class ListScreen extends LXActivity {
		final List<String> pagesLoaded = new ArrayList<String>();
		ArrayAdapter<String> adapter;

		@Override
		protected void onCreate(Bundle bundle) {
			super.onCreate(bundle);
			setContentView(listLayout(this));
			initListView();
			adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
			listView.setAdapter(adapter);
		}

		@Override
		public void reload() {
			super.reload();
			// Calls loadData after the base reload, so a reload records a page: page 1 in the
			// pull-down and tap tests.
			loadData();
		}

		@Override
		public void loadData() {
			// Only the Page field of the built request is kept; the empty strings just fill the
			// other arguments.
			pagesLoaded.add(buildPageRequest("", "").Page);
		}
	}

	/** A pull-to-refresh list (ptr_lv) over the empty view, as screens lay them out. */
	static View listLayout(Context context) {
		FrameLayout root = new FrameLayout(context);
		PullToRefreshListView list = new PullToRefreshListView(context);
		list.setId(R.id.ptr_lv);
		// The fixed 400 px height gives the list a size, so pullUp's touches at y 100 to 300 land
		// inside it.
		root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
		// Inflating with root as the parent attaches the no-data views (nd_layout, data_tv,
		// net_tv) beside the list.
		View.inflate(context, R.layout.layout_no_data, root);
		return root;
	}

	/** An upward drag on a laid-out list whose last row shows, then the main loop runs. */
	static void pullUp(PullToRefreshBase<?> pull) {
		// Runs 100 ms of queued main-loop work, such as layout, before the drag starts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		long t = SystemClock.uptimeMillis();
		// A drag from y 300 up to 100 at x 50, with events 10 ms apart; the last MOVE and the UP
		// share y 100, so the release comes where the drag stopped.
		float[] ys = { 300, 250, 100, 100 };
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < ys.length; i++) {
			pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 50, ys[i], 0));
		}
		// Runs what the release queued, such as the load the pull starts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pagingLoadsEachNextPageThenShowsTheNoMoreToast() {
		ListScreen screen = Robolectric.buildActivity(ListScreen.class).setup().get();
		// With 25 items, the first two calls ask for pages 2 and 3. The third call asks for
		// nothing and shows the no-more-data toast instead.
		screen.setTotalCount(25);
		screen.loadNextPage();
		screen.loadNextPage();
		screen.loadNextPage();
		assertEquals(Arrays.asList("2", "3"), screen.pagesLoaded);
		assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pullDownReloadsTheFirstPageAndPullUpLoadsTheNext() {
		ListScreen screen = Robolectric.buildActivity(ListScreen.class).setup().get();
		screen.setTotalCount(25);
		screen.adapter.addAll("a", "b");
		screen.listRefresh.setRefreshing(true);
		// Idling the main loop lets the refresh started by setRefreshing run before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("1"), screen.pagesLoaded);
		assertTrue(screen.refreshing);

		// Ends the pull-down state before the pull-up is tried.
		screen.finishRefreshing(screen.listRefresh);
		pullUp(screen.listRefresh);
		assertEquals(Arrays.asList("1", "2"), screen.pagesLoaded);
	}

	@Test
	public void anEmptyListShowsTheEmptyViewOfflineTheNetworkTextAndATapReloads() {
		ListScreen screen = Robolectric.buildActivity(ListScreen.class).setup().get();
		screen.onRefreshData();
		View empty = screen.findViewById(R.id.nd_layout);
		assertEquals(View.VISIBLE, empty.getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.data_tv).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.net_tv).getVisibility());

		ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the screen count as offline; the next refresh swaps the
		// no-data text for the network text.
		shadowOf(cm).setActiveNetworkInfo(null);
		screen.onRefreshData();
		assertEquals(View.GONE, screen.findViewById(R.id.data_tv).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.net_tv).getVisibility());

		// Tapping the empty view reloads: it records page 1 and hides the empty view.
		empty.performClick();
		assertEquals(Arrays.asList("1"), screen.pagesLoaded);
		assertEquals(View.GONE, empty.getVisibility());
	}
}
