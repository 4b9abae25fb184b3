/*
 * Routes each JSON reply for a CMYFragment to the right callback. A successful HTTP call is read
 * by its "flag": -200 means an expired login, -622 and -618 open dialogs, other negative flags
 * refresh and toast the message, and non-negative flags go to onDataEvent. Any other HTTP status,
 * and any failure, calls onRefreshData. Both paths stop the owner's refresh and load-more
 * indicators and dismiss progress.
 */
package com.evravex.mspei.fragment;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.model.JsonResponseHandler;
import com.evravex.common.util.AppLog;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.core.impl.PendingAction;
import com.evravex.mspei.core.AppConstants;

import org.apache.http.Header;
import org.apache.http.HttpStatus;

final class ResponseHandler extends JsonResponseHandler {
	final CMYFragment owner;

	ResponseHandler(final CMYFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void handleJsonSuccess(int statusCode, Header[] headers,
			JsonObjectWrapper json) {
		super.handleJsonSuccess(statusCode, headers, json);
		CMYFragment.dismissProgress();
		if (statusCode != HttpStatus.SC_OK) {
			owner.onRefreshData();
		} else {

			// 业务无效果做异常处理
			try {
				final int flag = json.optInt("flag");
				AppLog.debug("Evravex get Response:" + json.toString());
				switch (flag) {
				case -200: {
					// 需要先判断是否为刷新界面
					if (owner.refreshing) {
						CMYFragment.showToast(R.string.lagacy_expired);
						owner.startLoginForResult();
					} else {
						// 非主界面时提示重新登录
						if (!owner.hostActivity.getClass().getName()
								.equals(AppConstants.mainActivityClass)) {
							owner.dispatchActivityEvent(PendingAction.DOLOGIN,
									R.string.dologin, null);
						}

					}
					break;
				}
				case -622: {
					String msg = json.optString("msg", "是否前往添加车辆信息？");
					owner.dispatchActivityEvent(PendingAction.ADDCAR, msg, null);
					break;
				}

				case -618: {//定位城市不一致
					String msg = json.optString("msg", "当前定位城市尚未开通城市站\n确定购买?");
					owner.dispatchActivityEvent(PendingAction.CITYDIFFER, msg,null);
					break;
				}
				default:
					// For example, flag -1 with msg "x" refreshes and toasts "x"; a reply without
					// msg toasts an empty string.
					if (flag < 0) {
						owner.onRefreshData();
						String msg = json.optString("msg", "");
						CMYFragment.showToast(msg);
					} else {
						owner.onDataEvent(json);
					}
					break;
				}
			} catch (Exception e) {
				return;
			} finally {
				if (this.owner.scrollRefresh != null) {
					this.owner.finishLoadingMore(this.owner.scrollRefresh);
				}
				if (this.owner.listRefresh != null) {
					this.owner.finishLoadingMore(this.owner.listRefresh);
					this.owner.finishRefreshing(this.owner.listRefresh);
				}
			}

		}
	}

	@Override
	public final void handleJsonFailure(final int statusCode,
			final Header[] headers, final Throwable throwable,
			final JsonObjectWrapper json) {
		super.handleJsonFailure(statusCode, headers, throwable, json);

		if (this.owner.scrollRefresh != null) {
			this.owner.finishLoadingMore(this.owner.scrollRefresh);
		}
		if (this.owner.listRefresh != null) {
			this.owner.finishLoadingMore(this.owner.listRefresh);
			this.owner.finishRefreshing(this.owner.listRefresh);
		}
		owner.onRefreshData();
		CMYFragment.dismissProgress();
	}
}
