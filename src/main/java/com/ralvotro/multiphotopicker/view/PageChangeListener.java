/*
 * Keeps CMYImageZoomActivity.currentPosition equal to the page the pager has selected, so
 * DeleteClickListener acts on the page in view; the scroll callbacks do nothing.
 */
package com.ralvotro.multiphotopicker.view;

import android.support.v4.view.ViewPager;

final class PageChangeListener implements ViewPager.OnPageChangeListener
{

	final CMYImageZoomActivity activity;
	
	PageChangeListener(CMYImageZoomActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int state)
	{
	
		
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	
		
	}

	@Override
	public final void onPageSelected(int position)
	{
	
		activity.currentPosition = position;
	}

}
