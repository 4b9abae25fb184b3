package com.evravex.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evravex.common.application.LXApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LXApplication.class)
public class JsonObjectWrapperTest {

	@Test
	public void gettersThrowNothingAndEveryChildNameGivesTheChild() throws Exception {
		JsonObjectWrapper reply = new JsonObjectWrapper("{\"data\":{\"list\":[{\"id\":5},\"x\"],\"v\":null}}");
		assertEquals("", reply.getString("missing"));
		assertEquals(0, reply.getInt("missing"));
		assertNull(reply.getJsonObject("missing"));
		assertEquals("", reply.getChild("data").getString("v"));
		JsonArrayWrapper list = reply.getObject("data").getJsonArray("list");
		assertEquals(5, list.getJsonObject(0).getInt("id"));
		assertNull(list.getJsonObject(1));
		assertNull(list.get(9));
		assertEquals(list.toString(), reply.getObjectWrapper("data").getArrayWrapper("list").toString());
	}
}
