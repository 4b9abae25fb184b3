/*
 * Base for the app's screens. onCreate runs the parent setup, then the subclass's initViews, then
 * registers the activity with AppExitManager, so subclasses set their content view before calling
 * super.onCreate. Network calls go through sendRequest or uploadImage: each stores a request code
 * in a shared field and posts signed parameters through the one responseListener, and subclass
 * response handlers switch on that code. The rest are navigation helpers that add slide
 * transitions, a confirm-before-dial flow routed through DialogActionHandler, and a goBack that
 * closes any progress indicator and stops tracking the activity.
 */
package com.evravex.mspei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.evravex.common.activity.LXActivity;
import com.evravex.common.activity.helper.ActivityLauncher;
import com.evravex.common.activity.helper.Analytics;
import com.evravex.common.model.JsonResponseHandler;
import com.evravex.common.request.BaseRequest;
import com.evravex.common.util.AppLog;
import com.evravex.common.util.ChannelUtils;
import com.evravex.common.util.StringUtils;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.core.impl.PendingAction;
import com.evravex.mspei.activity.dialog.DialogActionHandler;
import com.evravex.mspei.application.AppExitManager;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.core.AppConstants;
import com.evravex.mspei.http.HttpHelper;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

import uk.co.senab.photoview.ImagePagerActivity;

public abstract class CMYActivity extends LXActivity implements AppConstants {

	/**
	 * Code of the most recent request. Each sendRequest or uploadImage call overwrites it, so a
	 * handler that switches on it sees the code of the latest call, such as 115 for the address
	 * list.
	 */
	protected int requestCode = 0;
	/**
	 * Created with this activity and passed to every post, so all responses for this screen come
	 * back through the same handler.
	 */
	protected JsonResponseHandler responseListener = new ActivityResponseHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		AppExitManager.getInstance().addActivity(this);
	}

	protected final void sendRequest(String methodName, BaseRequest request,
			int requestCode) {

		// The progress indicator is skipped only when this activity's class name equals
		// mainActivityClass.
		if (!isCurrentActivity()) {
			showProgress();
		}
		this.requestCode = requestCode;
		RequestParams params = CMYApplication.getInstance().getAccountService().buildSignedParams(request);
		HttpHelper.postRequest(methodName, params, responseListener);
		AppLog.log("Acme send Response:" + methodName + ":" + params.toString());
	}

	public final void uploadImage(String imagePath) {
		File myFile = new File(imagePath);
		RequestParams params = newRequestParams();
		try {

			final String methodName = "v1/index/upload";
			// Fixed code 11 marks upload responses for subclass handlers.
			requestCode = 11;
			params.put("Img", myFile);
			showProgress();
			HttpHelper.postRequest(methodName, params, responseListener);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			ActivityLauncher.dismissProgress();
		}
	}

	public static RequestParams newRequestParams() {
		// Signing a null request gives parameters that carry only what the account service adds,
		// ready for extra fields such as the upload image.
		return CMYApplication.getInstance().getAccountService().buildSignedParams((BaseRequest) null);
	}

	protected final boolean isCurrentActivity() {
		return context.getClass().getName().equals(mainActivityClass);
	}

	protected abstract void initViews();

	protected final void showNetworkError() {
		ToastHelper.getInstance().show(R.string.err_network);
		goBack();
	}

	public final void showTip(Object message) {
		DialogActionHandler.getInstance(this).showAppDialog(message);
	}

	protected final void gotoLogin() {
		startActivityForResultWithAnim(new Intent(context,
				CMYLoginActivity.class), 98, true);
	}

	protected final void gotoMain() {
		Intent intent = new Intent(this, CMYMainActivity.class);
		// CLEAR_TOP with SINGLE_TOP brings an existing main screen forward, finishes the
		// activities above it and reuses that instance instead of creating a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	protected final void callPhone(String phoneNo) {
		// Without the call permission the user gets a toast and no dialog.
		if (!ChannelUtils.hasPermission(context,
				"android.permission.CALL_PHONE")) {
			ToastHelper.getInstance().show(
					R.string.permission_call_phone);
			return;
		}
		// An empty or null number falls back to the service phone number from resources.
		if (StringUtils.isEmpty(phoneNo)) {
			phoneNo = getResources().getString(R.string.service_phone);
		}
		// The number is passed as dialog data so the CONFIRMDIAL action can use it after the user
		// confirms.
		showDialog(PendingAction.CONFIRMDIAL, "确认拨打" + phoneNo,
				new String[] { phoneNo });
	}

	public final void startWebActivity(Intent intent) {
		intent.setClass(context, CMYWebActivity.class);
		startActivityWithAnim(intent);
	}

	public final void showImagePager(int position, String[] urlList) {
		Intent intent = new Intent(this, ImagePagerActivity.class);
		intent.putExtra("key_intent_url", urlList);
		intent.putExtra("key_intent_position", position);
		startActivity(intent);
		applyOpenAnimation();
	}

	public final void openActivity(Class<?> activityClass) {
		startActivity(new Intent(this, activityClass));
		applyOpenAnimation();
	}

	public final void startActivityWithAnim(Intent intent) {
		startActivity(intent);
		applyOpenAnimation();
	}

	public final void openActivityForResult(Class<?> activityClass,
			int requestCode) {
		startActivityForResult(new Intent(this, activityClass), requestCode);
		applyOpenAnimation();
	}

	public final void startActivityForResultWithAnim(Intent intent,
			int requestCode, boolean applyOpenAnim) {
		startActivityForResult(intent, requestCode);
		if (applyOpenAnim) {
			applyOpenAnimation();
		}
	}

	public final void applyOpenAnimation() {
		overridePendingTransition(R.anim.common_slide_in_from_left,
				R.anim.common_slide_out_to_right);
	}

	public final void showDialog(PendingAction pendingAction, Object tip,
			String[] data) {
		DialogActionHandler.getInstance(this).show(pendingAction, tip, data);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// 98 is the code gotoLogin uses, so a successful return from that screen reloads this
			// one.
			case 98:
				reload();
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id = v.getId();
		switch (id) {
		case R.id.hint_close:
			Analytics.onEvent(context, "click_pop_close");
			// falls through to dialing
		case R.id.phone_btn: {
			callPhone("");
		}
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here so that the back key always runs goBack and its cleanup.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void goBack() {
		super.goBack();
		overridePendingTransition(R.anim.common_slide_left_in,
				R.anim.common_slide_right_out);
		ActivityLauncher.dismissProgress();
		AppExitManager.getInstance().removeActivity(getClass().getName());
	}
}
