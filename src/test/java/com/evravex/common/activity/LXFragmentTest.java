/*
 * Tests LXFragment's paging and empty-view behaviour through a minimal list subclass hosted in a
 * bare FragmentActivity. ListPage builds its layout with LXActivityTest.listLayout and wires the
 * list through initListView. It records the Page of every request it builds, so the test can read
 * which pages the base class asked for. The test first runs a refresh and a pull-up until paging
 * runs out, then empties the adapter and clicks the empty view to see loading restart from the
 * first page.
 */
package com.evravex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.evravex.common.R;
import com.evravex.common.application.LXApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = LXApplication.class)
public class LXFragmentTest {

	/** A list page whose loads record the page they ask for. */
	public static class ListPage extends LXFragment {
		/**
		 * Page value of every request built by loadData, in call order; the assertions compare it
		 * with the expected sequence.
		 */
		final List<String> pagesLoaded = new ArrayList<String>();
		ArrayAdapter<String> adapter;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
			View root = LXActivityTest.listLayout(getActivity());
			// Runs on the inflated root before listView is touched; the test later reads
			// listRefresh and the nd_layout empty view from this same root.
			initListView(root);
			// Starts empty so the test decides the row count: addAll fills it for paging, and
			// clear switches the page to its empty view.
			adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
			listView.setAdapter(adapter);
			return root;
		}

		@Override
		public void reload() {
			// The base reload runs first, so the buildPageRequest in loadData sees whatever page
			// state the base leaves behind.
			super.reload();
			loadData();
		}

		@Override
		public void loadData() {
			// Only the Page field is kept; the two empty strings are just the arguments the
			// request builder takes.
			pagesLoaded.add(buildPageRequest("", "").Page);
		}
	}

	@Test
	public void pagesPullsAndReloadsFromTheEmptyView() {
		// setup() takes the activity through create, start and resume so the fragment transaction
		// below can attach to a live host.
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		ListPage page = new ListPage();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
		// Forces the commit to run now, so onCreateView has set page.adapter and listRefresh
		// before the next lines use them.
		host.getSupportFragmentManager().executePendingTransactions();
		// With a total of 15, the refresh and pull-up below record pages "1" and "2", and the
		// third call only shows the no-more-data toast instead of recording "3".
		page.setTotalCount(15);
		page.adapter.addAll("a", "b");

		page.listRefresh.setRefreshing(true);
		// Idling lets the work posted by setRefreshing run before finishRefreshing ends the
		// refresh.
		shadowOf(Looper.getMainLooper()).idle();
		page.finishRefreshing(page.listRefresh);
		LXActivityTest.pullUp(page.listRefresh);
		page.loadNextPage();
		assertEquals(Arrays.asList("1", "2"), page.pagesLoaded);
		assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());

		page.adapter.clear();
		// With the adapter empty, a data refresh shows nd_layout; clicking it records "1" again,
		// so paging restarts from the first page.
		page.onRefreshData();
		View empty = page.getView().findViewById(R.id.nd_layout);
		assertEquals(View.VISIBLE, empty.getVisibility());
		empty.performClick();
		assertEquals(Arrays.asList("1", "2", "1"), page.pagesLoaded);
	}
}
