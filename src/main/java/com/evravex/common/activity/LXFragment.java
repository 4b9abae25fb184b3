/*
 * Fragment counterpart of LXActivity: the same paging arithmetic, pull closing and empty-state
 * check, bound to the view passed to initListView or initScrollView rather than to the activity
 * window. That view is kept as rootView, and setEmptyView does nothing until one of those has run.
 * Lifecycle callbacks forward to Analytics with the activity captured in onCreate. Unlike the
 * activity, reload only resets pageIndex, and the empty view shows no network state.
 */
package com.evravex.common.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evravex.common.R;
import com.evravex.common.activity.callback.AppDialogListener;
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

public class LXFragment extends Fragment implements AppDialogListener {

    /**
     * Null until onCreate; showProgress checks for that.
     */
    public Activity hostActivity;

    public PullToRefreshListView listRefresh;

    protected ListView listView;

    /**
     * The fragment layout as passed to initListView or initScrollView; every lookup in
     * setEmptyView goes through it.
     */
    protected View rootView;
    public PullToRefreshScrollView scrollRefresh;
    protected ScrollView scrollView;
    protected View contentView;
    protected RelativeLayout noDataLayout;
    protected TextView dataText;

    protected int pageCount = 1;
    protected int pageIndex = 1;
    protected int pageSize = 10;
    protected String lastUpdateTime = DateUtils.getCurrentTime();
    public boolean refreshing = false;
    protected long startTime;

    public static void showToast(Object text) {
        ToastHelper.getInstance().show(text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once in onCreate, which runs after attach. Analytics and showProgress use this
        // reference.
        hostActivity = getActivity();
        Analytics.onCreate(hostActivity);
        Analytics.startTime = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.onResume(hostActivity);
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.onPause(hostActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Analytics.onDestroy(hostActivity);
    }

    public void onDataEvent(JsonObjectWrapper result) {
        refreshEmptyState();
    }

    public void onRefreshData() {
        refreshEmptyState();
    }

    @Override
    public final void onDialogClosed() {
    }

    @Override
    public void onClick(View v) {
        // The empty view, once shown, wires taps on itself to this method.
        if (v.getId() == R.id.nd_layout) {
            reload();
        }
    }

    /**
     * Does not hide the empty view, unlike LXActivity.reload.
     */
    public void reload() {
        pageIndex = 1;
    }

    public void loadData() {
    }

    public final void setTotalCount(int count) {
        // Same ceiling division as in LXActivity: 31 items at pageSize 10 gives 3 + 1 = 4 pages.
        pageCount = count % pageSize == 0 ? count / pageSize : count / pageSize + 1;
    }

    /**
     * Null or empty arguments fall back to the current fields; the locals shadow them.
     */
    public final LXPerPageRequest buildPageRequest(String index, String size) {
        String defaultIndex = String.valueOf(pageIndex);
        String defaultSize = String.valueOf(pageSize);
        String pageIndex = StringUtils.isEmpty(index) ? defaultIndex : index;
        String pageSize = StringUtils.isEmpty(size) ? defaultSize : size;
        return new LXPerPageRequest(pageIndex, pageSize);
    }

    public final void loadNextPage() {
        // Not rolled back when past pageCount, so repeated calls keep climbing until reload sets
        // it to 1.
        pageIndex++;
        if (pageIndex > pageCount) {
            // Shown once the next page would pass pageCount; LXActivity shows the same case from a
            // string resource.
            ToastHelper.getInstance().show("没有更多数据了");
            // Either pull view may be present, and each present one is finished.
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
     * Shows the previous refresh time, then records now as the label for the next pull.
     */
    public final void finishRefreshing(PullToRefreshBase<?> base) {
        base.setLastUpdatedLabel(lastUpdateTime);
        base.onPullDownRefreshComplete();

        lastUpdateTime = DateUtils.getCurrentTime();
        refreshing = false;
    }

    public final void finishLoadingMore(PullToRefreshBase<?> base) {
        base.setLastUpdatedLabel(lastUpdateTime);
        base.onPullUpRefreshComplete();

        lastUpdateTime = DateUtils.getCurrentTime();
        refreshing = false;
    }

    private void refreshEmptyState() {

        // Needs initListView to have run and the list to have an adapter; scroll screens skip the
        // check.
        if(listView != null && scrollView == null){
            if(listView.getAdapter().getCount() ==0){
                setEmptyView(true, "");
            }else{
                setEmptyView(false, "");
            }
        }

    }

    /**
     * Unlike the activity version, no content is inflated here; the scroll view holds whatever the
     * given view's layout put in it.
     */
    protected final void initScrollView(View view) {
        rootView = view;
        scrollRefresh = (PullToRefreshScrollView) view.findViewById(R.id.ptr_sv);
        lastUpdateTime = DateUtils.getCurrentTime();
        scrollRefresh.setLastUpdatedLabel(lastUpdateTime);
        scrollRefresh.setOnRefreshListener(new FragmentScrollListener(this));
        scrollView = scrollRefresh.getRefreshableView();
    }

    /**
     * view must contain R.id.ptr_lv; setting listView here turns on refreshEmptyState.
     */
    protected final void initListView(View view) {
        rootView = view;
        listRefresh = (PullToRefreshListView) view.findViewById(R.id.ptr_lv);
        listRefresh.setVerticalScrollBarEnabled(false);
        lastUpdateTime = DateUtils.getCurrentTime();
        listRefresh.setLastUpdatedLabel(lastUpdateTime);
        listRefresh.setOnRefreshListener(new FragmentPullListener(this));
        listView = listRefresh.getRefreshableView();
    }

    protected final void showEmptyView(boolean show) {
        setEmptyView(show, "");
    }

    private void setEmptyView(boolean show, String text) {
        // Until initListView or initScrollView has set rootView this is a no-op, and so is a
        // layout without nd_layout.
        if (rootView != null) {
            noDataLayout = (RelativeLayout) rootView.findViewById(R.id.nd_layout);
            dataText = (TextView) rootView.findViewById(R.id.data_tv);
            if (noDataLayout != null) {
                noDataLayout.setOnClickListener(this);
                noDataLayout.setVisibility(show ? View.VISIBLE : View.GONE);
                if (show && !StringUtils.isEmpty(text)) {
                    dataText.setText(text);
                }
            }

        }
    }

    /**
     * Skips silently when called before onCreate, while hostActivity is still null.
     */
    public final void showProgress() {
        if (hostActivity != null) {
            ActivityLauncher.showProgress(hostActivity, refreshing, startTime);
        }
    }

    public static void dismissProgress() {
        ActivityLauncher.dismissProgress();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Clears the image cache held by the application, shared by all screens.
        LXApplication.getInstance().getImageCache().clear();
    }
}
