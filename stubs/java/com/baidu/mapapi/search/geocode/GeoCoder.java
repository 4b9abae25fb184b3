// Stand-in for the Baidu geocoder, for this project (the geocoding service cannot be had): it
// answers from the stub place table (PlaceTable), by name for geocode and by nearest places
// (within 20 km, at most 10) for reverseGeoCode. Results reach the listener set at the time of
// delivery, from the main loop, as the real service answers later.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {

	static final double NEAR_KM = 20;
	static final int MAX_POIS = 10;

	private OnGetGeoCoderResultListener listener;
	private boolean destroyed;
	private final Handler handler = new Handler(Looper.getMainLooper());

	private GeoCoder() {
	}

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		this.listener = listener;
	}

	public boolean geocode(GeoCodeOption option) {
		if (destroyed) {
			return false;
		}
		PlaceTable.Place place = PlaceTable.find(option.city, option.address);
		final GeoCodeResult result = place == null
				? new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null)
				: new GeoCodeResult(SearchResult.ERRORNO.NO_ERROR, place.location);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (!destroyed && listener != null) {
					listener.onGetGeoCodeResult(result);
				}
			}
		});
		return true;
	}

	public boolean reverseGeoCode(ReverseGeoCodeOption option) {
		if (destroyed || option.location == null) {
			return false;
		}
		List<PlaceTable.Place> near = PlaceTable.near(option.location, NEAR_KM);
		final ReverseGeoCodeResult result;
		if (near.isEmpty()) {
			result = new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, option.location, null, null);
		} else {
			ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
			detail.province = near.get(0).province;
			detail.city = near.get(0).city;
			detail.district = near.get(0).district;
			List<PoiInfo> pois = new ArrayList<PoiInfo>();
			for (PlaceTable.Place p : near.subList(0, Math.min(MAX_POIS, near.size()))) {
				PoiInfo poi = new PoiInfo();
				poi.name = p.name;
				poi.address = p.address;
				pois.add(poi);
			}
			result = new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, option.location, detail, pois);
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (!destroyed && listener != null) {
					listener.onGetReverseGeoCodeResult(result);
				}
			}
		});
		return true;
	}

	public void destroy() {
		destroyed = true;
		listener = null;
	}
}
