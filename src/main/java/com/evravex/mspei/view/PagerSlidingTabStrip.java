/*
 * Keeps a LinearLayout of TextView tabs inside the scroll view and listens to the bound pager.
 * setViewPager registers the strip and builds the tabs. The caps, typeface and padding setters
 * only affect tabs built afterwards, so they belong before setViewPager, or setupTabs must follow
 * them. A page selection updates currentPosition, scrolls that tab into view and redraws; onDraw
 * then paints dividers and the indicator with one shared Paint.
 */
package com.evravex.mspei.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab per page title of a ViewPager: tapping a tab shows its page, and the line under the
 * current tab (and the dividers between tabs, when set visible) follow the pager.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

	private final LinearLayout tabsLayout;
	private final Paint paint = new Paint();
	private ViewPager pager;
	private int currentPosition = 0;
	private int indicatorHeight = 2;
	private boolean indicatorVisible = false;
	private boolean dividerVisible = false;
	private boolean allCaps = false;
	private int scrollOffset = 0;
	private int tabPadding = 0;
	private Typeface typeface = Typeface.DEFAULT;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The viewport fill stretches the tab row to the strip's width when the tabs are narrower,
		// so the weighted tabs share it.
		setFillViewport(true);
		// A ViewGroup skips onDraw by default; without this, the dividers and indicator would not
		// be drawn.
		setWillNotDraw(false);
		tabsLayout = new LinearLayout(context);
		addView(tabsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public final void setIndicatorHeight(int height) {
		indicatorHeight = height;
	}

	public final void setIndicatorVisible() {
		indicatorVisible = true;
	}

	public final void setDividerVisible() {
		dividerVisible = true;
	}

	public final void setScrollOffsetDefaults() {
		// 52 dp in pixels, for example 104 px at density 2. A selected tab is scrolled to stop
		// this far from the left edge.
		scrollOffset = (int) (52 * getResources().getDisplayMetrics().density);
	}

	public final void setTabPaddingLeftRight(int padding) {
		tabPadding = padding;
	}

	public final void setTabsAllCaps() {
		allCaps = true;
	}

	public final void setTypeface(Typeface typeface) {
		this.typeface = typeface;
	}

	public final void setViewPager(ViewPager pager) {
		this.pager = pager;
		// setOnPageChangeListener holds a single listener, so it replaces any listener the pager
		// had before.
		pager.setOnPageChangeListener(this);
		setupTabs();
	}

	/**
	 * (Re)builds the tabs from the pager's titles; without a pager there are none.
	 */
	public final void setupTabs() {
		tabsLayout.removeAllViews();
		PagerAdapter adapter = pager == null ? null : pager.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			// Copied into a final local so that each click listener keeps its own index.
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setAllCaps(allCaps);
			tab.setTypeface(typeface);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(tabPadding, 0, tabPadding, 0);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(position);
				}
			});
			// A width of 0 with weight 1 splits the row's width equally among the tabs.
			tabsLayout.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		}
		// Keeps the indicator on the pager's current page after a rebuild.
		currentPosition = pager == null ? 0 : pager.getCurrentItem();
		invalidate();
	}

	@Override
	public void onPageSelected(int position) {
		currentPosition = position;
		// getChildAt gives null for a position with no tab, for example before the tabs are built.
		View tab = tabsLayout.getChildAt(position);
		if (tab != null) {
			// Example: a tab at left 300 with offset 104 scrolls to 196; the scroll view clamps a
			// negative target to 0.
			smoothScrollTo(tab.getLeft() - scrollOffset, 0);
		}
		invalidate();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = getHeight();
		paint.setColor(Color.LTGRAY);
		// Dividers sit at the left edge of every tab but the first, 1 px wide over the middle half
		// of the height; for height 48 that is y 12 to 36.
		for (int i = 1; dividerVisible && i < tabsLayout.getChildCount(); i++) {
			int x = tabsLayout.getChildAt(i).getLeft();
			canvas.drawRect(x, height / 4, x + 1, height * 3 / 4, paint);
		}
		View tab = tabsLayout.getChildAt(currentPosition);
		// A position with no tab gives null, and then the indicator is skipped.
		if (indicatorVisible && tab != null) {
			paint.setColor(Color.rgb(0xff, 0x66, 0x00));
			// The indicator spans the tab's full width at the bottom edge. It is indicatorHeight
			// pixels tall: 2 by default, in pixels rather than dp.
			canvas.drawRect(tab.getLeft(), height - indicatorHeight, tab.getRight(), height, paint);
		}
	}
}
