/*
 * Ties the optional map view to the fragment lifecycle: it is resumed in onStart, paused in onStop
 * and destroyed with the geocoder in onDestroyView. The null checks matter because mapView exists
 * only when a cached location was found.
 */
package com.evravex.mspei.fragment;

import android.view.View;

/**
 * <p>
 * 支持地图边界坐标状态
 */
public abstract class CMYMapFragment extends CMYBaiduFragment implements View.OnClickListener {
	protected boolean isMapReady = false;// 地图是否已初始化
	protected boolean isLocationRequested = false;
	protected String currentAddress = "";// 当前定位的地址
	protected boolean isMapVisible = false;//是否呈现地图

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// 退出时销毁地图与地理编码
		if (mapView != null) {
			mapView.onDestroy();
		}
		if (geoCoder != null) {
			geoCoder.destroy();
		}
	}

	@Override
	public void onStop() {
		// 暂停地图
		super.onStop();
		if (mapView != null) {
			mapView.onPause();
		}
	}

	@Override
	public void onStart() {
		// 开启地图
		super.onStart();
		if (mapView != null) {
			mapView.onResume();
		}
	}
}
