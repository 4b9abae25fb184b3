// Stand-in for the QQ SDK's constants, for this project: the request codes a QQ or Qzone share
// comes back under.
package com.tencent.connect.common;

public final class Constants {

	public static final int REQUEST_QQ_SHARE = 10103;
	public static final int REQUEST_QZONE_SHARE = 10104;

	private Constants() {
	}
}
