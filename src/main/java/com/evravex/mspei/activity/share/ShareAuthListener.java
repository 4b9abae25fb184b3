/*
 * Handles QQ and QQ Zone share results for a share activity. On success it shows a toast, deletes
 * the activity's image file and finishes the activity; cancel and error only show a toast.
 */
package com.evravex.mspei.activity.share;

import com.evravex.mspei.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

final class ShareAuthListener implements IUiListener {
	final CMYBaseShareActivity activity;

	ShareAuthListener(CMYBaseShareActivity activity) {
		this.activity = activity;  
	}

	@Override
	public final void onCancel() {
		CMYBaseShareActivity.showToast(R.string.weibosdk_demo_toast_share_canceled);
	}

	@Override
	public final void onComplete(Object response) {
		CMYBaseShareActivity.showToast(R.string.weibosdk_demo_toast_share_success);

		if (activity.imageFile != null && activity.imageFile.exists()) {
			activity.imageFile.delete();
		}
		activity.finish();
	}

	@Override
	public final void onError(UiError error) {
		// The message and detail are joined with no separator after each value.
		CMYBaseShareActivity.showToast("Msg:" + error.errorMessage
				+ "Detail:" + error.errorDetail);
	}
}
