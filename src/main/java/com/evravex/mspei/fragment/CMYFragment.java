/*
 * Base fragment that ties pages to the app's network, login and dialog helpers. onAttach and
 * onDetach keep the attached flag and the registration with AppExitManager in step. sendRequest
 * signs the parameters through the account service and posts them with this fragment's
 * ResponseHandler. That handler dismisses progress and calls back onDataEvent, onRefreshData or
 * the login and dialog methods here. startLoginForResult opens the login screen with request code
 * 98, and onActivityResult calls reload when that screen returns RESULT_OK.
 */
package com.evravex.mspei.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.evravex.common.activity.LXFragment;
import com.evravex.common.activity.helper.Analytics;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.model.JsonResponseHandler;
import com.evravex.common.request.BaseRequest;
import com.evravex.common.util.AppLog;
import com.evravex.common.util.ChannelUtils;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYLoginActivity;
import com.evravex.mspei.activity.core.impl.PendingAction;
import com.evravex.mspei.activity.dialog.DialogActionHandler;
import com.evravex.mspei.application.AppExitManager;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.core.AppConstants;
import com.evravex.mspei.http.HttpHelper;
import com.evravex.mspei.util.ActivityAnimUtil;
import com.evravex.mspei.util.StringUtils;
import com.loopj.android.http.RequestParams;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CMYFragment extends LXFragment implements AppConstants {
	protected Handler handler = new Handler();
	protected boolean attached = false;// 是否已依附到 activity
	/**
	 * Holds only the id of the most recent sendRequest; each call overwrites it.
	 */
	protected AtomicInteger requestId = new AtomicInteger();
	/**
	 * One handler per fragment, shared by all of its requests, so every reply is routed back to
	 * this fragment.
	 */
	public JsonResponseHandler responseHandler = new ResponseHandler(this);

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		attached = true;
		AppExitManager.getInstance().addFragment(this);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		attached = false;
		AppExitManager.getInstance().removeFragment(this);
	}

	@Override
	public abstract void onDataEvent(final JsonObjectWrapper json);

	protected final void sendRequest(String url, final BaseRequest params, final int requestId) {
		this.requestId.set(requestId);
		// Progress is shown before posting; ResponseHandler dismisses it on both success and
		// failure.
		showProgress();

		RequestParams param = CMYApplication.getInstance().getAccountService().buildSignedParams(params);
		HttpHelper.postRequest(url, param, this.responseHandler);
		AppLog.debug("Evravex send Response:" + url + ":" + param.toString());
	}

	@Override
	public void onRefreshData() {

	}

	protected final void dispatchActivityEvent(PendingAction actionType, Object content, String[] extra) {//对话框
		DialogActionHandler.getInstance(hostActivity).show(actionType, content, extra);
	}

	public final void openActivity(Class<?> activityClass) {
		Intent intent = new Intent(hostActivity, activityClass);
		startActivity(intent);
		ActivityAnimUtil.overrideTransitionAnim(hostActivity);
	}

	protected final void openIntent(Intent intent) {
		startActivity(intent);
		ActivityAnimUtil.overrideTransitionAnim(hostActivity);
	}

	protected final void startLoginForResult() {//中间会停顿 等待，使fragment依附的对象活动起来时才惊醒
		// Sleeps in 50 ms steps, blocking the calling thread, until onAttach has set attached; an
		// interrupt is only printed and the wait goes on.
		while (!attached) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		Intent intent = new Intent();
		intent.setClass(hostActivity, CMYLoginActivity.class);
		// Request code 98 is the one onActivityResult matches to call reload after a successful
		// login.
		this.startActivityForResult(intent, 98);
		ActivityAnimUtil.overrideTransitionAnim(hostActivity);
	}

	protected final void callPhone(String custPhone) {//拨打电话
		// Without the CALL_PHONE permission only a toast is shown, and no dialog opens.
		if (!ChannelUtils.hasPermission(hostActivity, "android.permission.CALL_PHONE")) {
			ToastHelper.getInstance().show(R.string.higherapi);
			return;
		}

		// An empty or null number falls back to the cust_phone string resource, which is how
		// callers passing "" reach the service number.
		if (StringUtils.isEmpty(custPhone)) {
			custPhone = getResources().getString(R.string.cust_phone);
		}

		String[] extra = new String[] { custPhone };
		// The number travels in extra[0] for the CONFIRMDIAL dialog handler; the content string is
		// only the prompt.
		dispatchActivityEvent(PendingAction.CONFIRMDIAL, "确认拨打" + custPhone, extra);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other result codes, and request codes other than 98, are ignored here.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 98:
				reload();
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case  R.id.action_iv: {//拨电话
			Analytics.onEvent(hostActivity, "click_make_call");
			callPhone("");
			break;
		}
		}
	}
}
