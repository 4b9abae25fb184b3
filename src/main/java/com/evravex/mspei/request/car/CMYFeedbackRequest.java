/*
 * Request body carrying the text of one feedback message.
 */
package com.evravex.mspei.request.car;

import com.evravex.mspei.request.AppBaseRequest;

public class CMYFeedbackRequest extends AppBaseRequest{

	/**
	 * 反馈内容
	 */
	public String Content;

	public CMYFeedbackRequest(String content) {
		Content = content;
	}
	
	
}
