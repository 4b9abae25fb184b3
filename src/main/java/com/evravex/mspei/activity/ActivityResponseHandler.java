/*
 * Routes the outcome of a JSON or text HTTP request back to the CMYActivity it was built with.
 * Each failure callback first runs the base handling. It then calls onRefreshData, stops
 * refreshing on whichever of scrollRefresh and listRefresh is set, and dismisses the shared
 * progress dialog. A 200 success reads the flag field. A positive flag hands the object to
 * onDataEvent, while other flags choose a dialog, a login redirect or a toast, and then the
 * refresh widgets are reset.
 */
package com.evravex.mspei.activity;

import org.apache.http.Header;

import com.evravex.common.model.JsonArrayWrapper;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.model.JsonResponseHandler;
import com.evravex.common.util.AppLog;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.core.impl.PendingAction;
import com.evravex.mspei.core.AppConstants;

final class ActivityResponseHandler extends JsonResponseHandler {

	/**
	 * The activity that receives every response's refresh calls, dialogs and data callbacks.
	 */
	final CMYActivity activity;

	ActivityResponseHandler(CMYActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void handleJsonArrayFailure(int statusCode, Header[] headers, Throwable error, JsonArrayWrapper jsonArray) {

		super.handleJsonArrayFailure(statusCode, headers, error, jsonArray);

		activity.onRefreshData();
		// Either refresh widget may be missing, so each is checked before use; listRefresh also
		// stops its load-more footer.
		if (activity.scrollRefresh != null) {
			activity.finishRefreshing(activity.scrollRefresh);
		}

		if (activity.listRefresh != null) {
			activity.finishRefreshing(activity.listRefresh);
			activity.finishLoadingMore(activity.listRefresh);
		}

		CMYActivity.dismissProgress();
	}
	
	@Override
	public final void handleTextFailure(int statusCode, Header[] headers, String responseString, Throwable error) {

		super.handleTextFailure(statusCode, headers, responseString, error);

		activity.onRefreshData();
		if (activity.scrollRefresh != null) {
			activity.finishRefreshing(activity.scrollRefresh);
		}

		if (activity.listRefresh != null) {
			activity.finishRefreshing(activity.listRefresh);
			activity.finishLoadingMore(activity.listRefresh);
		}

		CMYActivity.dismissProgress();
	}

	@Override
	public final void handleJsonFailure(int statusCode, Header[] headers, Throwable error, JsonObjectWrapper jsonObject) {

		super.handleJsonFailure(statusCode, headers, error, jsonObject);

		activity.onRefreshData();
		if (activity.scrollRefresh != null) {
			activity.finishRefreshing(activity.scrollRefresh);
		}

		if (activity.listRefresh != null) {
			activity.finishRefreshing(activity.listRefresh);
			activity.finishLoadingMore(activity.listRefresh);
		}

		CMYActivity.dismissProgress();
	}

	@Override
	public final void handleJsonSuccess(int statusCode, Header[] headers, JsonObjectWrapper jsonObject) {

		super.handleJsonSuccess(statusCode, headers, jsonObject);
		// The progress dialog is dismissed first, whatever the status or flag turns out to be.
		CMYActivity.dismissProgress();

		// A non-200 success only calls onRefreshData; the refresh widgets are not reset on this
		// path.
		if (statusCode != 200) {

			activity.onRefreshData();
		} else {

			int flag = jsonObject.optInt("flag");

			AppLog.log("ExampleApp get Response:" + jsonObject.toString());

			// Positive flags carry data for the activity; zero and negative flags are status codes
			// handled by the switch.
			if (flag > 0) {

				activity.onDataEvent(jsonObject);
			} else {

				switch (flag) {

				case -200:

					// While the activity is refreshing, -200 shows a toast and jumps to login.
					// Otherwise a login-first dialog appears, except on the activity whose class
					// name equals AppConstants.mainActivityClass.
					if (activity.refreshing) {
						CMYActivity.showToast(R.string.auth_info_expires);
						activity.gotoLogin();
					} else {

						if (!activity.context.getClass().getName().equals(AppConstants.mainActivityClass)) {

							activity.showDialog(PendingAction.DOLOGIN, R.string.cmy_str_login_first, null);

						}

					}

					break;

				case -622:

					// A msg sent by the server replaces the built-in prompt text.
					String msg = jsonObject.optString("msg", "是否前往添加车辆信息？");
					activity.showDialog(PendingAction.ADDCAR, msg, null);

					break;

				case -1200:

					String downloadUrl = jsonObject.optString("msg", "当前版本非官方版本，存在风险，请前往官网下载");

					// The msg text and two string resource ids are passed together as the
					// FORCEEXIT dialog's arguments.
					Object[] infos = new Object[] { downloadUrl, R.string.str_dialog_update_download_after, R.string.base_download };
					activity.showDialog(PendingAction.FORCEEXIT, infos, null);

					break;

				case -618:
					String msgCityDiffer = jsonObject.optString("msg", "当前定位城市尚未开通城市站\n确定购买?");
					activity.showDialog(PendingAction.CITYDIFFER, msgCityDiffer, null);

					break;
				default:
					// Any other flag, 0 included, passes msg to onTextEvent and shows it as a
					// toast. This reuses the msg variable declared in the -622 case.
					msg = jsonObject.optString("msg", "");
					activity.onTextEvent(msg);
					CMYActivity.showToast(msg);
					break;

				}
			}

			// For every 200 reply, whatever the flag, both refresh widgets are reset once the flag
			// has been handled.
			if (activity.scrollRefresh != null) {
				activity.finishRefreshing(activity.scrollRefresh);
			}

			if (activity.listRefresh != null) {
				activity.finishRefreshing(activity.listRefresh);
				activity.finishLoadingMore(activity.listRefresh);
			}
		}
	}

}
