/*
 * Fills the left sliding menu of the mine page: a pull-to-refresh scroll view, with loading more
 * turned off, that holds the user name and items for account, settings, calling and logout. The
 * name comes from the "user_name" store entry, defaulting to "用户名". reload reads it again, so a
 * login started from the account item shows the new name once CMYFragment calls reload. Logout is
 * passed on to the host activity through LogoutListener.
 */
package com.evravex.mspei.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYUserInfoActivity;
import com.evravex.mspei.activity.setting.CMYSettingActivity;
import com.evravex.mspei.application.CMYApplication;

/**
 * <p>
 * 我的页的左侧内容
 */
public class CMYMineSlidingMenuFragment extends CMYFragment {
	LogoutListener listener;
	private TextView userNameView = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_scroll_view_lagacy, null);
		initScrollView(view);
		scrollRefresh.setPullLoadEnabled(false);
		contentView = LayoutInflater.from(hostActivity).inflate(R.layout.fragment_slidingmenu_mine, null);
		contentView.findViewById(R.id.make_call_item).setOnClickListener(this);
		contentView.findViewById(R.id.account_item).setOnClickListener(this);
		contentView.findViewById(R.id.setting_item).setOnClickListener(this);
		contentView.findViewById(R.id.logout_btn).setOnClickListener(this);
		userNameView = (TextView) contentView.findViewById(R.id.user_name_id);
		String userName = CMYApplication.getInstance().getKeyValueStore().getString("user_name","用户名");
		userNameView.setText(userName);
		scrollView.addView(contentView);
		return view;
	}

	@Override
	public final void reload() {
		super.reload();
		if (this.userNameView != null) {
			String userName = CMYApplication.getInstance().getKeyValueStore().getString("user_name","用户名");
			this.userNameView.setText(userName);
		}
	}

	@Override
	public final void onDataEvent(JsonObjectWrapper json) {}

	@Override
	public void onClick(View v) {
		// Login state is read before super.onClick, so it reflects the moment of the tap.
		boolean loggedIn = CMYApplication.getInstance().getAccountService().isLoggedIn();
		super.onClick(v);
		switch (v.getId()) {
			case R.id.account_item: {
				// Without a login, the account item opens the login screen with request code 98
				// instead of user info.
				if (loggedIn) {
					openActivity(CMYUserInfoActivity.class);// 用户信息
				} else {//需登录
					this.startLoginForResult();
				}
				break;
			}
			case R.id.logout_btn: {// 退出登录
				// listener is only set after onAttach. The server session ends first, while the
				// token is stored; this fragment's empty onDataEvent takes the reply.
				sendRequest("v1/user/logout", null, 113);
				this.listener.onLogout();
				break;
			}

			case R.id.make_call_item: {//联系我们
				// Passing "" makes callPhone fall back to the default service number.
				callPhone("");
				break;
			}

			case R.id.setting_item: {//设置
				openActivity(CMYSettingActivity.class);
				break;
			}
		}
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must implement LogoutListener; otherwise this cast throws
		// ClassCastException when the fragment attaches.
		this.listener = (LogoutListener) activity;
	}
}
