package com.markupartist;

import android.view.View;

/**
 * Contract the bar uses to build, tag and dispatch an action view.
 */
public interface ActionItem {
	
	/**
	 * Get image resource id.
	 * @return Resource id.
	 */
	int getImageRes();

	/**
	 * Binds the click action to the View extracted from the ActionIcon.
	 * @param view The ImageView or TextView associated with the actionItem.
	 */
	void bindClick(View view);
	
	ActionIconType getType();
	
	int getId();
	
	String getText();
	
}
