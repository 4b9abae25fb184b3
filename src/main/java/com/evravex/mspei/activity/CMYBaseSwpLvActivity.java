/*
 * Base for swipe-list screens: it builds an item click listener and a swipe menu creator bound to
 * this activity, and subclasses load the list through loadList.
 */
package com.evravex.mspei.activity;

import android.view.View;
import android.widget.AdapterView;

import com.swipelistview.SwipeMenuCreator;

public abstract class CMYBaseSwpLvActivity extends CMYActivity {
	public AdapterView.OnItemClickListener itemClickListener = new SwpListItemClickListener(
			this);
	public SwipeMenuCreator menuCreator = new SwpLvMenuCreator(this);

	@Override
	public void onClick(View v) {
		super.onClick(v);
		v.getId();
	}

	public abstract void loadList();
}
