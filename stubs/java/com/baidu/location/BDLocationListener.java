// Stand-in for the Baidu location client's listener, for this project.
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);
}
