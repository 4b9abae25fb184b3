/*
 * Custom action bar view that inflates its layout into itself and wires up a left home area, a
 * title, a row of action views and a "more" button. addAction turns each ActionItem into a view by
 * type and stores the item as a tag, which removeAction and the click handlers use to find it
 * again. The home and actions containers read itemClickListener at click time, but addAction
 * copies it onto each view when that view is added. The more button is tagged with a
 * MoreActionItem, and its clicks go through onClick to that item's bindClick, which opens or
 * closes the popup of entries given to addMoreAction.
 */
package com.markupartist;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evravex.common.R;
import com.evravex.common.util.DisplayUtil;

public class ActionBar extends RelativeLayout implements View.OnClickListener {
	private View titleView;
	private RelativeLayout root;
	private LayoutInflater inflater;
	private TextView titleText, leftText;
	private ImageView titleIndicator;
	private ImageButton plusButton;
	private LinearLayout actionsLayout;
	private LinearLayout homeLayout;
	private View homeIcon;
	/**
	 * Backs the more button; it collects the entries passed to addMoreAction and owns their popup.
	 */
	private MoreActionItem moreItem;
	private View plusView;
	/**
	 * Set through setItemClickListener; while null, clicks on home, the actions row and added
	 * action views are not forwarded anywhere.
	 */
	OnClickListener itemClickListener = null;
	private int leftPadding = 0;
	private int rightPadding = 0;
	private int buttonWidth = 0;
	private int titleMargin = 0;
	private int screenHeight = 0;
	private int screenWidth = 0;

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		screenWidth = DisplayUtil.getScreenWidth(context);
		screenHeight = DisplayUtil.getScreenHeight(context);
		
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Inflated with no parent and then added as the only child, so every lookup below goes
		// through root.
		root = (RelativeLayout) inflater.inflate(R.layout.ab__actionbar, null);
		addView(root);
		
		homeLayout = (LinearLayout) root.findViewById(R.id.actionbar_home_left);
		// Held as a View but cast to ImageView in setHomeAction, so the layout must supply an
		// ImageView under this id.
		homeIcon = (ImageView) root.findViewById(R.id.actionbar_iv_left);
		leftText = (TextView) root.findViewById(R.id.actionbar_view_left);
		
		titleText = (TextView) root.findViewById(R.id.actionbar_title);
		
		titleView = root.findViewById(R.id.actionbar_title_view);
		
		buttonWidth = getResources().getDimensionPixelSize(R.dimen.actionbar_button_item_width);
		// The padding and margin fields are still 0 here, so a 1080-pixel screen with a 120-pixel
		// button width gives 1080 - max(0, 120) * 2 - 0 = 840 pixels, leaving a button-sized slot
		// on each side of the title.
		titleText.setMaxWidth(screenWidth - ((Math.max(Math.max(leftPadding, rightPadding), buttonWidth) * 2)) - titleMargin);
		
		titleIndicator = (ImageView) root.findViewById(R.id.actionbar_title_indicator);
		actionsLayout = (LinearLayout) root.findViewById(R.id.actionbar_actions);
		
		// Both container listeners look up itemClickListener when clicked, so setItemClickListener
		// takes effect here whenever it is called.
		homeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener != null)
					itemClickListener.onClick(v);
			}
		});
		
		actionsLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener != null)
					itemClickListener.onClick(v);
			}
		});
		
		// Only index 0 of the ActionBar styleable is read, as the initial title; the array is
		// recycled right after because TypedArray instances are pooled.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ActionBar);
		String actionstext = a.getString(0);
		if(actionstext != null) setTitle(actionstext);
		a.recycle();
		
		moreItem = new MoreActionItem(context);
		
		plusView = root.findViewById(R.id.actionbar_view_plus);
		plusButton = (ImageButton) root.findViewById(R.id.actionbar_plus);
		// This tag is what lets onClick below route a press on the button to
		// MoreActionItem.bindClick.
		plusButton.setTag(moreItem);
		plusButton.setImageResource(moreItem.getImageRes());
		plusButton.setOnClickListener(this);
		
	}
	
	/**
	 * Hide the home area.
	 */
	public final void hideHome() {
		if (homeLayout != null)
			homeLayout.setVisibility(View.GONE);
	}

	/**
	 * Sets the listener for a items in the actionbar.
	 * @param listener The OnClickListener.
	 */
	public final void setItemClickListener(OnClickListener listener) {
		// Reaches views added by later addAction calls only, because addAction copies the listener
		// onto each view it creates.
		itemClickListener = listener;
	}

	/**
	 * Set the action bar title. This will always display a text title in the action bar.
	 * @param title the title text
	 */
	public final void setTitle(CharSequence title) {
		titleText.setText(title);
	}
	
	public final void setLeftText(CharSequence title){
		leftText.setText(title);
	}
	
	/**
	 * Registered on the more button; a clicked view whose tag is an ActionItem gets bindClick
	 * called, which for moreItem toggles the popup.
	 */
	public void onClick(View v) {
		Object tag = v.getTag();
		if (tag instanceof ActionItem) {
			ActionItem item = (ActionItem) tag;
			item.bindClick(v);
		}
		
	}
	
	/**
	 * Add a action to the action bar.
	 * @param item The action.
	 */
	public final void addAction(ActionItem item) {
		final int index = actionsLayout.getChildCount();
		addAction(item, index);
	}
	
	/**
	 * Add a action to the action bar at the given position.
	 * @param item The action.
	 */
	private void addAction(ActionItem item, int index) {
		
		View view = null;
		ImageView img = null;
		TextView textView = null;
		
		// The type picks the layout: RES_IV and RES_LAYOUT show getImageRes as an image under
		// different child ids, RES_TV shows text.
		switch (item.getType()) {
		case RES_IV:
			view = inflater.inflate(R.layout.ab__actionbar_image_item, actionsLayout, false);
			img = (ImageView) view.findViewById(R.id.actionbar_item);
			img.setImageResource(item.getImageRes());
			break;
		case RES_TV:
			view = inflater.inflate(R.layout.ab__actionbar_text_item, actionsLayout, false);
			textView = (TextView) view.findViewById(R.id.actionbar_item);
			// With null or empty text, getImageRes is used as a string resource id instead, as for
			// an ActionBarItem built with the int constructor.
			if(!TextUtils.isEmpty(item.getText()))textView.setText(item.getText());
			else textView.setText(item.getImageRes());
			
			break;
		case RES_LAYOUT:
			view = inflater.inflate(R.layout.ab__actionbar_msg_item, actionsLayout, false);
			img = (ImageView) view.findViewById(R.id.actionbar_item1);
			img.setImageResource(item.getImageRes());
			break;
		}
		
		// The item goes on the inner image or text view, not on the inflated wrapper.
		if (img != null)img.setTag(item);
		if (textView != null)textView.setTag(item);
		
		if (view != null){
			// The wrapper takes the item's id, which for ActionBarItem is actionbar_item unless
			// the three-argument constructor gave another; setTextById looks views up by such ids.
			view.setId(item.getId());
			// The listener in place at this moment is copied; setting a new one later does not
			// reach this view.
			view.setOnClickListener(itemClickListener);
		}
		
		actionsLayout.addView(view, index);
	}
	
	/**
	 * Removes a action from the action bar.
	 * @param item The action.
	 */
	public final void removeAction(ActionItem item) {
		// A child matches when the first view with id actionbar_item in its subtree, the child
		// itself included, carries a tag equal to item.
		int count = actionsLayout.getChildCount();
		
		for (int i = 0; i < count; i++) {
			View child = actionsLayout.getChildAt(i);
			if(child == null)continue;
			View v = child.findViewById(R.id.actionbar_item);
			if(v == null)continue;
			Object tag = v.getTag();
			if (tag instanceof ActionItem && tag.equals(item)) {
				actionsLayout.removeView(child);
			}
		}
	}

	/**
	 * Sets the home action, its image if it has one, and shows the home area.
	 * @param item The action.
	 */
	public final void setHomeAction(ActionItem item) {
		if (item == null)
			return;
		// A resource of 0 keeps the current home icon, while the tag and visibility are still
		// updated.
		if (item.getImageRes() != 0)
			((ImageView)homeIcon).setImageResource(item.getImageRes());
		homeIcon.setTag(item);
		
		homeLayout.setVisibility(View.VISIBLE);
	}
	
	public final View getActions() {
		return actionsLayout;
	}

	/**
	 * Adds an entry to the "more" popup and shows the more button.
	 */
	public final void addMoreAction(ActionItem item) {
		// Each call appends, so adding the same item twice lists it twice in the popup.
		moreItem.addItem(item);
		plusView.setVisibility(View.VISIBLE);
	}
	
	public final void setActionText(String text) {
		if (actionsLayout == null) return;
		
		// Only the first view with id actionbar_item in the actions row is changed, and only when
		// it is a TextView.
		View v = actionsLayout.findViewById(R.id.actionbar_item);
		if (v instanceof TextView) {
			((TextView)v).setText(text);
		}
	}
	
	public final void setTextById(int id, String text) {
		if (actionsLayout == null) return;
		
		// Searches the whole actions row subtree, so it finds an id given to a wrapper or to an
		// inner view; matches that are not TextViews are left alone.
		View v = actionsLayout.findViewById(id);
		if (v instanceof TextView) {
			((TextView)v).setText(text);
		}
	}
}
