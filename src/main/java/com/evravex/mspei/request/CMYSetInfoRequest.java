/*
 * Profile update request body holding the user's name and company name.
 */
package com.evravex.mspei.request;

public class CMYSetInfoRequest extends AppBaseRequest{

	public String Username; // 用户姓名
	public String Company; // 公司名称
	
	public CMYSetInfoRequest(String username, String company) {
		Username = username;
		Company = company;
	}
	
}
