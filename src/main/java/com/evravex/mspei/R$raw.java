/*
 * Raw resource IDs of type 0x05, entries 0 to 3, which can be opened as streams through
 * Resources.openRawResource.
 */
package com.evravex.mspei;

public final class R$raw {

	/**
	 * @Description: 提示音
	 * 
	 */
	public static final int beep = 0x7f050000;

	/**
	 * @Description: 车架号示意图
	 * 
	 */
	public static final int img_cjh = 0x7f050001;

	public static final int img_vin = 0x7f050002;

	public static final int realm_properties = 0x7f050003;
}
