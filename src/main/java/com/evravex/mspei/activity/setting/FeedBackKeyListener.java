/*
 * Hides the soft keyboard when Enter is pressed in the feedback input and reports that key as
 * handled; every other key returns false and is left to the view.
 */
package com.evravex.mspei.activity.setting;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 意见反馈， KeyCode 监听
 * 
 * 按下回车时收起软键盘
 * 
 */
final class FeedBackKeyListener implements View.OnKeyListener {

	final CMYFeedBackActivity feedbackActivity;

	/**
	 * 
	 * 构造器
	 * 
	 * @param feedbackActivity
	 */
	FeedBackKeyListener(CMYFeedBackActivity feedbackActivity) {
		this.feedbackActivity = feedbackActivity;
	}

	/**
	 * 
	 * 功能描述: 回车时收起软键盘并消费该按键
	 * 
	 * @param v
	 * @param keyCode
	 * @param event
	 * @return 是否已处理该按键
	 */
	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {

		boolean keyHandled = false;

		// Both the key-down and key-up events for Enter reach this branch, so each one hides the
		// keyboard if it is active and is consumed.
		if (keyCode == KeyEvent.KEYCODE_ENTER) {

			InputMethodManager imm = (InputMethodManager) v.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm.isActive()) {

				imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
			}

			keyHandled = true;
		}

		return keyHandled;
	}
}
