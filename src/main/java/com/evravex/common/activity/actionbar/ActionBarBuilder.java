/*
 * Fills in the ActionBar with id actionbar found inside the given view: title text, home action,
 * right action and item click listener. getInstance returns a newly constructed builder on every
 * call.
 */
package com.evravex.common.activity.actionbar;

import android.content.Context;
import android.view.View;

import com.evravex.common.R;
import com.evravex.common.application.LXApplication;
import com.markupartist.ActionBar;
import com.markupartist.ActionItem;
import com.markupartist.ItemPosition;

public class ActionBarBuilder {
	private static ActionBarBuilder instance;
    private View view;

	public static synchronized ActionBarBuilder getInstance(View view) {
		return instance = new ActionBarBuilder(view);
	}

	public ActionBarBuilder(View view) {
		this.view = view;
	}
	
	/**
	 * 构造标题栏
	 * @param homeAction 返回按钮
	 * @param rightAction 右边按钮
	 * @param itemClickListener 菜单事件
	 */
	public final ActionBar build(ActionItem homeAction, ActionItem rightAction, View.OnClickListener itemClickListener, ItemPosition position){
		// The overload without a title uses the common_str_title string resource.
		return build(LXApplication.getInstance().getResources().getString(R.string.common_str_title), homeAction, rightAction, itemClickListener, position);
	}
	/**
	 * 构造标题栏
	 * @param title 标题文字或字符串资源id
	 * @param homeAction
	 * @param rightAction
	 * @param itemClickListener
	 */
	public final ActionBar build(Object title, ActionItem homeAction, ActionItem rightAction, View.OnClickListener itemClickListener, ItemPosition position){
		Context context = LXApplication.getInstance();
	    ActionBar actionBar = (ActionBar)view.findViewById(R.id.actionbar);
	    // app_name is the fallback when title is neither a String nor an Integer resource id, for
	    // example null.
	    String titleStr = context.getResources().getString(R.string.app_name);
		if (title instanceof String) {
			titleStr = (String) title;
		} else if (title instanceof Integer) {
			titleStr = context.getResources().getString((Integer) title);
		}
		// RES_LEFT shows the text with setLeftText and keeps the home area. Any other position
		// uses setTitle and hides home when no homeAction is given.
		if(position == ItemPosition.RES_LEFT){
			actionBar.setLeftText(titleStr);	
		}else{
			actionBar.setTitle(titleStr);	
			if(homeAction == null){
				actionBar.hideHome();
			}
		}
	    actionBar.setItemClickListener(itemClickListener);
	    if(homeAction != null){
	    	actionBar.setHomeAction(homeAction);
	    }
	    if(rightAction != null){
	    	// The right action is removed and then added again, so each build call places it anew.
	    	actionBar.removeAction(rightAction);	
	    	actionBar.addAction(rightAction);	
	    }
	    return actionBar;
	}
}
