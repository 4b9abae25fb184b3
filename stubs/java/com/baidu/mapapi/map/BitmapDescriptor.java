// Stand-in for the Baidu map icon, for this project: the drawable resource it shows.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

	public final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}
}
