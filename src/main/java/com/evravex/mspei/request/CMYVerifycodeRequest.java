/*
 * Request body holding the mobile number a verification code is for.
 */
package com.evravex.mspei.request;

public class CMYVerifycodeRequest extends AppBaseRequest{

	/**
	 * 手机号码
	 */
	public String Mobile;
	
	public CMYVerifycodeRequest(String mobile) {
		Mobile = mobile;
	}
}
