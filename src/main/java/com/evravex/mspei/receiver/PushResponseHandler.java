/*
 * Passes HTTP replies back to a CMYBaiduReceiver. After the base handling runs, a success with
 * status 200 and a flag of 0 or more goes to handleAdResponse. Other successes and all failures
 * get only the base class handling, so they never advance the receiver's pending action.
 */
package com.evravex.mspei.receiver;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.model.JsonResponseHandler;

import org.apache.http.Header;

/*package*/ final class PushResponseHandler extends JsonResponseHandler {
	
	final CMYBaiduReceiver receiver;
	
	PushResponseHandler(CMYBaiduReceiver receiver) {
		this.receiver = receiver;
	}
	
    @Override
    public final void handleJsonSuccess(
    		int statusCode, 
    		Header[] headers, 
    		JsonObjectWrapper jsonRes) {
        super.handleJsonSuccess(statusCode, headers, jsonRes);
        
        if (statusCode == 200) {
        	if (jsonRes.optInt("flag") >= 0) {
        		receiver.handleAdResponse(jsonRes);
        	}
        } 
    }
    
    @Override
    public final void handleJsonFailure(int statusCode, Header[] headers,
    		Throwable throwable, JsonObjectWrapper jsonRes) {
        super.handleJsonFailure(statusCode, headers, throwable, jsonRes);
    }
}
