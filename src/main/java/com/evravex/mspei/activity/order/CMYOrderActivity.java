/*
 * Shows the user's orders as five swipeable tabs: all, to pay, in transport, to receive and to
 * evaluate. Each tab is a CMYOrderListFragment whose key_intent_id argument is its own index, 0 to
 * 4, so titles and fragments must stay in the same order. The tab strip is styled first, then the
 * pager adapter is built from both lists and attached, and the strip is then bound to the pager.
 * An incoming key_intent_id extra picks the tab shown first.
 */
package com.evravex.mspei.activity.order;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYScrollPagerActivity;
import com.evravex.mspei.adapter.CMYScrollPagerAdapter;
import com.evravex.mspei.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class CMYOrderActivity extends CMYScrollPagerActivity{
	private List<String> titles = null;
	private List<Fragment> fragments = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.cmy_activity_layout_scrollpager);
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void initViews() {
		setActionBar(R.string.cmy_str_mine_order, this);
		titles = new ArrayList<String>();
		titles.add(getString(R.string.cmy_str_order_all));
		titles.add(getString(R.string.cmy_str_order_pay));
		titles.add(getString(R.string.cmy_str_order_transporting));
		titles.add(getString(R.string.cmy_str_order_receiveing));
		titles.add(getString(R.string.cmy_str_order_evaluate));
		DisplayMetrics config = getResources().getDisplayMetrics();
		tabStrip = (PagerSlidingTabStrip)findViewById(R.id.tabs);
		// The indicator is 3 dp converted to pixels, for example 6 px at a display density of 2.0.
		tabStrip.setIndicatorHeight((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, config));
		tabStrip.setDividerVisible();
		tabStrip.setBackgroundResource(R.color.white);
		tabStrip.setIndicatorVisible();
		tabStrip.setScrollOffsetDefaults();
		// The horizontal tab padding reuses the default text size dimension, in pixels.
		tabStrip.setTabPaddingLeftRight(getResources().getDimensionPixelSize(R.dimen.text_size_default));
		tabStrip.setTabsAllCaps();
		tabStrip.setTypeface(Typeface.DEFAULT);
		viewPager = (ViewPager)findViewById(R.id.viewPager);
		fragments = new ArrayList<Fragment>();
		CMYOrderListFragment pageall = new CMYOrderListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("key_intent_id", 0);
		pageall.setArguments(bundle);
		CMYOrderListFragment page1 = new CMYOrderListFragment();
		bundle = new Bundle();
		bundle.putInt("key_intent_id", 1);
		page1.setArguments(bundle);
		CMYOrderListFragment page2 = new CMYOrderListFragment();
		bundle = new Bundle();
		bundle.putInt("key_intent_id", 2);
		page2.setArguments(bundle);
		CMYOrderListFragment page3 = new CMYOrderListFragment();
		bundle = new Bundle();
		bundle.putInt("key_intent_id", 3);
		page3.setArguments(bundle);
		CMYOrderListFragment page4 = new CMYOrderListFragment();
		bundle = new Bundle();
		bundle.putInt("key_intent_id", 4);
		page4.setArguments(bundle);
		fragments.add(pageall);
		fragments.add(page1);
		fragments.add(page2);
		fragments.add(page3);
		fragments.add(page4);
		
		tabStrip.setupTabs();
		pagerAdapter = new CMYScrollPagerAdapter(getSupportFragmentManager(), titles,fragments);
		// Keeps one page on each side of the current tab alive.
		viewPager.setOffscreenPageLimit(1);
		viewPager.setAdapter(pagerAdapter);
		tabStrip.setViewPager(viewPager);
		Intent intent = getIntent();
		if (intent != null && intent.hasExtra("key_intent_id")) {
			// Applied only when the extra is present; otherwise the pager stays on tab 0.
			setCurrentTab(intent.getIntExtra("key_intent_id", 0));
		}
	}
	public final void setCurrentTab(int tab) {
		// ViewPager clamps a tab outside the range, so 7 shows the last tab, 4.
		viewPager.setCurrentItem(tab);
	}

}
