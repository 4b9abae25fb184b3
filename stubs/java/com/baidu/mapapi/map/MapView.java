// Stand-in for the Baidu map view, for this project (a renderer, not rebuilt): a plain View that
// holds the BaiduMap whose state the code sets, starting at the status given in the options.
package com.baidu.mapapi.map;

import android.content.Context;
import android.view.View;

public class MapView extends View {

	private final BaiduMap map = new BaiduMap();

	public MapView(Context context, BaiduMapOptions options) {
		super(context);
		if (options != null && options.status != null) {
			map.status = options.status;
		}
	}

	public BaiduMap getMap() {
		return map;
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}
}
