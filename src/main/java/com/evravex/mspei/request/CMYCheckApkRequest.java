/*
 * Request body pairing the local APK version with an MD5 string, both set by the constructor.
 */
package com.evravex.mspei.request;

public class CMYCheckApkRequest extends AppBaseRequest{
	
	/**
	 * 本地版本
	 */
	public String ApkVersion;
	
	/**
	 * MD5信息
	 */
	public String MD5;

	public CMYCheckApkRequest(String apkVersion, String md5) {
		ApkVersion = apkVersion;
		MD5 = md5;
	}
}
