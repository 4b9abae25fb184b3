package com.evravex.common.request;

import static org.junit.Assert.assertEquals;

import com.evravex.mspei.request.order.CMYOrderListRequest;

import org.junit.Test;

import java.util.Map;

public class BaseRequestTest {

	@Test
	public void toMapGivesEveryPublicFieldInheritedOnesIncluded() {
		Map<String, Object> map = new CMYOrderListRequest(new LXPerPageRequest("2", "10"), "3").toMap();
		assertEquals(3, map.size());
		assertEquals("2", map.get("Page"));
		assertEquals("10", map.get("Limit"));
		assertEquals("3", map.get("Type"));
	}
}
