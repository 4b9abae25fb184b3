package com.evravex.mspei.util;

/**
 *  结果返回接口
 */
public interface ResultCallback {
	
	/**
	 * 结果返回操作
	 */
	void onResult(int resultCode, Object resultVal);

}
