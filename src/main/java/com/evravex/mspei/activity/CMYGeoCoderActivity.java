/*
 * Turns an address into coordinates, or coordinates into an address, through the Baidu GeoCoder,
 * and hands the outcome to subclasses through onGeocoded and onReverseGeocoded. initViews must run
 * first, since it creates the GeoCoder and registers this activity as its listener. geocode and
 * reverseGeocode remember their last input and share one retryCount. A failed forward result uses
 * that count to choose between retrying and reporting the failure, while a failed reverse result
 * is reported at once.
 */
package com.evravex.mspei.activity;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.List;

public abstract class CMYGeoCoderActivity extends CMYLocationActivity implements OnGetGeoCoderResultListener {
	private GeoCoder geoCoder;

	/**
	 * Counts requests of both kinds; nothing in this class resets it.
	 */
	protected int retryCount 		= 0;
	protected int maxRetries 		= 3;
	private String lastAddress		= null;
	private LatLng lastLatLng		= null;
	protected String lngText   		= "0";
	protected String latText   		= "0";
	
	@Override
	protected void initViews() {
		geoCoder 				= GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(this);
	}
	
	protected final void geocode(String keyword) {
		lastAddress    		 	= keyword;
		retryCount++;
		// The same keyword is passed as both the city and the address.
		geoCoder.geocode(new GeoCodeOption().city(keyword).address(keyword));
		handler.postDelayed(new GeoCoderFallbackRunnable(this), 3000);
	}

	protected final void reverseGeocode(LatLng latLng) {
		lastLatLng    			= latLng;
		retryCount++;
		geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
	}
	
	public abstract void onGeocoded(GeoCodeResult result);
	
	public abstract void onReverseGeocoded(ReverseGeoCodeResult result);
	
	boolean hasResult = false;

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		hasResult 				= true;
		
		if (result == null
				|| result.error != SearchResult.ERRORNO.NO_ERROR) {
			// With maxRetries 3, a first geocode makes the count 1 and two failed retries bring it
			// to 3. The third failure is then passed on, so subclasses can receive a null or error
			// result.
			if(retryCount >= maxRetries){
				onGeocoded(result);
				return;
			}
			
			// A stored coordinate is retried by reverse lookup ahead of the address, so after any
			// reverseGeocode call a failed forward search retries as a reverse one.
			if (lastLatLng != null) {
				reverseGeocode(lastLatLng);
			} else if (!TextUtils.isEmpty(lastAddress)) {
				geocode(lastAddress);
			}
			return;
		}
		
		LatLng location   		= result.getLocation();
		lngText   				= "" + location.longitude;
		latText   				= "" + location.latitude;

		onGeocoded(result);
	}
	
	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		if (result == null
				|| result.error != SearchResult.ERRORNO.NO_ERROR) {
			onReverseGeocoded(result);
			return;
		}
		
		List<PoiInfo> list   	= result.getPoiList();
		// A successful reverse result with no POIs returns without calling any subclass method.
		if (list == null || list.size() == 0) {
			return;
		}

		onReverseGeocoded(result);
	}
}
