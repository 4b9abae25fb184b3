/*
 * Shows the signed-in user's name and a feedback text box. It posts the text to v1/member/feedback
 * when the action bar's submit item is pressed. initViews shows the stored user name, or else the
 * stored phone number decrypted with CryptoConstants.KEY, and colours part of the info text. A
 * reply from the server shows a toast and closes the screen. FeedBackKeyListener hides the soft
 * keyboard when Enter is pressed in the input.
 */
package com.evravex.mspei.activity.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.provider.CryptoConstants;
import com.evravex.common.util.CryptoUtils;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.util.StringUtils;
import com.evravex.mspei.request.car.CMYFeedbackRequest;
import com.markupartist.ActionBarItem;
import com.markupartist.ActionIconType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈界面
 * 
 */
public class CMYFeedBackActivity extends CMYActivity implements
		View.OnClickListener {

	/** 当前登录用户名 */
	private TextView userNameText = null;
	/** 意见反馈输入 */
	private EditText feedbackInput = null;
	/** 拨打电话 */
	private RelativeLayout submitLayout = null;

	/**
	 * 
	 * 功能描述:加载组件
	 * 
	 * @param savedInstanceState
	 * @see CMYActivity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// submitLayout is assigned only in initViews and is used right after
		// super.onCreate. The layout must be set before that call.
		setContentView(R.layout.cmy_sj_feed_back);
		super.onCreate(savedInstanceState);
		submitLayout.setOnClickListener(this);
		findViewById(R.id.bind_phone_lay).setOnClickListener(this);

		// Enter key events sent to the input hide the soft keyboard and are reported as handled.
		FeedBackKeyListener listener = new FeedBackKeyListener(this);

		feedbackInput.setOnKeyListener(listener);

	}

	/**
	 * 
	 * 功能描述: 初始化用户名， 状态栏
	 * 
	 * @see CMYActivity#initViews()
	 */
	@SuppressLint("UseSparseArrays")
	@Override
	public final void initViews() {

		ActionBarItem item = new ActionBarItem(ActionIconType.RES_TV,
				R.string.submit);
		setActionBar(R.string.action_setting_feed_back, item, this);

		userNameText = (TextView) findViewById(R.id.user_name);
		feedbackInput = (EditText) findViewById(R.id.feed_back_input);
		submitLayout = (RelativeLayout) findViewById(R.id.submit_lay);

		String user_name = CMYApplication.getInstance().getKeyValueStore()
				.getString("user_name", "");

		if (TextUtils.isEmpty(user_name)) {

			String phoneNumber = CMYApplication.getInstance().getKeyValueStore()
					.getString("user_phone", "");

			// The phone number is kept encrypted in the key-value store, so it is decrypted with
			// the shared key before it is shown as the name.
			user_name = CryptoUtils.decrypt(CryptoConstants.KEY, phoneNumber);

		}

		userNameText.setText(user_name); // 设置用户名

		// 设置文案
		TextView infoText = (TextView) findViewById(R.id.info);

		String infoContent = infoText.getText().toString();

		int start = infoContent.indexOf("M");

		// The highlight runs from the first "M" to three characters past the first "j". With M at
		// index 5 and j at index 9, the span covers 5 to 12.
		int end = infoContent.indexOf("j") + 3;

		List<Integer> colors = new ArrayList<Integer>();
		colors.add(getResources().getColor(R.color.cmy_mian_yellow));

		Map<Integer, Integer> positions = new HashMap<Integer, Integer>();

		// positions maps a span's start index to its end index. colors holds the single yellow
		// used for that span. A span is added only when neither index is -1.
		if (start != -1 && end != -1) {

			positions.put(start, end);
		}

		infoText.setText(StringUtils.buildColorSpans(infoContent, colors,
				positions));

	}

	@Override
	public void onClick(View v) {

		super.onClick(v);

		switch (v.getId()) {
		case R.id.submit_lay:
		case R.id.bind_phone_lay:

			String phone = "";

			callPhone(phone);

			break;
		}

	}

	/**
	 * 
	 * 功能描述: 右事件，提交反馈
	 * 
	 * @see CMYActivity#onActionRightClick()
	 */
	@Override
	public final void onActionRightClick() {

		super.onActionRightClick();

		String inputStr = feedbackInput.getText().toString();

		// Empty input only shows the hint and sends nothing. Otherwise the text is posted with
		// request code 0.
		if (TextUtils.isEmpty(inputStr)) {

			ToastHelper.getInstance().show(R.string.hint_feedback);
		} else {

			sendRequest("v1/member/feedback",
					new CMYFeedbackRequest(inputStr), 0);

		}
	}

	@Override
	public final void onDataEvent(JsonObjectWrapper data) {

		// Any reply routed here counts as success: the toast is shown and the screen closes, which
		// discards the typed text.
		ToastHelper.getInstance().show(R.string.feed_back_hint);
		finish();
	}

}
