/*
 * Body of the member update sent after a push bind: the push user and channel IDs, the install
 * channel as Source, the device number and the app version, filled in constructor order.
 */
package com.evravex.mspei.request;

public class CMYPushRequest extends AppBaseRequest{

	/**
	 * 百度云推送用户ID
	 */
	public String PushUserID;

	/**
	 * 百度云推送频道ID
	 */
	public String PushChannelID;
	
	/**
	 * 渠道
	 */
	public String Source;
	
	/**
	 * 设备号
	 */
	public String RegDeviceNum;
	
	/**
	 * 版本
	 */
	public String RegAppVersion;
	
	public CMYPushRequest(String userId, String channelId, String source, 
			String deviceNum, String version) {
		PushUserID = userId;
		PushChannelID = channelId;
		Source = source;
		RegDeviceNum = deviceNum;
		RegAppVersion = version;
	}
}
