/*
 * Hosts a pull-to-refresh web view for a URL taken from a VIEW intent or the key_intent_url extra.
 * JsListener calls are exposed to page script through a JsBridge named lotusRoot. initViews reads
 * the ischrome and is_fresh flags from the URL to decide on the progress dialog and pull refresh,
 * then loads the page. The action-bar menu offers refresh and share. Script can also close the
 * window, open activities, ask for login or share content. The token and phone are returned only
 * when pageUrl's host matches the configured app host.
 */
package com.evravex.mspei.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.evravex.common.activity.helper.ActivityLauncher;
import com.evravex.common.activity.helper.Analytics;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.provider.CryptoConstants;
import com.evravex.common.util.CryptoUtils;
import com.evravex.common.util.DateUtils;
import com.evravex.common.util.StringUtils;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.order.CMYOrderActivity;
import com.evravex.mspei.activity.share.CMYShareActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.jsbridge.JsBridge;
import com.evravex.mspei.jsbridge.JsListener;
import com.evravex.mspei.util.AppUtils;
import com.markupartist.ActionBarItem;
import com.markupartist.ActionIconType;
import com.handmark.pullrefresh.PullToRefreshWebView;

@SuppressLint("SetJavaScriptEnabled")
public class CMYWebActivity extends CMYActivity implements JsListener {

	/** Current URL */
	String url;
	/** Internal Web View */
	WebView webView;
	/** Pull Web View Container */
	PullToRefreshWebView refreshWebView;

	/** Title of Action Bar */
	private String title;

	/**
	 * Set when the key_from extra equals "wx". Going back on the first page then opens the main
	 * screen instead of returning a result.
	 */
	private boolean fromWeixin;

	/** Title bar layout */
	protected RelativeLayout titleLayout;

	/** Whether user is going back */
	boolean goingBack = false;

	/** Whether the URL carries ischrome=1 */
	boolean isChromeMode = false;

	/** The page the web view has started showing; the bridge reads it on its own thread */
	volatile String pageUrl;

	/**
	 * shareUrl, when set, overrides the web view's current URL in share(). shareChannels is a
	 * comma list passed to the share screen, and shareContent widens it.
	 */
	private String shareUrl;
	private String shareContent = null;
	private String shareChannels = "0,1,4,2";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.cmy_web);
		// Load Original URL
		final Intent intent = getIntent();
		if (Intent.ACTION_VIEW.equals(intent.getAction())) {
			try {
				url = intent.getData().toString().replace("exampleapp://", "http://");
			} catch (Exception e) {
				ToastHelper.getInstance().show(R.string.data_load_exception);
				finish();
			}
		} else if (!StringUtils.isEmpty(intent.getStringExtra("key_intent_url"))) {

			if (intent.hasExtra("key_from")) {
				fromWeixin = intent.getStringExtra("key_from").equals("wx");
			}
			url = intent.getExtras().getString("key_intent_url");
			Analytics.record(context, url);

			if (!url.startsWith("http://") && !url.startsWith("https://")) {
				url = "http://" + url;
			}

			if (getIntent().hasExtra("key_intent_content")) {

				shareContent = intent.getExtras().getString("key_intent_content");
			}

		} else {
			ToastHelper.getInstance().show(R.string.data_load_exception);
			finish();
		}

		super.onCreate(savedInstanceState);

	}

	@Override
	public final void initViews() {

		// Without a URL onCreate has shown the toast and finished; nothing is set up.
		if (url == null) {
			return;
		}
		titleLayout = (RelativeLayout) findViewById(R.id.titlebar);

		if (getIntent().hasExtra("key_intent_title")) {

			this.title = getIntent().getExtras().getString("key_intent_title");
		} else {

			this.title = ActivityLauncher.getString(context, R.string.title_web);
		}

		ActionBarItem item = new ActionBarItem(ActionIconType.RES_IV, R.drawable.action_more);

		setActionBar(this.title, item, this);

		if (!StringUtils.isEmpty(url)) {

			// Any &-separated part containing ischrome sets chrome mode from the text after its
			// first "=", and the last matching part wins. For "a=b&ischrome=1" the part
			// "ischrome=1" gives "1", so chrome mode is on. Chrome mode, or "zhpay" in the URL,
			// skips the progress dialog.
			String[] queryParts = url.split("&");

			for (int i = 0; i < queryParts.length; i++) {
				if (queryParts[i].contains("ischrome")) {
					isChromeMode = queryParts[i].split("=")[1].equals("1");
				}

			}

			if (!url.contains("zhpay") && !isChromeMode) {

				showProgress();
			}

		}

		refreshWebView = (PullToRefreshWebView) findViewById(R.id.web_refresh);

		// Example: "...is_fresh=0&x" splits to "=0&x", and substring(1, 2) is "0", so pulling is
		// disabled. Any other character enables it, and without the key pulling stays off.
		if (url.contains("is_fresh")) {

			String keyFresh = url.split("is_fresh")[1];
			keyFresh = keyFresh.substring(1, 2);
			if (keyFresh.equals("0")) {
				refreshWebView.setPullRefreshEnabled(false);
			} else {
				refreshWebView.setPullRefreshEnabled(true);
			}
		} else {
			refreshWebView.setPullRefreshEnabled(false);
		}
		refreshWebView.setVerticalScrollBarEnabled(true);
		lastUpdateTime = DateUtils.getCurrentTime();
		// The pull header shows when the page was last loaded.
		refreshWebView.setLastUpdatedLabel(lastUpdateTime);

		refreshWebView.setOnRefreshListener(new WebRefreshListener(this));

		webView = (WebView) refreshWebView.getRefreshableView();

		// Page script reaches this activity's JsListener methods through the object named
		// lotusRoot.
		webView.addJavascriptInterface(new JsBridge(this), "lotusRoot");
		WebActivityViewClient webViewClient = new WebActivityViewClient(this);
		webView.setWebViewClient(webViewClient);
		reload();

	}

	@Override
	public final void reload() {

		// Always loads the original URL, not the current page. The pull refresh ends at once
		// rather than when the page finishes loading.
		webView.loadUrl(url);
		finishRefreshing(refreshWebView);
	}

	/**
	 * Writes the web view's cookies to storage once a page has loaded.
	 */
	static void syncCookies() {
		CookieManager.getInstance().flush();
	}

	/**
	 * Whether the page is one of the app's own: on the host the environment settings name. Only
	 * those get the account's token and phone.
	 */
	static boolean isAppPage(String pageUrl) {
		// Compares hosts case-insensitively with the host of the configured base URL; a null page
		// URL, or one with no host, never matches.
		String host = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
		return host != null && host.equalsIgnoreCase(Uri.parse(CMYApplication.getInstance().getEnvironmentSettings().getHostUrl()).getHost());
	}

	@Override
	public final void onDataEvent(JsonObjectWrapper jsonObject) {

	}

	// || Event Handling ||

	@Override
	public void onClick(final View v) {

		super.onClick(v);
		switch (v.getId()) {

		case R.id.btn_menu_refresh:

			menuPopup.dismiss();
			// Clears form data and back history before loading the original URL again.
			webView.clearFormData();
			webView.clearHistory();

			reload();

			break;

		case R.id.btn_menu_share:

			menuPopup.dismiss();
			share();
			break;

		default:
			break;
		}

	}

	private PopupWindow menuPopup;

	@Override
	public final void onActionRightClick() {

		super.onActionRightClick();

		try {

			// The popup is built on the first tap and reused; its buttons route back to onClick
			// above.
			if (menuPopup == null) {

				LayoutInflater inflater = LayoutInflater.from(context);
				View menuView = inflater.inflate(R.layout.cmy_action_menu, null);

				menuPopup = new PopupWindow(menuView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

				View btnRefresh = menuView.findViewById(R.id.btn_menu_refresh);
				btnRefresh.setOnClickListener(this);
				View btnShare = menuView.findViewById(R.id.btn_menu_share);
				btnShare.setOnClickListener(this);

				menuPopup.setBackgroundDrawable(getResources().getDrawable(R.color.cmy_white));
				menuPopup.setFocusable(true);

			}

			// 显示Popup所在View的坐标
			View rightView = actionBar.getActions();

			// 显示popupWindow
			menuPopup.showAsDropDown(rightView, AppUtils.getScreenHeight(context) / 2 + 148, 0);

		} catch (Exception e) {
		}

	}

	// || Activity Lifecycle methods ||

	@Override
	protected void onDestroy() {

		super.onDestroy();

		// Stops and destroys the web view after the activity's own teardown, then drops the
		// reference.
		if (webView != null) {
			webView.setVisibility(View.GONE);// 不显示webView
			webView.clearCache(false);// 清除缓存
			webView.clearView();// 清除显示的view
			webView.freeMemory();
			webView.stopLoading();// 停止加载url
			webView.destroy();
			webView = null;
		}
	}

	@Override
	public final void goBack() {

		// Back steps through page history first, and goingBack records that the navigation was a
		// back step. With no history, a key_from "wx" launch goes to the main screen; otherwise
		// the activity returns RESULT_OK.
		if (webView.canGoBack()) {
			goingBack = true;
			webView.goBack();

		} else {

			if (fromWeixin) {

				gotoMain();
			} else {

				setResult(RESULT_OK);
				super.goBack();
			}

		}
	}

	// || JSBridge Method ||
	@Override
	public final void closeWindow() {

		finish();
	}

	@Override
	public final void payOrder() {

		Intent intent = new Intent();
		intent.setClass(context, CMYOrderActivity.class);
		startActivity(intent);
	}

	@Override
	public final String getLoginToken() {

		// Only app pages receive the token. On such a page an empty token also opens the login
		// screen, and the empty token is still returned.
		if (!isAppPage(pageUrl)) {
			return "";
		}
		String tokenString = CMYApplication.getInstance().getAccountService().getToken();

		if (StringUtils.isEmpty(tokenString)) {

			showLoginArea();
		}

		return tokenString;
	}

	@Override
	public final void showLoginArea() {
		Intent intent = new Intent();
		intent.setClass(context, CMYLoginActivity.class);
		startActivityWithAnim(intent);
	}

	@Override
	public final void openPage(String vcName) {

		try {
			// vcName must be a fully qualified class name; a lookup or launch failure is silently
			// ignored.
			Class vc = Class.forName(vcName);

			Intent intent = new Intent();
			intent.setClass(context, vc);
			startActivityWithAnim(intent);
		} catch (Exception e) {
		}

	}

	@Override
	public final String getAppStatus() {

		return "1";
	}

	@Override
	@JavascriptInterface
	public final String getUserPhone() {

		if (!isAppPage(pageUrl)) {
			return "";
		}
		// The stored phone is decrypted with CryptoConstants.KEY before it is returned to an app
		// page.
		String phone = CryptoUtils.decrypt(CryptoConstants.KEY, CMYApplication.getInstance().getKeyValueStore().getString("user_phone", "undefined"));
		return phone;
	}

	@Override
	public final void dialPhone() {

		callPhone("");
	}

	@Override
	public final void shareContent(String jsonString) {

		try {
			// Expects a JSON object with title, content, url and imgurl. These replace the
			// action-bar title, the share text and the share URL. A non-empty image URL is stored
			// on this activity's intent, where share() reads it. Any exception is printed and
			// nothing is shared.
			JsonObjectWrapper json = new JsonObjectWrapper(jsonString);
			title = json.getString("title");
			shareContent = json.getString("content");
			shareUrl = json.getString("url");

			String imgUrl = json.getString("imgurl");
			if (!TextUtils.isEmpty(imgUrl)) {
				getIntent().putExtra("key_intent_image_url", imgUrl);
			}

			// Shares triggered by script use a wider channel list than the menu's default.
			shareChannels = "0,1,2,3,4";
			share();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void share() {
		Intent shareIntent = new Intent(this, CMYShareActivity.class);
		shareIntent.putExtra("key_intent_title", title);
		// Falls back to the page currently shown when script has given no share URL.
		shareIntent.putExtra("key_intent_url", TextUtils.isEmpty(shareUrl) ? webView.getUrl() : shareUrl);
		shareIntent.putExtra("key_intent_content", shareContent);
		String imageUrl = getIntent().getStringExtra("key_intent_image_url");
		shareIntent.putExtra("key_intent_image_url", imageUrl);
		shareIntent.putExtra("key_intent_share_channel", shareChannels);
		startActivity(shareIntent);
	}
}
