/*
 * Lets the user pick one of three server environments (test, mock or product), shown as three rows
 * whose selected state marks the current choice. initViews reads the stored environment from the
 * application settings and highlights the matching row. A click on a row logs the account out,
 * stores the new environment, opens the login screen and closes this one. Index 0, 1 and 2 stand
 * for TEST, MOCK and PRODUCT in environmentLayouts, in initViews and in onClick, so all three
 * places must keep that order.
 */
package com.evravex.mspei.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.activity.CMYLoginActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.core.EnvironmentType;

/**
 * 版本设置
 * 
 */
public class CMYEnvironmentActivity extends CMYActivity {

    /** 测试版 */
    private RelativeLayout testLayout = null;
    /** 模拟版 */
    private RelativeLayout mockLayout = null;
    /** 正式版 */
    private RelativeLayout productLayout = null;

    /** 版本区域 */
    private RelativeLayout[] environmentLayouts = null;

    boolean initialized = true;

    /**
     * 
     * 功能描述:加载组件
     * 
     * @param savedInstanceState
     * @see CMYActivity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The click listeners below use fields that are assigned only in initViews. Those
        // fields must be set by the time super.onCreate returns, and the layout must already be in
        // place for findViewById to find them.
        setContentView(R.layout.cmy_sj_environment);
        super.onCreate(savedInstanceState);
        testLayout.setOnClickListener(this);
        mockLayout.setOnClickListener(this);
        productLayout.setOnClickListener(this);

    }

    /**
     * 
     * 功能描述: 初始化界面标题
     * 
     * @see CMYActivity#initViews()
     */
    @Override
    public final void initViews() {

        setActionBar(R.string.action_setting_environment, this);

        testLayout = (RelativeLayout) findViewById(R.id.test_lay);
        mockLayout = (RelativeLayout) findViewById(R.id.mock_lay);
        productLayout = (RelativeLayout) findViewById(R.id.formal_lay);

        // The array order fixes the index that selectEnvironment uses: 0 is test, 1 is mock, 2 is
        // product.
        environmentLayouts = new RelativeLayout[] { testLayout, mockLayout,
                productLayout };

        // 恢复上次选择
        EnvironmentType environmentType = CMYApplication.getInstance().getEnvironmentSettings()
                .getEnvironment();

        // Restores the saved choice. Each branch writes back the value it just read, so the stored
        // environment stays the same. A value outside these three cases leaves every row
        // unselected.
        switch (environmentType) {
            case TEST:
                selectEnvironment(0);
                CMYApplication.getInstance().getEnvironmentSettings().setEnvironment(EnvironmentType.TEST);
                break;
            case MOCK:
                selectEnvironment(1);
                CMYApplication.getInstance().getEnvironmentSettings().setEnvironment(EnvironmentType.MOCK);
                break;
            case PRODUCT:
                selectEnvironment(2);
                CMYApplication.getInstance().getEnvironmentSettings().setEnvironment(EnvironmentType.PRODUCT);
                break;

        }
    }

    /**
     * 
     * 功能描述: 切换环境
     * 
     * @param position
     */
    private void selectEnvironment(int position) {

        // For a position from 0 to 2, exactly one row ends up selected. Any other position clears
        // all three.
        for (int i = 0; i < environmentLayouts.length; i++) {

            if (position == i) {
                environmentLayouts[i].setSelected(true);
            } else {
                environmentLayouts[i].setSelected(false);
            }
        }
    }

    @Override
    public void onClick(View v) {

        super.onClick(v);

        // Every branch follows the same order: mark the row, log out, store the environment,
        // toast, open login, then finish. After a switch the user must sign in again, and Back
        // does not return to this screen.
        switch (v.getId()) {
            case R.id.test_lay:

                selectEnvironment(0);

                // 更新服务器地址
                CMYApplication.getInstance().getAccountService().logout();
                // The account is logged out before the new environment is stored, so no session
                // from the previous environment stays active.
                CMYApplication.getInstance().getEnvironmentSettings().setEnvironment(EnvironmentType.TEST);
                ToastHelper.getInstance().show("切换测试环境成功");
                openActivity(CMYLoginActivity.class);
                finish();

                break;
            case R.id.mock_lay:

                selectEnvironment(1);
                // 更新服务器地址
                CMYApplication.getInstance().getAccountService().logout();
                CMYApplication.getInstance().getEnvironmentSettings().setEnvironment(EnvironmentType.MOCK);
                ToastHelper.getInstance().show("切换模拟环境成功");
                openActivity(CMYLoginActivity.class);
                finish();

                break;

            case R.id.formal_lay:

                selectEnvironment(2);
                // 更新服务器地址
                CMYApplication.getInstance().getAccountService().logout();
                CMYApplication.getInstance().getEnvironmentSettings().setEnvironment(EnvironmentType.PRODUCT);
                ToastHelper.getInstance().show("切换正式环境成功");
                openActivity(CMYLoginActivity.class);
                finish();

                break;

        }
    }

    /**
     * This screen sends no request, so there is no reply to handle.
     */
    @Override
    public final void onDataEvent(JsonObjectWrapper data) {

    }

}
