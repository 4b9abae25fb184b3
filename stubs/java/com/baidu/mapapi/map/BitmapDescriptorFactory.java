// Stand-in for the Baidu map icon factory, for this project: an icon for a drawable resource.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {

	private BitmapDescriptorFactory() {
	}

	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor();
	}
}
