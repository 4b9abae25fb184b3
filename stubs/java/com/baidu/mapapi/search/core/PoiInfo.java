// Stand-in for a Baidu point of interest in search results, for this project: name and address
// of one place from the stub place table.
package com.baidu.mapapi.search.core;

public class PoiInfo {

	public String name;
	public String address;
}
