// Stand-in for the Baidu map my-location display settings, for this project: mode, direction on
// or off, and the icon. The map draws nothing, so they are not kept.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

	public enum LocationMode {
		NORMAL
	}

	public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor marker) {
	}
}
