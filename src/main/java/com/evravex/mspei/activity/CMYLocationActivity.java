/*
 * Starts Baidu location updates and, on each fix, caches the city and coordinates in the app's
 * key-value store before telling the subclass through onLocationUpdated. startLocation builds the
 * client once, with GPS off, bd09ll coordinates and a 1000 ms scan interval, and starts it again
 * on each call. onReceiveLocation stops the client once both coordinates are non-zero.
 */
package com.evravex.mspei.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.evravex.common.util.StringUtils;
import com.evravex.mspei.application.CMYApplication;

public abstract class CMYLocationActivity extends CMYActivity implements BDLocationListener {
	protected LocationClient locationClient;
	protected BDLocation location;
	
	protected String latitudeText 	= "0";
	protected String longitudeText 	= "0";

	protected final void startLocation() {
		try {
			if (locationClient == null) {
				locationClient = new LocationClient(context); // 声明LocationClient类
				LocationClientOption option = new LocationClientOption();
				option.setOpenGps(false);
				option.setCoorType("bd09ll");
				option.setScanSpan(1000);
				option.setAddrType("all");
				locationClient.setLocOption(option);
				locationClient.registerLocationListener(this); // 注册监听函数
			}
			// Any exception from creating or starting the client is caught and dropped.
			locationClient.start();
		} catch (Exception e) {
		}
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		this.location 			= location;
		
		if (location != null) {
			String city			= location.getCity();
			
			if (!StringUtils.isEmpty(city)) {
				// Removes the 市 character, so for example 上海市 is stored as 上海.
				city			= city.replace("市", "");
				CMYApplication.getInstance().getKeyValueStore().put("current_city", city);
			}
			
			latitudeText 		= "" + this.location.getLatitude();
			longitudeText 		= "" + this.location.getLongitude();
			
			onLocationUpdated();
			
			// onLocationUpdated has already run by this point, so subclasses also see fixes at 0.
			// A zero latitude or longitude keeps the client running and saves nothing under
			// location.
			if (Double.parseDouble(latitudeText) != 0 && Double.parseDouble(longitudeText) != 0) {
				CMYApplication.getInstance().getKeyValueStore().put("location", latitudeText + "," + longitudeText);
				
				if (locationClient != null) {
					locationClient.stop();
				}
			}
		}
	}

	public abstract void onLocationUpdated();
}
