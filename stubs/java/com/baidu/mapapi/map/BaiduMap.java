// Stand-in for the Baidu map controller, for this project (a renderer, not rebuilt): it accepts the
// settings and overlays the code gives, keeps the map status, and performMapClick hands a tap to
// the registered listener.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

	public static final int MAP_TYPE_NORMAL = 1;

	public interface OnMapClickListener {
		void onMapClick(LatLng point);

		boolean onMapPoiClick(MapPoi poi);
	}

	MapStatus status;
	private OnMapClickListener clickListener;

	public void setMapType(int type) {
	}

	public void setTrafficEnabled(boolean enabled) {
	}

	public void setMyLocationEnabled(boolean enabled) {
	}

	public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
	}

	public void setMyLocationData(MyLocationData data) {
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		clickListener = listener;
	}

	public void addOverlay(OverlayOptions options) {
	}

	public void clear() {
	}

	public void animateMapStatus(MapStatusUpdate update) {
		status = new MapStatus(update.target);
	}

	public MapStatus getMapStatus() {
		return status;
	}

	/** A tap on the map at point, as the renderer would report it. */
	public void performMapClick(LatLng point) {
		if (clickListener != null) {
			clickListener.onMapClick(point);
		}
	}
}
