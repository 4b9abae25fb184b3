/*
 * Password reset request body: mobile number, verification code, and the new password with its
 * repeat.
 */
package com.evravex.mspei.request;

public class CMYResetPwdRequest extends AppBaseRequest{

	public String Mobile; // 手机号
	public String Verify; // 验证码
	public String Password; // 密码
	public String RePassword; // 重复密码
	
	public CMYResetPwdRequest(String mobile,String verify,String pwd,String rePwd) {
		Mobile = mobile;
		Verify = verify;
		Password = pwd;
		RePassword = rePwd;
	}
	
}
