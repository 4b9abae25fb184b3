/*
 * Checks the share sheet. open() builds the screen with share content, a link and an image URL,
 * plus an optional comma-separated channel list. shown() turns the six channel views into a
 * visibility mask in a fixed order: friends, WeChat, Weibo, QQ zone, QQ, SMS. The tests cover what
 * each channel does when its app is missing or installed, how a share result comes back through a
 * new intent, and how the channel list chooses the visible views.
 */
package com.evravex.mspei.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.evravex.mspei.R;
import com.evravex.mspei.application.CMYApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CMYShareActivityTest {

	private static ActivityController<CMYShareActivity> open(String channels) {
		Intent intent = new Intent(CMYApplication.getInstance(), CMYShareActivity.class)
				.putExtra("key_intent_content", "新品上市").putExtra("key_intent_url", "http://shop.example/s")
				.putExtra("key_intent_image_url", "http://shop.example/i.png");
		if (channels != null) {
			intent.putExtra("key_intent_share_channel", channels);
		}
		return Robolectric.buildActivity(CMYShareActivity.class, intent).setup();
	}

	private static String shown(CMYShareActivity sheet) {
		StringBuilder shown = new StringBuilder();
		for (int id : new int[] { R.id.share_channel_friends_view, R.id.share_channel_wechat_view, R.id.share_channel_weibo_view,
				R.id.share_channel_qq_zone_view, R.id.share_channel_qq_view, R.id.share_channel_sms_view }) {
			shown.append(sheet.findViewById(id).getVisibility() == View.VISIBLE ? '1' : '0');
		}
		return shown.toString();
	}

	@Test
	public void weiboShareGoesThroughItsAppAndItsAnswerShowsAsAToast() {
		ActivityController<CMYShareActivity> controller = open("0,1,2,3,4");
		CMYShareActivity sheet = controller.get();
		// QQ is not installed, so QQ zone shows a toast that begins "Msg:QQ not installed".
		sheet.findViewById(R.id.share_channel_qq_zone_view).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Msg:QQ not installed"));
		sheet.findViewById(R.id.share_channel_weibo_view).performClick();
		// Without the Weibo package, the sheet shows the no_weibo_apk text instead of starting
		// anything.
		assertEquals(sheet.getString(R.string.no_weibo_apk), ShadowToast.getTextOfLatestToast());

		PackageInfo weibo = new PackageInfo();
		weibo.packageName = "com.sina.weibo";
		// Once the package is installed, the tap sends an intent targeted at it. The text is the
		// content, a tab, a label and then the link.
		shadowOf(sheet.getPackageManager()).installPackage(weibo);
		sheet.findViewById(R.id.share_channel_weibo_view).performClick();
		Intent sent = shadowOf(sheet).getNextStartedActivity();
		assertEquals("com.sina.weibo", sent.getPackage());
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("新品上市\t活动地址：http://shop.example/s"));

		// An answer delivered as a new intent with error code 0 counts as success: the sheet shows
		// the success toast and closes.
		controller.newIntent(new Intent().putExtra("_weibo_resp_errcode", 0));
		assertEquals(sheet.getString(R.string.weibosdk_demo_toast_share_success), ShadowToast.getTextOfLatestToast());
		assertTrue(sheet.isFinishing());
	}

	/** An activity URL in the app's own scheme reaches WeChat as the web link the other channels send. */
	@Test
	public void weChatGetsTheActivityUrlAsAWebLink() {
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		// WeChat is installed in the application's package manager before the sheet is built.
		shadowOf(CMYApplication.getInstance().getPackageManager()).installPackage(weChat);
		CMYShareActivity sheet = Robolectric.buildActivity(CMYShareActivity.class, new Intent(CMYApplication.getInstance(),
				CMYShareActivity.class).putExtra("key_intent_url", "evravex://shop.example/act")).setup().get();
		sheet.findViewById(R.id.share_channel_wechat_view).performClick();
		// The app-scheme link reaches WeChat as the same address with http in place of that
		// scheme.
		assertEquals("http://shop.example/act", shadowOf(sheet).getNextStartedActivity().getStringExtra("url"));
	}

	@Test
	public void channelListPicksTheViewsAndSmsCarriesTheText() {
		// With no channel list, friends, WeChat, Weibo and QQ are shown, and QQ zone and SMS are
		// hidden.
		assertEquals("111010", shown(open(null).get()));
		// A list of four codes shows exactly four views, including SMS.
		CMYShareActivity sheet = open("0,1,4,2").get();
		assertEquals("111001", shown(sheet));

		// SMS opens an ACTION_VIEW intent whose body is the content alone, without the link, and
		// the sheet closes.
		sheet.findViewById(R.id.share_channel_sms_view).performClick();
		Intent sms = shadowOf(sheet).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("新品上市", sms.getStringExtra("sms_body"));
		assertTrue(sheet.isFinishing());
	}
}
