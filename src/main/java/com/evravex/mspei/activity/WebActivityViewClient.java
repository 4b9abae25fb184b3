/*
 * WebViewClient for the in-app web screen. When a page starts, it records the URL and either
 * finishes a back navigation or warns if the user is logged out. When a page finishes, it syncs
 * cookies, sets the title and calls the page's getInfoDetail and isApp JavaScript functions, then
 * ends the pull-to-refresh. URL loads are routed by content: URLs containing tel: go to the
 * dialer, "cmbnetpay" and "tmast" links and chrome mode go to an outside viewer, cpt links open
 * screens in the app, and all others load in place.
 */
package com.evravex.mspei.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evravex.mspei.R;
import com.evravex.mspei.activity.pay.CMYCouponActivity;
import com.evravex.mspei.activity.pay.CMYPayResultActivity;
import com.evravex.mspei.application.CMYApplication;

final class WebActivityViewClient extends WebViewClient {

  final CMYWebActivity activity;

  WebActivityViewClient(CMYWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onLoadResource(WebView view, String url) {
    super.onLoadResource(view, url);
  }

  @Override
  public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
    super.onUnhandledKeyEvent(view, event);
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    CMYWebActivity.syncCookies();
    // A finished load of a blank page triggers a reload of the activity.
    if (url.equals("about:blank")) {
      activity.reload();
    }
    // The page title is used only when the caller passed no title, and spaces are removed, so "My
    // Orders" shows as "MyOrders".
    if (activity.getIntent().hasExtra("key_intent_title") == false) {
      String title = view.getTitle();
      if (TextUtils.isEmpty(title) == false) {
        activity.actionBar.setLeftText(title.replace(" ", ""));
      }
    }
    // Other sites' pages get no token.
    String userInfo = CMYWebActivity.isAppPage(url) ? CMYApplication.getInstance().getAccountService().getToken() : "";
    if (activity.webView != null) {
      // The token goes in as a single-quoted JavaScript string argument.
      activity.webView.loadUrl("javascript:getInfoDetail(" + "'" + userInfo + "'" + ")");
      activity.webView.loadUrl("javascript:isApp(" + "'" + "1" + "'" + ")");
      activity.finishRefreshing(activity.refreshWebView);
    }
  }

  @Override
  public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    activity.pageUrl = url;
    // When going back reaches the activity's own start URL, the activity goes back itself instead
    // of showing that page.
    if (activity.goingBack && url.equals(activity.url)) {
      activity.goBack();
    } else if (CMYApplication.getInstance().getAccountService().isLoggedIn() == false) {
      CMYWebActivity.showToast(R.string.please_login);
    }
  }

  @Override
  public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    // Every certificate error cancels the load instead of going on with it.
    handler.cancel();
  }

  @Override
  public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
    return super.shouldOverrideKeyEvent(view, event);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (url.contains("tel:")) {
      Uri uri = Uri.parse(url);
      Intent it = new Intent(Intent.ACTION_DIAL, uri);
      activity.startActivity(it);
    } else if (url.contains("cmbnetpay") || activity.isChromeMode || url.startsWith("tmast")) {
      // An exception while launching, such as when no app can handle the Uri, is caught and
      // ignored.
      try {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
      } catch (Exception e) {
      }

    } else if (url.startsWith("cpt")) {
      String[] newUrl = url.replace("/", "").split(":");
      if (newUrl[1].equals("coupon")) {
        Intent intent = new Intent();
        intent.setClass(activity.context, CMYCouponActivity.class);
        activity.startActivityWithAnim(intent);
      } else if (newUrl[1].equals("login")) {
        Intent intent = new Intent();
        intent.setClass(activity.context, CMYLoginActivity.class);
        activity.startActivityWithAnim(intent);
      } else if (newUrl[1].equals("close-page")) {
        activity.finish();
      } else if (newUrl[1].equals("pay-success")) {
        Intent intent = new Intent();
        intent.putExtra("key_intent_pay_result", "success");
        intent.setClass(activity.context, CMYPayResultActivity.class);
        activity.startActivityWithAnim(intent);
      }
    } else {
      view.loadUrl(url);
    }
    // Returning true in every branch means the WebView never loads a URL by itself; the last
    // branch loads it explicitly.
    return true;
  }
}
