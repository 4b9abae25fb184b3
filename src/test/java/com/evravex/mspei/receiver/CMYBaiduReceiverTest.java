/*
 * Tests the push receiver in two parts. The first checks binding: PushManager posts onBind to the
 * manifest receiver on the main loop, and the receiver then stores the channel id and a bound flag
 * and reports the ad to a local stub server exactly once. The second checks notification taps:
 * each content type opens its own screen in a new task.
 */
package com.evravex.mspei.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.baidu.android.pushservice.PushManager;
import com.evravex.mspei.TestServer;
import com.evravex.mspei.activity.CMYMainActivity;
import com.evravex.mspei.activity.CMYWebActivity;
import com.evravex.mspei.activity.msg.CMYMessageActivity;
import com.evravex.mspei.activity.order.CMYOrderActivity;
import com.evravex.mspei.application.CMYApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CMYBaiduReceiverTest {

	@Test
	public void bindStoresTheIdsRegistersThemAndCountsTheAdOnce() throws Exception {
		// The stub server answers from the JSON file on port 80. It is stopped in the finally
		// block even when an assert fails.
		StubServer server = new StubServer("stubs/server-data.json", 80);
		server.start();
		try {
			CMYApplication app = CMYApplication.getInstance();
			// With a null key, PushManager posts onBind with error code 1 and null ids.
			PushManager.startWork(app, 0, null); // a failed bind: refused, no ad counted
			// With a key, onBind gets error code 0 and ids hashed from the package name and the
			// key. The channel id is the last 16 hex characters.
			PushManager.startWork(app, 0, "local");
			TestServer.await(() -> server.adCount("local") > 0);
			// Running the main looper for about half a second more lets any second report arrive
			// before the exact count of 1 is checked.
			for (int i = 0; i < 10; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals(1, server.adCount("local"));
			assertEquals(PushManager.channelId, app.getKeyValueStore().get("push_channel_id", ""));
			assertTrue(app.getKeyValueStore().get("baidu_binded", false));
		} finally {
			server.stop();
		}
	}

	@Test
	public void notificationTypeOpensItsScreenInANewTask() {
		CMYApplication app = CMYApplication.getInstance();
		// Types 1, 3, 4 and 2 map in order to the main, order, web and message screens. Empty
		// content falls back to the main screen.
		String[] contents = { "{\"type\":1}", "{\"type\":3}", "{\"type\":4,\"value\":\"http://shop.example/n\"}",
				"{\"type\":2}", "" };
		Class<?>[] screens = { CMYMainActivity.class, CMYOrderActivity.class, CMYWebActivity.class,
				CMYMessageActivity.class, CMYMainActivity.class };
		for (int i = 0; i < contents.length; i++) {
			new CMYBaiduReceiver().onNotificationClicked(app, "t", "d", contents[i]);
			Intent opened = shadowOf(app).getNextStartedActivity();
			assertEquals(screens[i].getName(), opened.getComponent().getClassName());
			// The receiver is given the application context, and a start from a context that is
			// not an activity needs FLAG_ACTIVITY_NEW_TASK.
			assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
			if (i == 2) {
				assertEquals("http://shop.example/n", opened.getStringExtra("key_intent_url"));
			}
		}
	}
}
