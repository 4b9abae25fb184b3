package com.evravex.mspei.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * Serves ready-made fragments with tab titles. Titles and fragments are paired by index.
 */
public class CMYScrollPagerAdapter extends FragmentStatePagerAdapter {

	private List<Fragment> fragments;
	private List<String> titles;
	private Fragment primary;

	public CMYScrollPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
		this.titles = titles;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	/**
	 * This support library marks the shown page only by its menu visibility; the pages load when
	 * told they are visible to the user, so that is told here, as later support libraries do.
	 */
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		if (object != null && object != primary) {
			if (primary != null) {
				primary.setUserVisibleHint(false);
			}
			primary = (Fragment) object;
			primary.setUserVisibleHint(true);
		}
		super.setPrimaryItem(container, position, object);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// titles needs at least as many entries as fragments, or this throws for the extra
		// positions.
		return titles.get(position);
	}
}
