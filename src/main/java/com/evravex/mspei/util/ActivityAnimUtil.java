/*
 * Replaces the default activity transition with two app animations. Call it right after
 * startActivity or finish.
 */
package com.evravex.mspei.util;

import android.app.Activity;

import com.evravex.mspei.R;

public final class ActivityAnimUtil extends com.evravex.common.util.BaseUtils {
	
	/**
	 * 重写activity切换动画
	 * @param activity
	 */
	public static void overrideTransitionAnim(Activity activity) {
		activity.overridePendingTransition(R.xml.cmy_anim_hold, R.xml.cmy_anim_future);
	}

}
