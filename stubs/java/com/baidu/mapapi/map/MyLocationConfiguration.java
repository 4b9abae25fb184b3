// Stand-in for the Baidu map my-location display settings, for this project: mode, direction on
// or off, and the icon.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

	public enum LocationMode {
		NORMAL
	}

	public final LocationMode locationMode;
	public final boolean enableDirection;
	public final BitmapDescriptor customMarker;

	public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor marker) {
		this.locationMode = mode;
		this.enableDirection = enableDirection;
		this.customMarker = marker;
	}
}
