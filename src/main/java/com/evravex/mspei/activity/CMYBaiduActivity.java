/*
 * Map screen built on the location activity. When a "location" value is stored, onCreate creates a
 * MapView centred on it and makes it the content view before the base setup runs. initViews and
 * onLocationUpdated do nothing here; the icons, location mode and autoLocate flag are protected so
 * subclasses can use them.
 */
package com.evravex.mspei.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.evravex.mspei.R;
import com.evravex.mspei.application.CMYApplication;

public class CMYBaiduActivity extends CMYLocationActivity {

	protected MapView mapView;
	protected com.baidu.mapapi.map.MyLocationConfiguration.LocationMode locationMode = MyLocationConfiguration.LocationMode.NORMAL;
	/**
	 * The marker icons are loaded from drawables when the activity is constructed.
	 */
	protected BitmapDescriptor locationIcon = BitmapDescriptorFactory
			.fromResource(R.drawable.location_map);

	protected BitmapDescriptor directionIcon = BitmapDescriptorFactory
			.fromResource(R.drawable.icon_geo);

	protected BitmapDescriptor centerIcon = BitmapDescriptorFactory
			.fromResource(R.drawable.center_map);
	protected boolean autoLocate = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The stored value is "lat,lng", as LatLng takes it. For example, "30.2,120.5" becomes
		// LatLng(30.2, 120.5).
		String cityLocation = CMYApplication
				.getInstance().getKeyValueStore().get("location", "");
		// With no stored location, no map view is created, no content view is set and mapView
		// stays null.
		if (!TextUtils.isEmpty(cityLocation)) {
			String[] loc = cityLocation.split(",");
			// A value without a comma makes loc[1] throw, and a non-numeric part makes parseDouble
			// throw NumberFormatException.
			double lat = Double.parseDouble(loc[0]);
			double lon = Double.parseDouble(loc[1]);
			LatLng latlng = new LatLng(lat, lon);
			BaiduMapOptions options = new BaiduMapOptions().mapStatus(
					new MapStatus.Builder().target(latlng).build());
			mapView = new MapView(this, options);
			setContentView(mapView);
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void initViews() {
	}

	@Override
	public final void onLocationUpdated() {
	}

}
