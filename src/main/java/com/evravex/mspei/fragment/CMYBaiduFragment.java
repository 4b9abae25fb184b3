/*
 * Sets up a Baidu map view and a geocoder for fragments that show a map. onCreateView reads the
 * cached "location" entry from the app key-value store and, when both parts are present, builds a
 * MapView centred on that point. Otherwise mapView stays null, and subclasses must allow for that.
 * It then creates a GeoCoder that reports its results to this fragment, whose subclasses supply
 * the location and geocode callbacks, and hands view building on to CMYFragment.
 */
package com.evravex.mspei.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.evravex.mspei.R;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.util.StringUtils;

/**
 * <p>
 * 拥有百度地图
 */
public abstract class CMYBaiduFragment extends CMYFragment implements BDLocationListener, OnGetGeoCoderResultListener {
	protected MapView mapView;//地图
	GeoCoder geoCoder = null;
	protected MyLocationConfiguration.LocationMode locationMode = MyLocationConfiguration.LocationMode.NORMAL;
	/**
	 * Marker icons are decoded from resources once, when the fragment object is constructed, and
	 * subclasses share them.
	 */
	protected BitmapDescriptor iconNormal = BitmapDescriptorFactory.fromResource(R.drawable.sns_map_huiviv);
	protected BitmapDescriptor iconFocused = BitmapDescriptorFactory.fromResource(R.drawable.sns_map_lanjian);
	//车标
	protected BitmapDescriptor iconDirection = BitmapDescriptorFactory.fromResource(R.drawable.car);
	protected boolean locationEnabled = false;
	protected boolean autoLocate = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		//缓存中 的经纬度尽量给定下
		String locationStr = CMYApplication.getInstance().getKeyValueStore().getString("location","");
		// With no cached location, no MapView is created here and the map fields are left for
		// subclasses to fill.
		if(!TextUtils.isEmpty(locationStr)){
			String [] loc = locationStr.split(",");
			if (StringUtils.isNotEmpty(loc[0]) && StringUtils.isNotEmpty(loc[1])){
				// Stored as "lat,lng", the order LatLng takes.
				double longitude = Double.parseDouble(loc[1]);
				double latitude = Double.parseDouble(loc[0]);
				LatLng point = new LatLng(latitude, longitude);
				MapStatus.Builder build = new MapStatus.Builder();
				build.target(point);
				BaiduMapOptions baiduMapOptions = new BaiduMapOptions().mapStatus(build.build());
				mapView = new MapView(hostActivity,baiduMapOptions);
			}
		}
		// A new GeoCoder is made on each view creation; CMYMapFragment destroys it in
		// onDestroyView.
		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(this);
		return super.onCreateView(inflater, container, savedInstanceState);
	}
}
