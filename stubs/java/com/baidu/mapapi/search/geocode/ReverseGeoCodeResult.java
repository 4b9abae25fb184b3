// Stand-in for the Baidu reverse geocode result, for this project: the queried point, the
// province/city/district of the nearest place and the places around it.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {

	public static class AddressComponent {
		public String province;
		public String city;
		public String district;
	}

	private final LatLng location;
	private final AddressComponent addressDetail;
	private final List<PoiInfo> poiList;

	ReverseGeoCodeResult(ERRORNO error, LatLng location, AddressComponent detail, List<PoiInfo> pois) {
		super(error);
		this.location = location;
		this.addressDetail = detail;
		this.poiList = pois;
	}

	public LatLng getLocation() {
		return location;
	}

	public AddressComponent getAddressDetail() {
		return addressDetail;
	}

	/** null when nothing is near. */
	public List<PoiInfo> getPoiList() {
		return poiList;
	}
}
