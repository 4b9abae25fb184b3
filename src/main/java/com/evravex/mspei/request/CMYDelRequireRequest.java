/*
 * Request body naming one need by ID; unlike its siblings it extends BaseRequest directly.
 */
package com.evravex.mspei.request;

import com.evravex.common.request.BaseRequest;

public class CMYDelRequireRequest extends BaseRequest{

	public String NeedID;
	
	public CMYDelRequireRequest(String needId) {
		NeedID = needId;
	}
	
}
