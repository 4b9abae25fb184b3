// Stand-in for the Baidu location client's options, for this project. Only the address type
// changes the fix: "all" adds the city; the other options are accepted and not kept.
package com.baidu.location;

public class LocationClientOption {

	String addrType;

	public void setOpenGps(boolean openGps) {
	}

	public void setCoorType(String coorType) {
	}

	public void setScanSpan(int scanSpan) {
	}

	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}
}
