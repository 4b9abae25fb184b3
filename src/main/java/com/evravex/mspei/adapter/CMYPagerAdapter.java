/*
 * Creates each page as a new fragment of the class at that index of fragmentClasses, so the page
 * count is the array length.
 */
package com.evravex.mspei.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

public class CMYPagerAdapter extends FragmentStatePagerAdapter {
    
    private Context context;
    private Class[] fragmentClasses;

    @Override
    public Fragment getItem(int position) {
        // Fragment.instantiate builds the fragment from its class name by reflection, so each
        // listed class needs a public no-argument constructor.
        return Fragment.instantiate(context,fragmentClasses[position].getName());
    }

    @Override
    public int getCount() {
        return fragmentClasses.length;
    }

    protected CMYPagerAdapter() {
        super(null);
    }
}
