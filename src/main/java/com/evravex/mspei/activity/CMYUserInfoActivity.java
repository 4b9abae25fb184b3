/*
 * Shows the profile returned by v1/user/get and lets the nickname and company be edited. initViews
 * binds the views, and reload sends the fetch with request code 43. onDataEvent then fills the
 * texts and builds the car brand and parts summaries. Tapping nickname, phone or company opens
 * CMYEditActivity. Results for 102 and 132 write the returned text into the view and post both
 * fields to v1/buyer/set-info with code 44, while 122 fetches the profile again. On destroy the
 * nickname is cached under user_name.
 */
package com.evravex.mspei.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.JsonUtils;
import com.evravex.common.util.StringUtils;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.CMYCarBrand;
import com.evravex.mspei.bean.CMYUserInfo;
import com.evravex.mspei.bean.PartsCategoryItem;
import com.evravex.mspei.request.CMYSetInfoRequest;

/**
 * User Information Activity
 */
public class CMYUserInfoActivity extends CMYUpPhotoActivity {

	protected ImageView headImage = null;
	protected TextView nicknameText = null;
	private TextView phoneText = null;
	protected TextView companyText = null;
	protected TextView carBrandText = null;
	protected TextView partsText = null;
	private RelativeLayout carBrandLayout = null;
	private RelativeLayout partsLayout = null;

	/**
	 * Full comma-joined lists that showTip displays when the car or parts row is tapped. They stay
	 * empty until a code-43 reply carries entries.
	 */
	private String carBrandSummary = "";
	private String partsSummary = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.cmy_head);
		super.onCreate(savedInstanceState);
	}

	// || 重写父类方法||

	@Override
	public final void clearPhotoCache() {

	}

	@Override
	public final void initViews() {

		setActionBar(R.string.title_person_info, this);

		initScrollView(R.layout.cmy_user_info);

		nicknameText = (TextView) contentView.findViewById(R.id.nickname_info_text);
		phoneText = (TextView) contentView.findViewById(R.id.phone_info_text);
		companyText = (TextView) contentView.findViewById(R.id.company_info_text);
		carBrandText = (TextView) contentView.findViewById(R.id.car_info_text);
		partsText = (TextView) contentView.findViewById(R.id.parts_info_text);
		carBrandLayout = (RelativeLayout) contentView.findViewById(R.id.car_info_layout);
		partsLayout = (RelativeLayout) contentView.findViewById(R.id.parts_info_layout);
		carBrandLayout.setOnClickListener(this);
		partsLayout.setOnClickListener(this);

		// Sends the first profile request once every view is bound.
		reload();
	}

	// || Photo Method ||

	@Override
	public final void onPhotoReady(String photoUrl) {

		uploadImage(photoUrl);

	}

	// || Functions ||

	private void startEditActivity(String key, String info, int requestCode) {

		// The current text goes out under the same extra key that onActivityResult reads back.
		// requestCode picks the branch there, and 113 (phone) has no branch, so a phone edit
		// result is ignored.
		Intent intent = new Intent();
		intent.putExtra(key, info);
		intent.setClass(context, CMYEditActivity.class);
		startActivityForResultWithAnim(intent, requestCode, true);
	}

	@Override
	protected void onActivityResult(final int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {

			String info = "";
			Bundle extras = null;

			switch (requestCode) {
			case 102:
				// If data or the extra is missing, the exception is swallowed and info stays
				// empty. The field is then set to empty text and saved that way.
				try {
					extras = data.getExtras();
					info = extras.get("intent_key_nickname").toString();
				} catch (Exception e) {
				}

				nicknameText.setText(info);
				// Sends both nickname and company as they now read in the views, not only the
				// edited field.
				saveUserInfo();

				break;
			case 132:
				try {
					extras = data.getExtras();
					info = extras.get("key_intent_company").toString();
				} catch (Exception e) {
				}

				companyText.setText(info);
				saveUserInfo();

				break;

			case 122:
				// A 122 result only fetches the profile again.
				reload();
				break;

			default:

				break;
			}

		}

	}

	@Override
	public final void reload() {

		super.reload();
		// Code 43 tags the reply so that onDataEvent's switch fills the profile views.
		sendRequest("v1/user/get", null, 43);
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public void onClick(View v) {
		super.onClick(v);

		switch (v.getId()) {

		case R.id.user_info_nickname_lay:
			startEditActivity("intent_key_nickname", nicknameText.getText().toString(), 102);
			break;

		case R.id.user_info_phone_lay:
			startEditActivity("key_intent_phone", phoneText.getText().toString(), 113);
			break;

		case R.id.user_info_company_lay:
			startEditActivity("key_intent_company", companyText.getText().toString(), 132);
			break;
		case R.id.car_info_layout:

			// The row itself shows at most two entries, so the tip displays the full list.
			showTip(carBrandSummary);

			break;
		case R.id.parts_info_layout:
			showTip(partsSummary);
			break;

		default:

			break;
		}

	}

	// || Http ||

	@Override
	public final void onDataEvent(JsonObjectWrapper jsonObject) {

		// An empty or missing reply shows a load error and stops. A negative flag only shows msg
		// as a toast and still falls through to the switch.
		if (jsonObject == null || jsonObject.length() == 0) {

			ToastHelper.getInstance().show(R.string.data_load_exception);
			return;
		} else {

			int flag = jsonObject.getInt("flag");

			if (flag < 0) {

				String msg = jsonObject.getString("msg");
				ToastHelper.getInstance().show(msg);
			}
		}

		// requestCode tells which request this reply answers: 43 is the profile fetch and 44 is
		// the save.
		switch (requestCode) {

		case 43:

			JsonObjectWrapper jObject = jsonObject.getJsonObject("data");
			if (jObject == null) {
				return;
			}
			CMYUserInfo userInfo = (CMYUserInfo) JsonUtils.fromJson(jObject.toString(), CMYUserInfo.class);
			if (userInfo != null) {

				// Each text is overwritten only when its field is non-empty; otherwise the earlier
				// text stays.
				if (!StringUtils.isEmpty(userInfo.Username)) {

					nicknameText.setText(userInfo.Username);
				}
				if (!StringUtils.isEmpty(userInfo.Mobile)) {
					phoneText.setText(userInfo.Mobile);
				}
				if (!StringUtils.isEmpty(userInfo.CompanyName)) {

					companyText.setText(userInfo.CompanyName);
				}

				StringBuilder carBrandbBuilder = new StringBuilder();

				if (userInfo.CarBrand != null && userInfo.CarBrand.size() != 0) {

					// Example: brands [A, B, C]. At i=0 the builder holds "A,". At i=1 it reads
					// "A,B", so the row shows "A,B...". The loop ends with "A,B,C,", and the
					// substring drops the last comma to give the summary "A,B,C". A single brand
					// shows just "A", and a null item adds nothing.
					for (int i = 0; i < userInfo.CarBrand.size(); i++) {

						CMYCarBrand item = userInfo.CarBrand.get(i);
						if (item != null) {
							carBrandbBuilder.append(item.Brand);
							if (i == 1 || userInfo.CarBrand.size() == 1) {
								carBrandText.setText(carBrandbBuilder.toString() + (i == 1 ? "..." : ""));
							}
							carBrandbBuilder.append(",");
						}
					}
					carBrandSummary = carBrandbBuilder.toString().substring(0, carBrandbBuilder.length() - 1);

				}

				StringBuilder partsBuilder = new StringBuilder();

				// Same scheme as the brand loop, except that a null item still gets the comma and
				// can still reach the row-text update.
				if (userInfo.PartsCategory != null && userInfo.PartsCategory.size() != 0) {

					for (int i = 0; i < userInfo.PartsCategory.size(); i++) {

						PartsCategoryItem item = userInfo.PartsCategory.get(i);
						if (item != null) {
							partsBuilder.append(item.value);
						}
						if (i == 1 || userInfo.PartsCategory.size() == 1) {
							partsText.setText(partsBuilder.toString() + (i == 1 ? "..." : ""));
						}
						partsBuilder.append(",");
					}

					partsSummary = partsBuilder.toString().substring(0, partsBuilder.length() - 1);
				}

			}

			break;
		case 44:
			// A save reply (44) only calls clearPhotoCache, which is empty in this class.
			clearPhotoCache();
			break;

		default:

			break;
		}
	}

	private void saveUserInfo() {

		// Trimmed text from both views is sent together in one request.
		String nickName = nicknameText.getText().toString().trim();
		String company = companyText.getText().toString().trim();

		sendRequest("v1/buyer/set-info", new CMYSetInfoRequest(nickName, company), 44);
	}

	// || Interface

	@Override
	public final void onLocationUpdated() {

	}

	@Override
	public final void onGeocoded(GeoCodeResult geoCodeResult) {

	}

	@Override
	public final void onReverseGeocoded(ReverseGeoCodeResult reverseGeoCodeResult) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Runs after the superclass teardown and caches the trimmed nickname under user_name.
		CMYApplication.getInstance().getKeyValueStore().putString("user_name", nicknameText.getText().toString().trim());
	}
}
