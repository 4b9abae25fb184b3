// Stand-in for the Baidu location client, for this project (a device, not rebuilt). Each start()
// reports one fix, from the main loop, to the registered listeners: the position in the system
// property stub.location ("lat,lng" or "lat,lng,radius"; default 30.27,120.15, radius 50 m), with
// the city of the nearest place in the stub place table when the address type is "all". The value
// "none" reports a failed fix (null).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.PlaceTable;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	public LocationClient(Context context) {
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void start() {
		started = true;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (!started) {
					return;
				}
				BDLocation fix = currentFix();
				for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
					l.onReceiveLocation(fix);
				}
			}
		});
	}

	public void stop() {
		started = false;
	}

	private BDLocation currentFix() {
		String setting = System.getProperty("stub.location", "30.27,120.15").trim();
		if (setting.equals("none")) {
			return null;
		}
		String[] f = setting.split(",");
		double lat = Double.parseDouble(f[0].trim());
		double lng = Double.parseDouble(f[1].trim());
		float radius = f.length > 2 ? Float.parseFloat(f[2].trim()) : 50f;
		String city = null;
		if ("all".equals(option.addrType)) {
			List<PlaceTable.Place> near = PlaceTable.near(new LatLng(lat, lng), Double.MAX_VALUE);
			city = near.isEmpty() ? null : near.get(0).city;
		}
		return new BDLocation(lat, lng, radius, city);
	}
}
