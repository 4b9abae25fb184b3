// Stand-in for the Baidu map my-location data, for this project: the fix the map marks.
package com.baidu.mapapi.map;

public class MyLocationData {

	public final double latitude;
	public final double longitude;
	public final float accuracy;
	public final float direction;
	public final float speed;
	public final int satellitesNum;

	MyLocationData(Builder b) {
		latitude = b.latitude;
		longitude = b.longitude;
		accuracy = b.accuracy;
		direction = b.direction;
		speed = b.speed;
		satellitesNum = b.satellitesNum;
	}

	public static class Builder {

		double latitude;
		double longitude;
		float accuracy;
		float direction;
		float speed;
		int satellitesNum;

		public Builder latitude(double latitude) {
			this.latitude = latitude;
			return this;
		}

		public Builder longitude(double longitude) {
			this.longitude = longitude;
			return this;
		}

		public Builder accuracy(float accuracy) {
			this.accuracy = accuracy;
			return this;
		}

		public Builder direction(float direction) {
			this.direction = direction;
			return this;
		}

		public Builder speed(float speed) {
			this.speed = speed;
			return this;
		}

		public Builder satellitesNum(int satellitesNum) {
			this.satellitesNum = satellitesNum;
			return this;
		}

		public MyLocationData build() {
			return new MyLocationData(this);
		}
	}
}
