package com.evravex.mspei.request;

/**
 * Sent to v1/user/login. The push ids, channel and device number are named as in
 * CMYPushRequest.
 */
public class CMYLoginRequest extends AppBaseRequest {

	public String PushUserID;

	public String PushChannelID;

	public String Source;

	/**
	 * 手机号码
	 */
	public String Mobile;

	public String Password;

	public String RegChannel;

	public String RegDeviceNum;

	public CMYLoginRequest(String userId, String channelId, String source, String mobile,
			String password, String regChannel, String deviceNum) {
		PushUserID = userId;
		PushChannelID = channelId;
		Source = source;
		Mobile = mobile;
		Password = password;
		RegChannel = regChannel;
		RegDeviceNum = deviceNum;
	}
}
