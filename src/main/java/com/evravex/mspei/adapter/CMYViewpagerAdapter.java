/*
 * Serves the views in its own list as pager pages, using each View as its page object.
 * Instantiated pages are inserted as the first child of the container rather than appended.
 */
package com.evravex.mspei.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CMYViewpagerAdapter extends PagerAdapter {


	private List<View> views = new ArrayList<View>();
	

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position), 0);
		return views.get(position);
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}


}
