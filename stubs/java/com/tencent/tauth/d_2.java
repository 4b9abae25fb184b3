// Stand-in for the QQ SDK's UI error (one-letter names), for this project: b = message,
// c = detail.
package com.tencent.tauth;

public class d_2 {

	public String b;
	public String c;

	public d_2(String message, String detail) {
		b = message;
		c = detail;
	}
}
