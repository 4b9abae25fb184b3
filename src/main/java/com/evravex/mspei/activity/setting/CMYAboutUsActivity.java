/*
 * Shows the installed version name, reports whether the server offers a newer build, and opens
 * this package's app market page from the action bar's right item. initViews fills the version
 * text and starts checkUpdate. The reply arrives in onDataEvent, which compares the server
 * versionCode with the installed version code and picks one of two hint texts.
 */
package com.evravex.mspei.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.DeviceUtils;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYUpdateActivity;
import com.evravex.mspei.util.NumberUtils;
import com.markupartist.ActionBarItem;
import com.markupartist.ActionIconType;

public class CMYAboutUsActivity extends CMYUpdateActivity {

    /** 版本号 */
    private TextView versionText = null;
    /** 更新提示 */
    private TextView updateHintText = null;

    /**
     * 
     * 功能描述:加载组件
     * 
     * @param savedInstanceState
     * @see CMYActivity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so that initViews, run during that call, can
        // find the version and update_hint views.
        setContentView(R.layout.cmy_sj_about);
        super.onCreate(savedInstanceState);

    }

    @Override
    public final void initViews() {
        ActionBarItem item = new ActionBarItem(ActionIconType.RES_TV,
                R.string.action_feed_back);
        setActionBar(R.string.action_setting_about_us, item, this);

        versionText = (TextView) findViewById(R.id.version);
        updateHintText = (TextView) findViewById(R.id.update_hint);

        versionText.setText(DeviceUtils.getVersionName());
        checkUpdate();

    }

    @Override
    public final void onDataEvent(JsonObjectWrapper data) {

        super.onDataEvent(data);

        // The server version sits as a string under data.versionCode in the reply.
        String serverVersion = data.getJsonObject("data").getString("versionCode");

        int installedVersion = DeviceUtils.getVersionCode(context);

        // Both sides go through parseIntSafe; the installed code becomes a string only to share
        // that path. A server code of 12 against an installed 11 shows update_hint_have, while an
        // equal or lower code shows update_hint_none.
        if (NumberUtils.parseIntSafe(serverVersion) > NumberUtils
                .parseIntSafe(String.valueOf(installedVersion))) {
            updateHintText.setText(R.string.update_hint_have);
        } else {
            updateHintText.setText(R.string.update_hint_none);
        }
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

        String marketUrl = "market://details?id=" + getPackageName();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(marketUrl));
        // startActivity throws when no installed app handles the market: URI, and the catch turns
        // that into a toast instead of a crash.
        try {
            startActivity(i);

        } catch (Exception e) {

            ToastHelper.getInstance().show("手机未安装应用市场");
        }
    }

}
