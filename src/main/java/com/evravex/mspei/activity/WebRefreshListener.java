/*
 * Pull-down refresh reloads the web activity only for a logged-in user; otherwise it ends the
 * refresh at once so the indicator does not stay visible. Pull-up does nothing.
 */
package com.evravex.mspei.activity;

import com.evravex.mspei.application.CMYApplication;
import com.handmark.pullrefresh.HTML5WebView;

final class WebRefreshListener
    implements com.handmark.pullrefresh.PullToRefreshBase.OnRefreshListener<HTML5WebView> {
  final CMYWebActivity activity;

  WebRefreshListener(CMYWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onPullDownToRefresh() {
    if (CMYApplication.getInstance().getAccountService().isLoggedIn()) {
      activity.reload();
    } else {
      activity.finishRefreshing(activity.refreshWebView);
    }
  }

  @Override
  public final void onPullUpToRefresh() {

  }

}
