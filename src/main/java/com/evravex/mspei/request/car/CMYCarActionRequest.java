/*
 * Request body naming one car record by RepoID; CMYCarUpdateRequest extends it.
 */
package com.evravex.mspei.request.car;

import com.evravex.mspei.request.AppBaseRequest;

public class CMYCarActionRequest extends AppBaseRequest{

	public String RepoID;
	
	public CMYCarActionRequest(String id) {
		RepoID = id;
	}
	
}
