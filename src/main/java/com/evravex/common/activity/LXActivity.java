/*
 * Base activity that shares paging, pull-to-refresh, empty-state, progress, message and analytics
 * handling across screens. A screen wires a pull view with initListView or initScrollView, loads
 * pages in loadData using buildPageRequest, reports totals with setTotalCount and ends the pull
 * with finishRefreshing or finishLoadingMore. loadNextPage moves pageIndex and decides whether to
 * load again. The data callbacks re-check whether the list is empty, and a tap on the empty view
 * calls reload. Lifecycle callbacks forward to Analytics, and sendMessage posts work back through
 * handler to onMessage.
 */
package com.evravex.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evravex.common.R;
import com.evravex.common.activity.actionbar.ActionBarBuilder;
import com.evravex.common.activity.callback.AppDialogListener;
import com.evravex.common.activity.callback.DataEventCallback;
import com.evravex.common.activity.helper.ActivityLauncher;
import com.evravex.common.activity.helper.Analytics;
import com.evravex.common.application.LXApplication;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.request.LXPerPageRequest;
import com.evravex.common.util.DateUtils;
import com.evravex.common.util.StringUtils;
import com.evravex.common.view.ToastHelper;
import com.handmark.pullrefresh.PullToRefreshBase;
import com.handmark.pullrefresh.PullToRefreshListView;
import com.handmark.pullrefresh.PullToRefreshScrollView;
import com.markupartist.ActionBar;
import com.markupartist.ActionItem;
import com.markupartist.ItemPosition;

public class LXActivity extends FragmentActivity implements DataEventCallback, AppDialogListener {

    /**
     * Set to this in onCreate, so it is null in field initializers and until onCreate runs.
     */
    public Context context;

    public ActionBar actionBar;

    public PullToRefreshListView listRefresh;

    protected ListView listView;

    public PullToRefreshScrollView scrollRefresh;

    protected ScrollView scrollView;
    protected View contentView;
    protected RelativeLayout noDataLayout;
    protected TextView dataText;
    protected TextView netText;

    /**
     * Created with the activity as its callback, on the thread that constructs the activity, so
     * handleMessage runs there.
     */
    protected Handler handler = new Handler(this);

    /**
     * Paging state: pageIndex is 1-based, and pageCount is derived from the total by
     * setTotalCount.
     */
    protected int pageCount = 1;
    protected int pageIndex = 1;
    protected int pageSize = 10;
    /**
     * Label text for the next finished pull; it holds the time of the previous refresh.
     */
    protected String lastUpdateTime = DateUtils.getCurrentTime();

    public boolean refreshing = false;
    protected long startTime = 0;

    public final void setActionBar(Object title, View.OnClickListener rListener) {
        actionBar = ActionBarBuilder.getInstance(getWindow().getDecorView()).build(title, null, null, rListener, ItemPosition.RES_LEFT);
    }

    public final void setActionBar(Object title, ActionItem r, View.OnClickListener rListener) {
        actionBar = ActionBarBuilder.getInstance(getWindow().getDecorView()).build(title, null, r, rListener, ItemPosition.RES_LEFT);
    }

    /**
     * Uses context, so it only works after onCreate.
     */
    public final void showProgress() {
        ActivityLauncher.showProgress(context, refreshing, startTime);
    }

    public static void dismissProgress() {
        ActivityLauncher.dismissProgress();
    }

    public static void showToast(Object text) {
        ToastHelper.getInstance().show(text);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before anything that uses context, including Analytics below and showProgress.
        context = this;
        Analytics.onCreate(context);
        // Analytics.startTime is static, so each created screen overwrites it.
        Analytics.startTime = System.currentTimeMillis();
    }

    public void onRefreshData() {
        refreshEmptyState();
    }

    public void onDataEvent(JsonObjectWrapper result) {
        refreshEmptyState();
    }

    public void onTextEvent(String text) {
        refreshEmptyState();
    }

    @Override
    public void onDialogClosed() {

    }

    @Override
    public void onClick(View v) {
        // nd_layout is the empty view, which setEmptyView wires to this listener; a tap retries
        // through reload.
        if (v.getId() == R.id.nd_layout) {
            reload();
        } else if (v.getId() == R.id.actionbar_home_left || v.getId() == R.id.actionbar_view_left) {
            goBack();
        } else if (v.getId() == R.id.actionbar_layout || v.getId() == R.id.actionbar_item) {
            onActionRightClick();
        }
    }

    /**
     * Resets to the first page and hides the empty view; the loading itself is left to overrides.
     */
    public void reload() {
        pageIndex = 1;
        setEmptyView(false, "");
    }

    public void loadData() {
    }

    public void goBack() {
        ActivityLauncher.hideKeyboard(this);
        finish();
    }

    /**
     * Screens call this first and then run their own right action, so it only hides the keyboard.
     */
    public void onActionRightClick() {
        ActivityLauncher.hideKeyboard(this);
    }

    /**
     * Only list screens are checked: with a scroll view set, or no list, the empty view is left as
     * it is. An adapter must already be set on listView.
     */
    private void refreshEmptyState() {

        if(listView != null && scrollView == null){
            if(listView.getAdapter().getCount() ==0){
                setEmptyView(true, "");
            }else{
                setEmptyView(false, "");
            }
        }

    }

    /**
     * Ceiling division: 25 items at pageSize 10 gives 2 + 1 = 3 pages, 20 gives 2, and 0 gives 0,
     * so the first loadNextPage then reports no more data.
     */
    public final void setTotalCount(int count) {
        pageCount = count % pageSize == 0 ? count / pageSize : count / pageSize + 1;
    }

    /**
     * Null or empty arguments fall back to the current pageIndex and pageSize; with pageIndex 2,
     * buildPageRequest(null, "20") asks for page "2" of size "20". The locals shadow the fields.
     */
    public final LXPerPageRequest buildPageRequest(String index, String size) {
        String defaultIndex = String.valueOf(pageIndex);
        String defaultSize = String.valueOf(pageSize);
        String pageIndex = StringUtils.isEmpty(index) ? defaultIndex : index;
        String pageSize = StringUtils.isEmpty(size) ? defaultSize : size;
        return new LXPerPageRequest(pageIndex, pageSize);
    }

    public final void loadNextPage() {
        // Incremented before the check and not rolled back, so after the last page pageIndex stays
        // past pageCount until reload resets it.
        pageIndex++;
        if (pageIndex > pageCount) {
            ToastHelper.getInstance().show(R.string.common_str_no_more_data);
            if (listRefresh != null) {
                finishRefreshing(listRefresh);
            }
            if (scrollRefresh != null) {
                finishRefreshing(scrollRefresh);
            }
        } else {
            loadData();
        }
    }

    /**
     * The label is set to the previous refresh time before the pull completes; only then is
     * lastUpdateTime moved to now for the next pull.
     */
    public final void finishRefreshing(PullToRefreshBase<?> base) {
        base.setLastUpdatedLabel(lastUpdateTime);
        base.onPullDownRefreshComplete();

        lastUpdateTime = DateUtils.getCurrentTime();
        refreshing = false;
    }

    /**
     * Same order as finishRefreshing, but ends the pull as a load-more.
     */
    public final void finishLoadingMore(PullToRefreshBase<?> base) {
        base.setLastUpdatedLabel(lastUpdateTime);
        base.onPullUpRefreshComplete();

        lastUpdateTime = DateUtils.getCurrentTime();
        refreshing = false;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Scroll Event
    // ///////////////////////////////////////////////////////////////////////////

    protected final PullToRefreshListView initListView() {
        // The layout must contain R.id.ptr_lv; setting listView here is what enables the
        // empty-state check.
        listRefresh = (PullToRefreshListView) findViewById(R.id.ptr_lv);
        listRefresh.setVerticalScrollBarEnabled(false);
        lastUpdateTime = DateUtils.getCurrentTime();
        listRefresh.setLastUpdatedLabel(lastUpdateTime);
        listRefresh.setOnRefreshListener(new ListRefreshListener(this));
        listView = listRefresh.getRefreshableView();
        return listRefresh;
    }

    /**
     * layoutId is a layout resource inflated as the scroll content. A ScrollView accepts only one
     * direct child, so call this once per screen.
     */
    protected final void initScrollView(int layoutId) {
        scrollRefresh = (PullToRefreshScrollView) findViewById(R.id.ptr_sv);
        scrollRefresh.setVerticalScrollBarEnabled(true);
        lastUpdateTime = DateUtils.getCurrentTime();
        scrollRefresh.setLastUpdatedLabel(lastUpdateTime);
        scrollRefresh.setOnRefreshListener(new ScrollRefreshListener(this));
        scrollView = scrollRefresh.getRefreshableView();
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        scrollView.addView(contentView);
    }

    protected final void showEmptyView(boolean show) {
        setEmptyView(show, "");
    }

    /**
     * Views are looked up again on each call, so a layout without nd_layout makes this do nothing.
     * When the network is unavailable, netText is shown in place of dataText.
     */
    private void setEmptyView(boolean show, String text) {

        noDataLayout = (RelativeLayout) findViewById(R.id.nd_layout);

        dataText = (TextView) findViewById(R.id.data_tv);

        netText = (TextView) findViewById(R.id.net_tv);

        if (noDataLayout != null) {

            if (!LXApplication.getInstance().getNetworkState().isNetworkAvailable()) {
                dataText.setVisibility(View.GONE);
                netText.setVisibility(View.VISIBLE);
            } else {
                dataText.setVisibility(View.VISIBLE);
                netText.setVisibility(View.GONE);
            }

            noDataLayout.setOnClickListener(this);
            noDataLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            // Every caller here passes an empty text, so dataText keeps its layout text unless a
            // non-empty one is given.
            if (show && !StringUtils.isEmpty(text)) {
                dataText.setText(text);
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onResume(context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.onPause(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Analytics.onDestroy(context);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Handler Msg
    // ///////////////////////////////////////////////////////////////////////////

    public final void sendMessage(Object obj) {
        if (handler != null) {
            Message m = Message.obtain();
            // Every message sent this way has what 1; the payload travels in obj.
            m.what = 1;
            m.obj = obj;
            handler.sendMessage(m);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg != null) {
            // onMessage gets the first chance; returning true consumes the message, and anything
            // else falls through to the empty switch and returns false.
            boolean succ = onMessage(msg.what, msg.obj);
            if (succ) {
                return true;
            }
            switch (msg.what) {

            }
        }
        return false;
    }

    public boolean onMessage(int what, Object obj) {
        return false;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // ALL EVENT
    // ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Clears the application-wide image cache, which every screen shares.
        LXApplication.getInstance().getImageCache().clear();
    }

}
