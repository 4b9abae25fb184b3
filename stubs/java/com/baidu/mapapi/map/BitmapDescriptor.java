// Stand-in for the Baidu map icon, for this project: what an icon setting takes.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

	BitmapDescriptor() {
	}
}
