package com.evravex.mspei.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Serves ready-made fragments with tab titles. Titles and fragments are paired by index.
 */
public class CMYScrollPagerAdapter extends FragmentStatePagerAdapter {

	private List<Fragment> fragments;
	private List<String> titles;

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

	@Override
	public CharSequence getPageTitle(int position) {
		// titles needs at least as many entries as fragments, or this throws for the extra
		// positions.
		return titles.get(position);
	}
}
