/*
 * Request body with a Pid and a Level, both strings set by the constructor.
 */
package com.evravex.mspei.request.car;

import com.evravex.mspei.request.AppBaseRequest;

public class CMYCarGuideRequest extends AppBaseRequest{

	public String Pid;
	public String Level;
	
	public CMYCarGuideRequest(String pid, String level) {
		Pid = pid;
		Level = level;
	}
	
}
