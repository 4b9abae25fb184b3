/*
 * A shared base for the stepwise car picker screens, where level decides which list
 * loadCurrentLevel fetches: brands, then the series of brandId, then the years and models of
 * selectedId. Subclasses set level during their own view setup. The right action-bar button drops
 * down a popup with two choices: reload from the network, or describe the car by hand. Describing
 * it by hand opens CMYAddCarInfoActivity with a title for the current step, prefilled with the
 * names already stored in archives.
 */
package com.evravex.mspei.activity.car;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evravex.common.activity.helper.ActivityLauncher;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.car.CMYCarArchives;
import com.evravex.mspei.request.car.CMYCarGuideRequest;
import com.evravex.mspei.util.AppUtils;

public abstract class CMYBaseGuideCarActivity extends CMYActivity {
	/**
	 * These are fixed step numbers compared against level, ordered from brand to model.
	 */
	protected final int brandLevel = 0;
	protected final int seriesLevel = 1;
	protected final int yearLevel = 2;
	protected final int modelLevel = 3;
	protected int level = 0;
	protected String brandId;
	protected CMYCarArchives archives = null;
	private PopupWindow popup;
	/**
	 * This id is sent with the year and model requests. It defaults to empty.
	 */
	protected String selectedId = "";

	protected final void loadCurrentLevel() {
		CMYCarGuideRequest request;
		// The brand list sends no request body. The other steps send the parent id with the
		// category depth as a string, which is level plus one: 2 for series up to 4 for models.
		switch(level) {
			case brandLevel:
				sendRequest("v1/car-model/brand", null, 0);
				break;
			case seriesLevel:
				request = new CMYCarGuideRequest(brandId, "2");
				sendRequest("v1/car-model/category", request, 0);
				break;
			case yearLevel:
				request = new CMYCarGuideRequest(selectedId, "3");
				sendRequest("v1/car-model/category", request, 0);
				break;
			case modelLevel:
				request = new CMYCarGuideRequest(selectedId, "4");
				sendRequest("v1/car-model/category", request, 0);
				break;
		}

	}

	@Override
	public final void onActionRightClick() {
		super.onActionRightClick();

		// The popup is built only on the first click and reused afterwards. Any exception while
		// building or showing it is only printed.
		try {
			if(popup == null) {
				View popupView = LayoutInflater.from(context).inflate(R.layout.include_add_car_popup, null);
				popup = new PopupWindow(popupView, -2, -2);
				((TextView)popupView.findViewById(R.id.network_error_tip)).setText(R.string.mspei_car_net_error_tip);
				((TextView)popupView.findViewById(R.id.network_check)).setText(R.string.mspei_car_net_error_msg);
				popupView.findViewById(R.id.confirm).setVisibility(View.GONE);
				popupView.findViewById(R.id.divider).setVisibility(View.GONE);
				popupView.findViewById(R.id.network_error_refresh).setOnClickListener(this);
				popupView.findViewById(R.id.network_error_edit).setOnClickListener(this);
				popup.setBackgroundDrawable(getResources().getDrawable(R.color.bg_white_press));
				popup.setFocusable(true);
			}

			View anchor = actionBar.getActions();
			// The x offset is half the screen height plus 148; for example, a height of 1920 gives
			// 1108.
			popup.showAsDropDown(anchor, AppUtils.getScreenHeight(context) / 2 + 148, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.network_error_refresh:

				// Storing data_net as true makes the picker screens fetch from the network in
				// onCreate even when the local query returns rows.
				CMYApplication.getInstance().getKeyValueStore().put("data_net", true);
				loadCurrentLevel();
				ToastHelper.getInstance().showToast(R.string.msg_car_error_refresh);
				popup.dismiss();
				break;
			case R.id.network_error_edit:
				// The series, year and model cases read names from archives, so it must be set by
				// then. The brand case reads nothing from it.
				switch (level) {
					case brandLevel:
						Intent intent1 = new Intent();
						intent1.putExtra("key_intent_title", ActivityLauncher.getString(context, R.string.title_car_brand));
						intent1.setClass(context, CMYAddCarInfoActivity.class);
						startActivityWithAnim(intent1);
						break;
					case seriesLevel:
						Intent intent2 = new Intent();
						intent2.putExtra("key_intent_title", ActivityLauncher.getString(context, R.string.title_car_series));
						intent2.putExtra("key_intent_data", archives.CarInfo.CarBrandName + "\t\t");
						intent2.setClass(context, CMYAddCarInfoActivity.class);
						startActivityWithAnim(intent2);
						break;
					case yearLevel:
						Intent intent3 = new Intent();
						intent3.putExtra("key_intent_title", ActivityLauncher.getString(context, R.string.title_car_year));
						intent3.putExtra("key_intent_data", archives.CarInfo.CarBrandName + "-" + archives.CarInfo.CarSeriesName + "\t\t");
						intent3.setClass(context, CMYAddCarInfoActivity.class);
						startActivityWithAnim(intent3);
						break;
					case modelLevel:
						Intent intent4 = new Intent();
						intent4.putExtra("key_intent_title", ActivityLauncher.getString(context, R.string.title_car_model));
						// At the model step the prefill is brand, series and year, each pair
						// separated by two tabs, with 年款 after the year.
						intent4.putExtra("key_intent_data", archives.CarInfo.CarBrandName + "\t\t" + archives.CarInfo.CarSeriesName + "\t\t" + archives.CarInfo.CarYearName + "年款");
						intent4.setClass(context, CMYAddCarInfoActivity.class);
						startActivityWithAnim(intent4);
						break;
				}

				popup.dismiss();
				break;
			default:
				break;
		}
	}
}
