/*
 * Password change request body: the old password, the new one and its confirmation, passed
 * straight through by the constructor.
 */
package com.evravex.mspei.request;

public class CMYModifyPwdRequest extends AppBaseRequest{

	/**
	 * 旧密码
	 */
	public String OldPassword;
	
	/**
	 * 新密码
	 */
	public String Password;
	
	/**
	 * 新确认密码
	 */
	public String RePassword;
	
	public CMYModifyPwdRequest(String oldPwd, String pwd, String rePwd) {
		OldPassword = oldPwd;
		Password = pwd;
		RePassword = rePwd;
	}
	
}
