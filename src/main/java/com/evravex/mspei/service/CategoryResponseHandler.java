/*
 * Forwards a reply to the BkdService after the base handler has processed it. It does so only for
 * HTTP status 200 with a flag of zero or more; any other reply stops here.
 */
package com.evravex.mspei.service;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.model.JsonResponseHandler;

import org.apache.http.Header;
import org.apache.http.HttpStatus;

/**
 * Hands a successful car-category reply to its BkdService.
 */
final class CategoryResponseHandler extends JsonResponseHandler {
	final BkdService service;

	CategoryResponseHandler(BkdService service) {
		this.service = service;
	}

	@Override
	public final void handleJsonSuccess(int statusCode, Header[] headers, JsonObjectWrapper response) {
		super.handleJsonSuccess(statusCode, headers, response);
		if (statusCode == HttpStatus.SC_OK && response.optInt("flag") >= 0) {
			service.handleCategoryResponse(response);
		}
	}
}
