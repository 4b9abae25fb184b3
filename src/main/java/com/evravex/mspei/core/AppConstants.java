/*
 * Shared constants: the keys naming each push-message category, and the fully qualified class
 * names of the main and login screens.
 */
package com.evravex.mspei.core;

import com.evravex.mspei.activity.CMYLoginActivity;
import com.evravex.mspei.activity.CMYMainActivity;

public interface AppConstants {

	public static final String[] pushMsgTypes = {"push_msg_sys", "push_msg_huodong", "push_msg_check",
			"push_msg_coupon", "push_msg_insurance", "push_msg_illegal"};

	/**
	 * Taken from the class objects, so renaming an activity keeps these strings in step.
	 */
	public static final String mainActivityClass = CMYMainActivity.class.getName();

	public static final String loginActivityClass = CMYLoginActivity.class.getName();
}
