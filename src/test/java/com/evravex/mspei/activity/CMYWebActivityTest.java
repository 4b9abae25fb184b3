/*
 * Tests the web screen without a server. It covers how a URL arrives (an extra or a view link),
 * when pull-to-refresh is on, the more menu, how links are routed by scheme, and what the
 * JavaScript bridge gives a page. The WebView client and the bridge are taken from the WebView
 * shadow and called directly, so no page really loads. The activity's fields are read or replaced
 * to observe what it loads.
 */
package com.evravex.mspei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.evravex.common.provider.CryptoConstants;
import com.evravex.common.util.CryptoUtils;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.order.CMYOrderActivity;
import com.evravex.mspei.activity.pay.CMYPayResultActivity;
import com.evravex.mspei.activity.share.CMYShareActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.jsbridge.JsBridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CMYWebActivityTest {

	/**
	 * setup runs the activity through create, start and resume, so the page load and the client
	 * are in place on return.
	 */
	private static CMYWebActivity open(Intent intent) {
		return Robolectric.buildActivity(CMYWebActivity.class, intent).setup().get();
	}

	/**
	 * The URL goes in the key_intent_url extra as given, without scheme or checking.
	 */
	private static Intent page(String url) {
		return new Intent(CMYApplication.getInstance(), CMYWebActivity.class).putExtra("key_intent_url", url);
	}

	private static String started(CMYWebActivity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * Returns whether the refresh layout takes over a 300-pixel downward move that follows a down
	 * event at the origin, which means pull-to-refresh is enabled for this page.
	 */
	private static boolean pulls(CMYWebActivity activity) {
		long t = SystemClock.uptimeMillis();
		activity.refreshWebView.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
		return activity.refreshWebView.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 300, 0));
	}

	/**
	 * The first action-bar action opens a popup window; the item is then found in the
	 * application's latest popup and clicked.
	 */
	private static void menu(CMYWebActivity activity, int item) {
		((ViewGroup) activity.actionBar.getActions()).getChildAt(0).performClick();
		shadowOf(CMYApplication.getInstance()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
	}

	@Test
	public void pageLoadsWithItsTitleAndTheMoreMenuRefreshesAndShares() {
		CMYWebActivity activity = open(page("shop.example/promo?is_fresh=1").putExtra("key_intent_title", "活动"));
		assertEquals("活动", ((TextView) activity.findViewById(R.id.actionbar_view_left)).getText().toString());
		assertEquals("http://shop.example/promo?is_fresh=1", shadowOf(activity.webView).getLastLoadedUrl());
		// This page carries is_fresh=1 and takes the pull; the view-link page below has no such
		// parameter and does not.
		assertTrue(pulls(activity));

		menu(activity, R.id.btn_menu_refresh);
		assertFalse(activity.isFinishing());
		// Refresh clears the WebView history and keeps the screen open.
		assertTrue(shadowOf(activity.webView).wasClearHistoryCalled());
		menu(activity, R.id.btn_menu_share);
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(CMYShareActivity.class.getName(), share.getComponent().getClassName());
		// The menu's share offers the channels "0,1,4,2", unlike the bridge's share below, and
		// passes the screen title on.
		assertEquals("0,1,4,2", share.getStringExtra("key_intent_share_channel"));
		assertEquals("活动", share.getStringExtra("key_intent_title"));
	}

	@Test
	public void viewLinkOpensTheHttpPageWithoutPullAndItsTitleComesFromThePage() {
		CMYWebActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://shop.example/news")));
		// The custom scheme of a view link is replaced by http while host and path are kept.
		assertEquals("http://shop.example/news", activity.url);
		assertFalse(pulls(activity));
		WebViewClient client = shadowOf(activity.webView).getWebViewClient();
		// A WebView whose getTitle is overridden stands in for the page, so the title used is the
		// one onPageFinished receives.
		client.onPageFinished(new WebView(activity) {
			@Override
			public String getTitle() {
				return "新 品";
			}
		}, activity.url);
		// Spaces are removed from the page title: "新 品" becomes "新品".
		assertEquals("新品", ((TextView) activity.findViewById(R.id.actionbar_view_left)).getText().toString());
		// After the title, the page is told through a javascript: URL that it runs in the app.
		assertEquals("javascript:isApp('1')", shadowOf(activity.webView).getLastLoadedUrl());
		menu(activity, R.id.btn_menu_share);
		assertEquals(CMYShareActivity.class.getName(), started(activity));

		// Covers an empty URL extra, no extra, and a view intent with no data. Each one finishes
		// at once with the load-failure toast.
		for (Intent noUrl : new Intent[] { page(""), new Intent(), new Intent(Intent.ACTION_VIEW) }) {
			assertTrue(open(noUrl).isFinishing());
			assertEquals("数据加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void linksRouteByScheme() {
		CMYWebActivity activity = open(page("http://shop.example/pay"));
		WebView web = activity.webView;
		WebViewClient client = shadowOf(web).getWebViewClient();
		// tel: links start a dial intent rather than loading in the WebView.
		client.shouldOverrideUrlLoading(web, "tel:4000000000");
		assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
		client.shouldOverrideUrlLoading(web, "cpt://login");
		assertEquals(CMYLoginActivity.class.getName(), started(activity));
		client.shouldOverrideUrlLoading(web, "cpt://pay-success");
		Intent result = shadowOf(activity).getNextStartedActivity();
		assertEquals(CMYPayResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals("success", result.getStringExtra("key_intent_pay_result"));
		// Ordinary http links load in the same WebView, and the screen stays open.
		client.shouldOverrideUrlLoading(web, "http://shop.example/next");
		assertEquals("http://shop.example/next", shadowOf(web).getLastLoadedUrl());
		assertFalse(activity.isFinishing());
		client.shouldOverrideUrlLoading(web, "cpt://close-page");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bridgeHandsThePageTheAccountAndTheSharedContent() {
		// Token and phone are stored encrypted under CryptoConstants.KEY, because the bridge hands
		// the page their decrypted values.
		CMYApplication.getInstance().getKeyValueStore().put("user_token", CryptoUtils.encrypt(CryptoConstants.KEY, "tok-1"));
		CMYApplication.getInstance().getKeyValueStore().put("user_phone", CryptoUtils.encrypt(CryptoConstants.KEY, "13800138000"));
		CMYWebActivity activity = open(page("http://shop.example/a"));
		// onPageStarted is called by hand, which makes the lotusRoot interface available to the
		// page.
		shadowOf(activity.webView).getWebViewClient().onPageStarted(activity.webView, activity.url, null);
		JsBridge bridge = (JsBridge) shadowOf(activity.webView).getJavascriptInterface("lotusRoot");
		assertEquals("tok-1", bridge.getToken());
		assertEquals("13800138000", bridge.getPhone());
		// go2T starts whatever activity class name the page passes.
		bridge.go2T(CMYOrderActivity.class.getName());
		assertEquals(CMYOrderActivity.class.getName(), started(activity));

		bridge.shareFunc("{\"title\":\"T\",\"content\":\"C\",\"url\":\"http://shop.example/s\",\"imgurl\":\"http://shop.example/i.png\"}");
		Intent share = shadowOf(activity).getNextStartedActivity();
		// The bridge's share offers all five channels and passes title, content, URL and image URL
		// from the page's JSON.
		assertEquals("0,1,2,3,4", share.getStringExtra("key_intent_share_channel"));
		assertEquals("T|C|http://shop.example/s|http://shop.example/i.png", share.getStringExtra("key_intent_title") + "|"
				+ share.getStringExtra("key_intent_content") + "|" + share.getStringExtra("key_intent_url") + "|"
				+ share.getStringExtra("key_intent_image_url"));

		// After logout isToken returns an empty string and starts the login screen.
		CMYApplication.getInstance().getAccountService().logout();
		assertEquals("", bridge.isToken());
		assertEquals(CMYLoginActivity.class.getName(), started(activity));
	}

	@Test
	public void pagesOfOtherSitesGetNoAccount() {
		CMYApplication.getInstance().getKeyValueStore().put("user_token", CryptoUtils.encrypt(CryptoConstants.KEY, "tok-1"));
		CMYApplication.getInstance().getKeyValueStore().put("user_phone", CryptoUtils.encrypt(CryptoConstants.KEY, "13800138000"));
		// The host here is not shop.example.
		CMYWebActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://news.example/a")));
		WebViewClient client = shadowOf(activity.webView).getWebViewClient();
		client.onPageStarted(activity.webView, activity.url, null);
		JsBridge bridge = (JsBridge) shadowOf(activity.webView).getJavascriptInterface("lotusRoot");
		// This page gets empty strings for token and phone, and no login screen is started for it.
		assertEquals("", bridge.getToken());
		assertEquals("", bridge.getPhone());
		assertNull(shadowOf(activity).getNextStartedActivity());

		List<String> scripts = new ArrayList<String>();
		// onPageFinished loads its scripts through the activity's webView field, so swapping that
		// field for a recording WebView captures them in order.
		activity.webView = new WebView(activity) {
			@Override
			public void loadUrl(String script) {
				scripts.add(script);
			}
		};
		client.onPageFinished(activity.webView, activity.url);
		// A page of another site gets getInfoDetail with an empty argument before isApp.
		assertEquals(Arrays.asList("javascript:getInfoDetail('')", "javascript:isApp('1')"), scripts);
	}
}
