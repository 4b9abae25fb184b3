// Stand-in for the Baidu map my-location data, for this project: the fix the map would mark. The
// map draws nothing, so the values are not kept.
package com.baidu.mapapi.map;

public class MyLocationData {

	public static class Builder {

		public Builder latitude(double latitude) {
			return this;
		}

		public Builder longitude(double longitude) {
			return this;
		}

		public Builder accuracy(float accuracy) {
			return this;
		}

		public Builder direction(float direction) {
			return this;
		}

		public Builder speed(float speed) {
			return this;
		}

		public Builder satellitesNum(int satellitesNum) {
			return this;
		}

		public MyLocationData build() {
			return new MyLocationData();
		}
	}
}
