/*
 * Acts as the action item behind the action bar's more button: it gathers entries through addItem
 * and, on each bindClick, either closes the open popup or builds a new PopupWindow listing them.
 * Each entry's label comes from getString(item.getImageRes()), so entries must carry a string
 * resource id there. Picking an entry runs onClick, which hands that view to the entry's own
 * bindClick, clicks it and then closes the popup. The popup sits at the top right, pushed down by
 * the action bar height plus a status bar height read through reflection.
 */
package com.markupartist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evravex.common.R;

import java.lang.reflect.Field;

final class MoreActionItem implements View.OnClickListener, ActionItem {
	
	private int itemId = R.id.actionbar_item;
	private ActionItemList items;
	private Context context;
	private PopupWindow popup;
	private LinearLayout moreView;
	private LayoutInflater inflater;
	/**
	 * densityScale times the screen density gives a small pixel margin: at density 2.0 it is
	 * (int)(1.5 * 2.0) = 3 pixels, used as padding and added to the popup size.
	 */
	private final float densityScale = 1.5f;
	private float density = densityScale;
	
	/**
	 * Constructor.
	 * @param context Context.
	 */	
	public MoreActionItem(Context context) {
		this.context = context;
		items = new ActionItemList();
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated once here and reused; bindClick empties and refills it on every opening.
        moreView = (LinearLayout) inflater.inflate(R.layout.ab__actionbar_more, null);
        
        density = context.getResources().getDisplayMetrics().density;
	}

	/**
	 * Returns the drawable of the more button.
	 * @return Resource id.
	 */
	public final int getImageRes(){
		return R.drawable.more_selector;
	}

	final void addItem(ActionItem item) {
		items.add(item);
	}

	private void dismissPopup() {
		if (popup != null && popup.isShowing())
			popup.dismiss();
	}
	/**
	 * Toggles the popup listing the more items.
	 * @param view The view that was clicked.
	 */
	public final void bindClick(View view){
		if (popup != null && popup.isShowing()){
			dismissPopup();
		} else {
			LinearLayout layout = (LinearLayout) moreView.findViewById(R.id.action_more);
			// Without this clear, each opening would add all entries again.
			layout.removeAllViews();
			// set padding bottom. so show.
			layout.setPadding((int) (densityScale * density), 0, 0, (int) (densityScale * density));
			
			for (ActionItem item : items) {
				View v = inflater.inflate(R.layout.ab__actionbar_more_item_textview, layout, false);
				TextView textView = (TextView) v.findViewById(R.id.action_more_item);
				textView.setText(context.getResources().getString(item.getImageRes()));
				v.setOnClickListener(this);
				v.setTag(item);
				layout.addView(v, layout.getChildCount());
			}
			
			int height = context.getResources().getDimensionPixelSize(R.dimen.actionbar_more_item_height);
			int width = context.getResources().getDimensionPixelSize(R.dimen.actionbar_more_item_width);
			// A new PopupWindow is made on each opening; with three entries, a 48-pixel item
			// height and the 3-pixel margin its height is 48 * 3 + 3 = 147.
			popup = new PopupWindow(layout, width + (int) (density * densityScale),
					height * items.size() + (int)(density * densityScale));
			
			// The popup is dismissed when the user chooses one of the menu items.
			popup.setOutsideTouchable(false);
			popup.setAnimationStyle(R.style.tm_DownInAnimation);
			popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			
			if (popup != null) {
				int offsetX = 0;
				// Offsetting by the status bar and action bar heights puts the list just under the
				// bar, against the right edge.
				int offsetY = context.getResources().getDimensionPixelSize(R.dimen.actionbar_height) + getStatusBarHeight();
				int contentHeight = context.getResources().getDimensionPixelSize(R.dimen.actionbar_more_item_height);
				popup.setHeight(contentHeight * items.size() + (int)(density * densityScale));
				popup.showAtLocation(layout, Gravity.TOP | Gravity.RIGHT, offsetX, offsetY);
			}
		}
	}
	
	@Override
	public final void onClick(View view) {
		Object tag = view.getTag();
		if (tag instanceof ActionItem) {
			ActionItem item = (ActionItem) tag;
			// The chosen entry takes the item's own listener and runs it.
			item.bindClick(view);
			view.performClick();
			dismissPopup();
		}
	}
	
	@Override
	public final ActionIconType getType() {
		// Reports RES_IV with empty text, so as an ActionItem it reads as an icon-only item.
		return ActionIconType.RES_IV;
	}
	
	@Override
	public final int getId() {
		return itemId;
	}
	
	@Override
	public final String getText() {
		return "";
	}
	
	/**
	 * Reads the status bar height from the internal dimen resources.
	 * @return the height in pixels, or 0 if it cannot be read
	 */
	private int getStatusBarHeight() {
		// Stays 0 when the internal class, the field or the resource lookup fails, since every
		// exception is caught and only printed.
		int statusBarHeight = 0;
		
		try {
			 Class<?> demo = Class.forName("com.android.internal.R$dimen");
			 Object obj = demo.newInstance();
			 Field field = demo.getField("status_bar_height");
			 // The field value is a resource id, turned into an int through its string form before
			 // being resolved to pixels.
			 int x = Integer.parseInt(field.get(obj).toString());
			 statusBarHeight = context.getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return statusBarHeight;
	}
}
