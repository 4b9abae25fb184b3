package com.markupartist;

import android.view.View;

import com.evravex.common.R;

/**
 * A single action: either an image or a text, shown according to its type.
 */
public final class ActionBarItem implements ActionItem {
	
	/**
	 * actionbar_item is the id that removeAction and setActionText search for.
	 */
	private int id = R.id.actionbar_item;
	private ItemPosition position = ItemPosition.RES_LEFT;
	private View.OnClickListener clickListener;
	private int imageRes;
	private ActionIconType type;
	private String text;
	
	/**
	 * Text stays null here, so a RES_TV item shows imageRes as a string resource.
	 */
	public ActionBarItem(ActionIconType type, int imageRes){
		this.imageRes = imageRes;
		this.type = type;
	}
	/**
	 * imageRes stays 0 with these constructors.
	 */
	public ActionBarItem(ActionIconType type, String text){
		this.type = type;
		this.text = text;
	}
	
	public ActionBarItem(ActionIconType type, String text, int id){
		this.type = type;
		this.text = text;
		this.id = id;
	}
	
	
	
	public final void setClickListener(View.OnClickListener clickListener){
		this.clickListener = clickListener;
	}
	/**
	 * Get image resource id.
	 * @return Resource id.
	 */
	public final int getImageRes(){
		return imageRes;
	}

	/**
	 * Binds the click action to the View extracted from the ActionIcon.
	 * @param view The ImageView or TextView associated with the actionItem.
	 */
	public final void bindClick(View view){
		view.setOnClickListener(clickListener);
	}
	
	@Override
	public final ActionIconType getType(){
		return type;
	}
	
	@Override
	public final int getId(){
		return id;
	}
	
	@Override
	public final String getText(){
		return text;
	}
	
}
