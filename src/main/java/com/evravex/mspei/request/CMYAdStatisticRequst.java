/*
 * Ad statistic request body: an ad code and a device number, set by the constructor.
 */
package com.evravex.mspei.request;

public class CMYAdStatisticRequst extends AppBaseRequest{
	
	public String RegDeviceNum;
	public String AdCode;
	
	public CMYAdStatisticRequst(String adCode, String regDeviceNum) {
		AdCode = adCode;
		RegDeviceNum = regDeviceNum;
	}
}
