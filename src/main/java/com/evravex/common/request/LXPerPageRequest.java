package com.evravex.common.request;

/**
 * One page of a list: Page counts from 1, Limit is the page size.
 */
public class LXPerPageRequest extends BaseRequest {

	public String Page;

	public String Limit;

	public LXPerPageRequest(String page, String limit) {
		Page = page;
		Limit = limit;
	}
}
