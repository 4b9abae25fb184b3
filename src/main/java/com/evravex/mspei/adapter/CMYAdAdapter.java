/*
 * Pages through a caller-supplied list of ready-made views, using each View itself as its page
 * object. A view is added to the pager's container when its page is instantiated and removed when
 * the page is destroyed. The list starts empty, so the pager shows no pages until setViews
 * supplies views and triggers a refresh.
 */
package com.evravex.mspei.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CMYAdAdapter extends PagerAdapter {

	private List<View> views = new ArrayList<View>();

	public final void setViews(List<View> views) {
		this.views = views;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}


	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}

}
