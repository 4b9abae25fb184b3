// Replacement for the pull-to-refresh library's base view, written for this project from its
// callers. A vertical layout of a header (built in code), the refreshable view and a footer. A
// downward drag at the top (or setRefreshing(true)) calls the listener's onPullDownToRefresh();
// an upward drag at the end calls onPullUpToRefresh(). onPullDownRefreshComplete() and
// onPullUpRefreshComplete() end a refresh and a load.
package com.handmark.pullrefresh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/** Told of a pull-down refresh and of a pull-up / scroll-to-end load. */
	public interface OnRefreshListener<V extends View> {
		void onPullDownToRefresh();

		void onPullUpToRefresh();
	}

	private final T refreshableView;
	private final TextView header;
	private final TextView footer;
	private OnRefreshListener<T> listener;
	private boolean pullRefreshEnabled = true;
	private boolean pullLoadEnabled = true;
	private boolean refreshing;
	private boolean loading;
	private String lastUpdated = "";
	private float downY;
	private boolean dragging;
	private final int touchSlop;
	private final int threshold;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		threshold = (int) (60 * getResources().getDisplayMetrics().density);
		header = makeLabel(context);
		footer = makeLabel(context);
		refreshableView = createRefreshableView(context);
		addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	private static TextView makeLabel(Context context) {
		TextView label = new TextView(context);
		label.setGravity(Gravity.CENTER);
		label.setPadding(0, 16, 0, 16);
		label.setVisibility(GONE);
		return label;
	}

	/** The list, scroll or web view inside. */
	protected abstract T createRefreshableView(Context context);

	/** True when the inner view shows its first line, so a downward drag means refresh. */
	protected abstract boolean isReadyForPullDown();

	/** True when the inner view shows its last line, so an upward drag means load more. */
	protected abstract boolean isReadyForPullUp();

	public final T getRefreshableView() {
		return refreshableView;
	}

	public final void setOnRefreshListener(OnRefreshListener<T> listener) {
		this.listener = listener;
	}

	public final void setLastUpdatedLabel(String label) {
		lastUpdated = label == null ? "" : label;
		if (!refreshing) {
			showHeader("下拉刷新", header.getVisibility());
		}
	}

	public final void setPullRefreshEnabled(boolean enabled) {
		pullRefreshEnabled = enabled;
	}

	public final void setPullLoadEnabled(boolean enabled) {
		pullLoadEnabled = enabled;
	}

	public final boolean isRefreshing() {
		return refreshing;
	}

	/**
	 * true shows the refreshing header and calls the listener's onPullDownToRefresh() from the main
	 * loop.
	 */
	public final void setRefreshing(boolean refresh) {
		if (refresh) {
			startRefreshing();
		} else {
			onPullDownRefreshComplete();
		}
	}

	/**
	 * Refresh complete. Only one pull runs at a time, and the code also ends a load-more with this
	 * (at the last page), so both complete calls end whichever pull is in progress.
	 */
	public final void onPullDownRefreshComplete() {
		refreshing = false;
		loading = false;
		header.setVisibility(GONE);
		footer.setVisibility(GONE);
	}

	/** Load-more complete. */
	public final void onPullUpRefreshComplete() {
		onPullDownRefreshComplete();
	}

	@Override
	public void setVerticalScrollBarEnabled(boolean enabled) {
		super.setVerticalScrollBarEnabled(enabled);
		if (refreshableView != null) {
			refreshableView.setVerticalScrollBarEnabled(enabled);
		}
	}

	private void showHeader(String state, int visibility) {
		header.setText(state + "\n最后更新：" + lastUpdated);
		header.setVisibility(visibility);
	}

	final void startRefreshing() {
		if (refreshing || loading) {
			return;
		}
		refreshing = true;
		showHeader("正在刷新...", VISIBLE);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onPullDownToRefresh();
				}
			}
		});
	}

	/**
	 * Starts a load-more (pull up or scroll to the end); the listener's onPullUpToRefresh() runs from
	 * the main loop.
	 */
	final void startLoading() {
		if (!pullLoadEnabled || refreshing || loading) {
			return;
		}
		loading = true;
		footer.setText("正在加载...");
		footer.setVisibility(VISIBLE);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onPullUpToRefresh();
				}
			}
		});
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = event.getY() - downY;
			if (dy > touchSlop && pullRefreshEnabled && isReadyForPullDown()
					|| -dy > touchSlop && pullLoadEnabled && isReadyForPullUp()) {
				dragging = true;
			}
			break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float dy = event.getY() - downY;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			if (dy > 0 && pullRefreshEnabled && !refreshing) {
				showHeader(dy >= threshold ? "松开刷新" : "下拉刷新", VISIBLE);
			}
			return true;
		case MotionEvent.ACTION_UP:
			dragging = false;
			if (dy >= threshold && pullRefreshEnabled && isReadyForPullDown()) {
				startRefreshing();
			} else if (-dy >= threshold && isReadyForPullUp()) {
				startLoading();
			} else if (!refreshing) {
				header.setVisibility(GONE);
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			if (!refreshing) {
				header.setVisibility(GONE);
			}
			return true;
		}
		return super.onTouchEvent(event);
	}
}
