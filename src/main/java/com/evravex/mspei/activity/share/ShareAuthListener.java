package com.evravex.mspei.activity.share;

import com.evravex.mspei.R;
import com.tencent.tauth.b_2;
import com.tencent.tauth.d_2;

/**
 * Handles QQ share results for the activity. Success deletes imageFile and closes the screen,
 * while cancel and error only show a message.
 */
final class ShareAuthListener implements b_2 {
	final CMYBaseShareActivity activity;

	ShareAuthListener(CMYBaseShareActivity activity) {
		this.activity = activity;  
	}

	@Override
	public final void a() {
		CMYBaseShareActivity.showToast(Integer.valueOf(R.string.weibosdk_demo_toast_share_canceled));
	}

	@Override
	public final void a(Object paramObject) {
		CMYBaseShareActivity.showToast(Integer.valueOf(R.string.weibosdk_demo_toast_share_success));

		if (activity.imageFile != null && activity.imageFile.exists()) {
			activity.imageFile.delete();
		}
		activity.finish();
	}

	@Override
	public final void a(d_2 paramUiError) {
		CMYBaseShareActivity.showToast((Object) ("Msg:" + paramUiError.b
				+ "Detail:" + paramUiError.c));
	}
}
