/*
 * Abstract base activity that only declares public slots for a tab strip, a ViewPager and a
 * CMYScrollPagerAdapter; it assigns none of them, so subclasses must set them.
 */
package com.evravex.mspei.activity;

import android.support.v4.view.ViewPager;

import com.evravex.mspei.adapter.CMYScrollPagerAdapter;
import com.evravex.mspei.view.PagerSlidingTabStrip;

public abstract class CMYScrollPagerActivity extends CMYActivity {

    public PagerSlidingTabStrip tabStrip;
    public ViewPager viewPager;
    public CMYScrollPagerAdapter pagerAdapter;
}
