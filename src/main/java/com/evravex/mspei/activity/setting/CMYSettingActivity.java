/*
 * Main settings screen. It links to the about, environment, push, feedback and password screens,
 * shows the size of the external cache folder, checks for updates, opens the market page for
 * rating, and logs the user out. initViews finds the rows, hides the environment and cache rows,
 * hides logout when nobody is logged in, and formats the cache size. onResume shows or hides
 * logout again each time the screen comes back. Logout calls v1/user/logout with request code 113
 * when the network is up. Both the success path (onDataEvent) and the error path (onRefreshData)
 * for 113 end in logoutAndExit, so the local session is cleared either way.
 */
package com.evravex.mspei.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYLoginActivity;
import com.evravex.mspei.activity.CMYPwdModifyActivity;
import com.evravex.mspei.activity.CMYUpdateActivity;
import com.evravex.mspei.activity.core.impl.PendingAction;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.util.FileUtils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 设置中心
 * 
 */
public class CMYSettingActivity extends CMYUpdateActivity implements
		View.OnClickListener {

	/** 关于我们 */
	private RelativeLayout aboutLayout = null;
	/** 版本设置 */
	private RelativeLayout environmentLayout = null;
	/** 检查更新 */
	private RelativeLayout toggleLayout = null;
	/** 意见反馈 */
	private RelativeLayout feedbackLayout = null;
	/** 缓存大小 */
	private TextView cacheSizeText = null;
	/** 清除缓存 */
	private RelativeLayout cacheLayout = null;
	/** 退出登录 */
	private Button logoutButton = null;

	/**
	 * 
	 * 功能描述:加载组件
	 * 
	 * @param savedInstanceState
	 * @see CMYActivity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The listeners below use fields assigned in initViews. Those fields must be
		// non-null once super.onCreate returns.
		setContentView(R.layout.cmy_sj_setting);
		super.onCreate(savedInstanceState);

		aboutLayout.setOnClickListener(this);
		environmentLayout.setOnClickListener(this);
		toggleLayout.setOnClickListener(this);
		feedbackLayout.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
		cacheLayout.setOnClickListener(this);
		findViewById(R.id.message_push).setOnClickListener(this);
		findViewById(R.id.cmy_sj_setting_item).setOnClickListener(this);
		findViewById(R.id.feed_back_lay).setOnClickListener(this);
		findViewById(R.id.modify_pwd_lay).setOnClickListener(this);
	}

	/**
	 * 
	 * 功能描述:初始化组件，缓存大小,状态栏
	 * 
	 * @see CMYActivity#initViews()
	 */
	@Override
	public final void initViews() {

		setActionBar(R.string.action_setting_title, this);

		environmentLayout = (RelativeLayout) findViewById(R.id.environment_set);
		aboutLayout = (RelativeLayout) findViewById(R.id.about_lay);
		toggleLayout = (RelativeLayout) findViewById(R.id.toggle_lay);
		feedbackLayout = (RelativeLayout) findViewById(R.id.openedit_lay);
		cacheLayout = (RelativeLayout) findViewById(R.id.clean_cache_lay);
		logoutButton = (Button) findViewById(R.id.logout_btn);
		cacheSizeText = (TextView) findViewById(R.id.cache_size_text);

		boolean isLogon = CMYApplication.getInstance().getAccountService()
				.isLoggedIn();

		// This only hides the button; onResume makes it visible again after a later login.
		if (!isLogon) {

			logoutButton.setVisibility(View.GONE);

		}

		//隐藏掉齿轮设置
		environmentLayout.setVisibility(View.GONE);
		
		// The environment and cache rows keep their cases in onClick, but those cannot fire while
		// the rows are gone.
		cacheLayout.setVisibility(View.GONE);
		

		findViewById(R.id.feed_back_lay).setVisibility(View.VISIBLE);

		// 构建占用空间
		try {

			// getExternalCacheDir returns null when shared storage is unavailable. The exception
			// that follows is caught below, and the size text keeps its layout value.
			File file = new File(getExternalCacheDir().getPath());
			double num = FileUtils.getFolderSize(file);
			// Each step divides by 1024 and stops at the first unit whose next step would fall
			// below 1. For 3,500,000 bytes, k is about 3417.97 and m about 3.34, so the text is
			// "3.34MB".
			double k = num / 1024;
			String sizeString = "";
			if (k < 1) {
				// Below 1 KB the raw double is shown, so 512 bytes reads "512.0Byte".
				sizeString = num + "Byte";
			} else {

				double m = k / 1024;

				if (m < 1) {

					// Building the BigDecimal from Double.toString rounds the decimal text half up
					// to two places, so 1536 bytes gives "1.50KB".
					sizeString = new BigDecimal(Double.toString(k)).setScale(2,
							BigDecimal.ROUND_HALF_UP).toPlainString()
							+ "KB";
				} else {

					double g = m / 1024;

					if (g < 1) {

						sizeString = new BigDecimal(Double.toString(m))
								.setScale(2, BigDecimal.ROUND_HALF_UP)
								.toPlainString()
								+ "MB";

					} else {
						double t = g / 1024;
						if (t < 1) {

							sizeString = new BigDecimal(Double.toString(g))
									.setScale(2, BigDecimal.ROUND_HALF_UP)
									.toPlainString()
									+ "GB";

						} else {

							sizeString = new BigDecimal(t).setScale(2,
									BigDecimal.ROUND_HALF_UP).toPlainString()
									+ "TB";
						}

					}
				}

			}
			cacheSizeText.setText(sizeString);
		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	@Override
	public void onResume() {

		super.onResume();

		// Login state can change while another screen is on top, so the logout button is rechecked
		// on every resume.
		boolean isLogon = CMYApplication.getInstance().getAccountService()
				.isLoggedIn();

		if (!isLogon) {

			logoutButton.setVisibility(View.GONE);

		} else {

			logoutButton.setVisibility(View.VISIBLE);

		}
	}

	/**
	 * 
	 * 功能描述: 事件集合
	 * 
	 * @see CMYActivity#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {

		super.onClick(v);

		switch (v.getId()) {

			case R.id.about_lay:

				openActivity(CMYAboutUsActivity.class);

				break;
			case R.id.environment_set:

				openActivity(CMYEnvironmentActivity.class);

				break;
			case R.id.openedit_lay:

				// Feedback through openedit_lay needs a logged-in account; otherwise gotoLogin is
				// called instead of opening the screen.
				boolean isLogin = CMYApplication.getInstance().getAccountService()
						.isLoggedIn();

				if (isLogin) {

					openActivity(CMYFeedBackActivity.class);
				} else {

					gotoLogin();
				}
				break;

			case R.id.clean_cache_lay:

				// Shows a confirm dialog tagged PendingAction.CACHECLEAN instead of clearing at
				// once.
				showDialog(PendingAction.CACHECLEAN, "确定清除缓存吗？", null);

				break;
			case R.id.toggle_lay:

				toastFlag = 1;
				currentVersion = "1";

				checkUpdate();

				break;

			case R.id.logout_btn:

				// Logout also goes through a confirm dialog, tagged PendingAction.DOLOGOUT.
				showDialog(PendingAction.DOLOGOUT, R.string.logout_hint_msg,
						null);

				break;
			case R.id.message_push:

				openActivity(CMYPushSettingActivity.class);
				break;

			case R.id.feed_back_lay:

				CMYApplication.getInstance().getAccountService().getFeedbackAgent(context)
						.startFeedbackActivity();
				break;

			case R.id.modify_pwd_lay:

				openActivity(CMYPwdModifyActivity.class);
				break;

			// The rate-the-app row: the screen has no right action, so this row opens the market.
			case R.id.cmy_sj_setting_item:

				onActionRightClick();
				break;

		}

	}

	/**
	 * 
	 * 功能描述: 退出登录
	 */
	public final void logout() {

		boolean networkAvailable = CMYApplication.getInstance().getNetworkState()
				.isNetworkAvailable();

		// Without a network the server call is skipped and the local logout happens at once.
		if (networkAvailable) {

			// No body is sent; 113 is the code that onDataEvent and onRefreshData match on.
			sendRequest("v1/user/logout", null, 113);

		} else {
			logoutAndExit();
		}

	}

	/**
	 * 
	 * 功能描述: HTTP 访问error
	 * 
	 * @see CMYActivity#onRefreshData()
	 */
	@Override
	public final void onRefreshData() {

		super.onRefreshData();

		// requestCode identifies the failed request. For 113 the user is still logged out locally
		// even though the server call failed.
		switch (requestCode) {

			case 113:
				logoutAndExit();
				break;

		}
	}

	/**
	 * 
	 * 功能描述: HTTP 访问成功
	 * 
	 * @param data
	 * @see CMYActivity#onDataEvent(com.evravex.common.model.JsonObjectWrapper)
	 */
	@Override
	public final void onDataEvent(JsonObjectWrapper data) {

		super.onDataEvent(data);

		switch (requestCode) {

			case 113:
				ToastHelper.getInstance().show("成功退出");
				logoutAndExit();
				break;
		}

	}

	/**
	 * 
	 * 功能描述: 退出并登录
	 */
	private void logoutAndExit() {

		// The session is cleared first, then login opens and this screen finishes, so Back from
		// login does not return to settings.
		CMYApplication.getInstance().getAccountService().logout();
		openActivity(CMYLoginActivity.class);
		finish();
	}

	/**
	 * 
	 * 功能描述: 右事件，跳转到Market
	 * 
	 * @see CMYActivity#onActionRightClick()
	 */
	@Override
	public final void onActionRightClick() {

		super.onActionRightClick();

		// Same market link as the about screen; when no app handles it, a toast appears instead.
		String marketUrl = "market://details?id=" + getPackageName();
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(marketUrl));
		try {
			startActivity(i);

		} catch (Exception e) {

			ToastHelper.getInstance().show("手机未安装应用市场");
		}
	}

}
