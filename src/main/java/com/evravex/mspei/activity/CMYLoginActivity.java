/*
 * Runs the phone-and-password login screen on top of CMYBaseLoginActivity, using its phone field,
 * login button and request plumbing. onCreate prefills the phone with the latest saved account,
 * and a dropdown popup lists saved accounts for picking or deleting. doLogin checks the password
 * and sends the login request with code 86. onDataEvent handles the reply: it stores the encrypted
 * token and phone and saves the account, then falls through to the car handling shared with code
 * 10 before opening the main screen.
 */
package com.evravex.mspei.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evravex.common.activity.helper.ActivityLauncher;
import com.evravex.common.activity.helper.Analytics;
import com.evravex.common.model.JsonArrayWrapper;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.provider.CryptoConstants;
import com.evravex.common.util.ChannelUtils;
import com.evravex.common.util.CryptoUtils;
import com.evravex.common.util.StringUtils;
import com.evravex.mspei.R;
import com.evravex.mspei.adapter.ItemActionListener;
import com.evravex.mspei.adapter.ListItemAdapter;
import com.evravex.mspei.application.AppExitManager;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.car.CMYCarArchives;
import com.evravex.mspei.model.UserAccount;
import com.evravex.mspei.request.CMYLoginRequest;
import com.evravex.mspei.util.DateUtils;
import com.evravex.mspei.view.EditTextWithDelete;

import java.util.ArrayList;
import java.util.List;

public class CMYLoginActivity extends CMYBaseLoginActivity implements ItemActionListener {
	private PopupWindow accountPopup 		= null;
	private ListItemAdapter accountAdapter 	= null;
	private ListView accountList			= null;
	private EditTextWithDelete passwordEdit;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_login);
		super.onCreate(savedInstanceState);
		registerSmsReceiver();
		
		List<UserAccount> accounts = CMYApplication.getInstance().getUserAccountDao().queryAll();
		
		// With saved accounts, the latest one fills the phone field and enables login. If none is
		// marked latest, the last listed account is passed to update and the field stays empty.
		if (accounts.size() > 0) {
			UserAccount currentAccount = CMYApplication.getInstance().getUserAccountDao().queryLatest();

			if (currentAccount == null) {
				currentAccount = accounts.get(accounts.size() - 1);
				CMYApplication.getInstance().getUserAccountDao().update(currentAccount);
			} else {
				phoneInput.setText(currentAccount.getName());
				phoneInput.setSelection(currentAccount.getName().length());
				
				loginButton.setEnabled(true);
			}			
		} else {
			// With no saved accounts, the input toggle is requested after 200 ms.
			ActivityLauncher.toggleInputDelayed(this.context, 200);
		}
	}
	
	@Override
	public final void initViews() {
		errorView			= (TextView) findViewById(R.id.error_tv);
		List<UserAccount> accounts = new ArrayList<UserAccount>();
		accountAdapter 		= new ListItemAdapter(this);
		// Built in code rather than from the layout because it becomes the content of the account
		// popup.
		accountList 		= new ListView(this);
		
		accountList.setAdapter(accountAdapter);
		accountList.setDividerHeight(0);
		accountList.setCacheColorHint(Color.TRANSPARENT);
		
		passwordEdit 		= (EditTextWithDelete) findViewById(R.id.password_et);
		passwordEdit.setTextColor(getResources().getColor(R.color.text_hint));
		
		findViewById(R.id.login_more_btn).setOnClickListener(this);
		findViewById(R.id.login_forget_btn).setOnClickListener(this);
		
		// Base initViews runs after the password field exists. checkPhoneFormat is set afterwards,
		// so this value overrides any value set there.
		super.initViews();
		
		checkPhoneFormat	= false;
		passwordEdit.addTextChangedListener(new LoginTextWatcher(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			// A successful return from CMYPwdForgetActivity, opened with 98, marks this screen's
			// own result as OK for its caller.
			case 98:
				setResult(Activity.RESULT_OK);
				break;
			default:
				break;
			}
		}
	}
	
	@Override
	public final void onDataEvent(JsonObjectWrapper responseModel) {
		super.onDataEvent(responseModel);
		
		// Switches on the stored requestCode of the last request, not on anything in the response;
		// 86 is the code doLogin sends.
		switch (requestCode) {
		case 86:
			JsonObjectWrapper dataObject 		= responseModel.getJsonObject("data");
			String token 						= dataObject.optString("Token", "");
			
			// Token and phone are stored encrypted with CryptoConstants.KEY, while user_name keeps
			// the phone in plain text.
			CMYApplication.getInstance().getKeyValueStore().put("user_token", CryptoUtils.encrypt(CryptoConstants.KEY, token));
			CMYApplication.getInstance().getKeyValueStore().put("user_phone", CryptoUtils.encrypt(CryptoConstants.KEY, phoneNumber));
			CMYApplication.getInstance().getUserAccountDao().insert(new UserAccount(phoneNumber, passwordEdit.getText().toString(), "1"));
			CMYApplication.getInstance().getKeyValueStore().put("user_name", phoneNumber);
			
			String salerId						= dataObject.optString("SalerID");
			CMYApplication.getInstance().getKeyValueStore().put("SalerID", salerId);
			
			CMYApplication.getInstance().getAccountChangeListener().notifyChanged();
			
			// 不 break，继续处理 cars
		case 10:
			// Reads data again because dataObject is not assigned when control enters directly at
			// case 10.
			JsonObjectWrapper dataObj	= responseModel.getJsonObject("data");
			JsonArrayWrapper carsJson 	= dataObj.getJsonArray("cars");
			
			// Takes the first car whose DefaultCar is "1" as the current car. The break leaves
			// only the loop, so the main screen opens whether or not a default car was found.
			for (int i = 0; i < carsJson.length(); i ++) {
				JsonObjectWrapper objWrapper = carsJson.getJsonObject(i);
				String defaultCar = objWrapper.optString("DefaultCar");
				if (defaultCar.equals("1")) {
					CMYCarArchives archive	= new CMYCarArchives(objWrapper);
					if (!StringUtils.isEmpty(archive.CarBuyTime)) {
						archive.CarBuyTime = DateUtils.formatDate(archive.CarBuyTime);
					}
					CMYApplication.getInstance().getKeyValueStore().put("current_car", archive.toJSONData().toString());
					CMYApplication.getInstance().getCarArchivesHolder().setArchives(archive);
					break;
				}
			}
			gotoMainAndFinish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		int i = v.getId();
		switch (i) {
		case R.id.login_more_btn:
			// Ignored once a code has been sent. Otherwise an existing popup is toggled, and the
			// first tap builds it from the saved accounts or shows an error when there are none.
			if (!codeSent) {
				ActivityLauncher.hideKeyboard(this);
				if (accountPopup != null) {
					if (!accountPopup.isShowing()) {
						accountPopup.showAsDropDown(phoneInput);
					} else {
						accountPopup.dismiss();
					}
				} else {
					List<UserAccount> userAccounts = CMYApplication.getInstance().getUserAccountDao().queryAll();
					if (userAccounts.size() > 0) {
						showAccountDropdown(CMYApplication.getInstance().getUserAccountDao().queryAll());
					} else {
						super.showError(R.string.login_error_no_login_record);
					}
				}
			}
			break;
		case R.id.login_forget_btn:
			openActivityForResult(CMYPwdForgetActivity.class, 98);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected final void showError(int resId) {
		super.showError(resId);
	}
	
	@Override
	public final void doLogin() {
		// Passwords must be 6 to 12 characters inclusive; for example, 5 characters fail and 12
		// pass.
		if (passwordEdit != null) {
			String password  		= passwordEdit.getText().toString();
			if (TextUtils.isEmpty(password)) {
				super.showError(R.string.pwd_warn_null);
				return;
			}
			
			if (password.length() < 6 || password.length() > 12) {
				super.showError(R.string.pwd_warn_length);
				return;
			}
		}

		// Push ids default to empty strings when nothing was stored.
		String pushUserId 		= CMYApplication.getInstance().getKeyValueStore().getString("push_user_id", "");
		String pushChannelId 	= CMYApplication.getInstance().getKeyValueStore().getString("push_channel_id", "");
		String channel 			= ChannelUtils.getMetaValue(context, "UMENG_CHANNEL");
		String regChannel 		= ChannelUtils.getChannelId(context);
		
		String deviceId = ChannelUtils.getDeviceId(context);
		CMYLoginRequest requestModel = new CMYLoginRequest(pushUserId, pushChannelId, channel, 
				phoneNumber, passwordEdit.getText().toString(), regChannel, deviceId);
		// Code 86 is what onDataEvent matches to treat the reply as a login.
		sendRequest("v1/user/login", requestModel, 86);
		Analytics.onEvent(context, "click_login");
	}
	
	private void showAccountDropdown(List<UserAccount> userAccounts) {
		// Entries are copied into a new list before the adapter gets them.
		List<UserAccount> accounts = new ArrayList<UserAccount>();
		
		for(int i = 0; i < userAccounts.size(); i++){
			accounts.add(userAccounts.get(i));
		}
		
		accountAdapter.setItems(accounts);
		accountAdapter.setActionListener(this);
		
		if (accountPopup == null) {
			// Created once, as wide as the phone field is at that moment, and focusable so that it
			// takes touches.
			accountPopup 			= new PopupWindow(accountList, phoneInput.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
		}
		
		accountPopup.setFocusable(true);
		accountPopup.setOutsideTouchable(true);
		// PopupWindow needs a background on older platform versions for outside touches to dismiss
		// it.
		accountPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.blank_drawable));
		accountPopup.showAsDropDown(phoneInput);
	}

	@Override
	public final void onSelect(UserAccount account) {
		if (accountPopup != null) {
			accountPopup.dismiss();
		}

		// Puts the chosen phone in the field with the cursor at its end and moves focus there.
		phoneInput.setText(account.getName());
		phoneInput.setSelection(account.getName().length());
		phoneInput.setFocusable(true);
		phoneInput.setFocusableInTouchMode(true);
		phoneInput.requestFocus();
		phoneInput.requestFocusFromTouch();
	}

	@Override
	public final void onDelete(UserAccount account) {
		// After a delete, if the field showed the deleted phone, it is replaced by the latest
		// account, or by the last listed one passed to update. The dropdown is then rebuilt from
		// the remaining accounts.
		CMYApplication.getInstance().getUserAccountDao().deleteByPhone(account.getName());
		List<UserAccount> userAccounts = CMYApplication.getInstance().getUserAccountDao().queryAll();
		if (userAccounts.size() > 0) {
			if (phoneInput.getText().toString().trim().equals(account.getName())) {
				UserAccount currentAccount	= CMYApplication.getInstance().getUserAccountDao().queryLatest();
				if (currentAccount == null) {
					currentAccount 			= userAccounts.get(userAccounts.size() - 1);
					CMYApplication.getInstance().getUserAccountDao().update(currentAccount);
				}
				phoneInput.setText(currentAccount.getName());
				phoneInput.setSelection(currentAccount.getName().length());
			}
			
			showAccountDropdown(userAccounts);
			accountPopup.showAsDropDown(phoneInput);
		} else {
			// With no accounts left, the field is cleared and the popup dropped, so the next
			// more-button tap shows the no-record error.
			phoneInput.setText("");
			ActivityLauncher.toggleInputDelayed(this.context, 200);
			accountPopup.dismiss();
			accountPopup = null;
		}
	}
	
	@Override
	public final void onLocationUpdated() {
		
	}
	
	@Override
	public final void goBack() {
		super.goBack();
		AppExitManager.getInstance().finishAll();
	}
}
