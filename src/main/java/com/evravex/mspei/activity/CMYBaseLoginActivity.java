/*
 * Shared logic for phone-based login screens. initViews pre-fills the phone field, and clicks are
 * validated before calling the subclass's doLogin or sendVerifyCode. A response with code 85 fills
 * the code field, locks the phone input and starts CountdownTask. A code can also arrive as
 * onMessage type 1. registerSmsReceiver listens for incoming SMS, and onDestroy unregisters that
 * receiver. goBack is replaced so that leaving always reports RESULT_OK.
 */
package com.evravex.mspei.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evravex.common.activity.helper.Analytics;
import com.evravex.common.application.LXApplication;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.provider.CryptoConstants;
import com.evravex.common.util.ChannelUtils;
import com.evravex.common.util.CryptoUtils;
import com.evravex.mspei.R;
import com.evravex.mspei.request.CMYVerifycodeRequest;
import com.evravex.mspei.view.EditTextWithDelete;

import java.util.regex.Pattern;

public abstract class CMYBaseLoginActivity extends CMYLocationActivity {
	protected EditTextWithDelete phoneInput;
	protected TextView errorView;
	protected EditTextWithDelete passwordInput;
	protected Button loginButton;
	protected Button verifyCodeButton;
	protected final int minPasswordLength = 6;
	private BroadcastReceiver smsReceiver;
	int countdownSeconds = 60;
	/**
	 * Becomes true when the send-code response with code 85 arrives.
	 */
	protected boolean codeSent = false;
	/**
	 * When false, login skips the mobile-number format check; the send-code buttons always check
	 * the format.
	 */
	protected boolean checkPhoneFormat = true;
	protected String phoneNumber;

	@Override
	public final boolean onMessage(int type, Object message) {
		super.onMessage(type, message);
		switch (type) {
		case 1:
			// auto-fill the received verify code
			String verifyCode = (String) message;
			if (passwordInput != null) {
				passwordInput.setText(verifyCode);
				passwordInput.setSelection(verifyCode.length());
			}
			break;
		}
		return true;
	}

	@Override
	protected void initViews() {
		phoneInput = (EditTextWithDelete) findViewById(R.id.phoneEdt);
		loginButton = (Button) findViewById(R.id.loginBtn);
		errorView = (TextView) findViewById(R.id.error_tip);
		loginButton.setOnClickListener(this);

		TelephonyManager tm = (TelephonyManager) LXApplication.getInstance()
				.getSystemService(Context.TELEPHONY_SERVICE);
		// A number from the telephony service is used as it is. A stored number is decrypted and
		// kept only if it is exactly 11 digits; otherwise it is dropped.
		String phone = tm.getLine1Number();
		if (TextUtils.isEmpty(phone)) {
			phone = LXApplication.getInstance().getKeyValueStore()
					.get("user_phone", "");
			if (!TextUtils.isEmpty(phone)) {
				phone = CryptoUtils.decrypt(CryptoConstants.KEY, phone);
			}
			if (phone.length() == 11 && Pattern.compile("[0-9]*").matcher(phone).matches()) {
				// 合法手机号
			} else {
				phone = "";
			}
		}
		if (!TextUtils.isEmpty(phone)) {
			// Strips a country prefix: "+86" followed by 11 digits (14 characters) keeps the last
			// 11. The cut is always 3 characters.
			if (phone.length() > 11 && phone.substring(0, 1).equals("+")) {
				phone = phone.substring(3, phone.length());
			}
			phoneInput.setText(phone);
			phoneInput.setSelection(phone.length());

			// These are enabled only when a number was found. verifyCodeButton can be null on
			// screens that have no such button.
			phoneInput.setEnabled(true);
			loginButton.setEnabled(true);

			if (verifyCodeButton != null) {
				verifyCodeButton.setEnabled(true);
			}
		}
	}

	public final void registerSmsReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.provider.Telephony.SMS_RECEIVED");
		// The highest priority lets this receiver get the SMS broadcast before receivers with
		// lower priority.
		filter.setPriority(Integer.MAX_VALUE);
		smsReceiver = new SmsCodeReceiver(this);
		registerReceiver(smsReceiver, filter);
	}

	@Override
	public void onDataEvent(JsonObjectWrapper response) {
		super.onDataEvent(response);
		switch (requestCode) {
		case 85:
			codeSent = true;
			showError(R.string.message_tip2);
			JsonObjectWrapper dataWrapper = response.getJsonObject("data");
			// The response carries the code itself, and it is put straight into the code field.
			String vCode = dataWrapper.getString("verifyCode");
			passwordInput.setText(vCode);
			CharSequence editable = passwordInput.getText();
			if(editable instanceof Spannable){
				Selection.setSelection((Spannable)editable, editable.length());
			}
			// After a code is sent, the send button and phone field are locked so the number
			// cannot change, and hideDeleteIcon removes the clear control.
			verifyCodeButton.setEnabled(false);
			if (phoneInput != null) {
				phoneInput.setEnabled(false);
				phoneInput.hideDeleteIcon();
			}
			new CountdownTask(this)
					.execute(new Integer[] { 1000 });
			break;

		}
	}

	protected final void gotoMainAndFinish() {
		this.gotoMain();
		finish();
	}

	protected void showError(int message) {
		errorView.setVisibility(View.VISIBLE);
		errorView.setText(message);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id = v.getId();
		switch (id) {
		case R.id.loginBtn:
		case R.id.login_but:
			// Each check is skipped when its field is null, so a screen without a password field
			// goes to doLogin straight after the phone check.
			if (phoneInput != null) {
				phoneNumber = phoneInput.getText().toString();
				if (TextUtils.isEmpty(phoneNumber)) {
					showError(R.string.register_phone_null);
					return;
				} else {
					if (checkPhoneFormat) {
						if (!ChannelUtils.isMobileNumber(phoneNumber)) {
							showError(R.string.error_phone_format);
							return;
						}
					}
				}
			}
			if (passwordInput != null) {
				String password = passwordInput.getText().toString();
				if (TextUtils.isEmpty(password)) {
					showError(R.string.password_null);
					return;
				} else if (password.length() < minPasswordLength
						|| password.length() > 12) {
					showError(R.string.error_password_length_format);
					return;
				}
			}
			doLogin();
			break;

		case R.id.getVerifyCodeBtn:
		case R.id.send_verify_button: {
			if (phoneInput != null) {
				phoneNumber = phoneInput.getText().toString();
				if (TextUtils.isEmpty(phoneNumber)) {
					showError(R.string.register_phone_null);
					return;
				} else if (!ChannelUtils.isMobileNumber(phoneNumber)) {
					showError(R.string.error_phone_format);
					return;
				}
			}
			// The code field is cleared before the request so that an earlier code is not kept.
			passwordInput.setText("");
			sendVerifyCode();
		}
			break;
		// Opens the user agreement in the web screen, passing a title and a URL as extras.
		case R.id.agreement: {
			Intent intent = new Intent();
			intent.putExtra("key_intent_title", "示例商城用户协议");
			intent.putExtra("key_intent_url",
					"http://www.shop.example/operation.html");
			intent.setClass(context, CMYWebActivity.class);
			startActivity(intent);
		}
			break;
		}
	}

	public abstract void doLogin();

	protected final void sendVerifyCode() {
		sendRequest("v1/user/send-code", new CMYVerifycodeRequest(
				phoneNumber), 85);
		Analytics.onEvent(context, "click_verify_code");
	}

	@Override
	public void goBack() {
		// The base goBack is not called, so its slide transition, progress dismissal and
		// AppExitManager removal do not run here. Every back press reports RESULT_OK.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The field is null when registerSmsReceiver was never called, and then there is nothing
		// to unregister.
		if (smsReceiver != null) {
			unregisterReceiver(smsReceiver);
		}
	}
}
