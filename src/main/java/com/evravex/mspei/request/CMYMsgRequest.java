/*
 * Request body identifying a single message by its ID.
 */
package com.evravex.mspei.request;

public class CMYMsgRequest extends AppBaseRequest{

	public String MessageID;
	
	public CMYMsgRequest(String id) {
		MessageID = id;
	}
}
