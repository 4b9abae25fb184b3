/*
 * Abstract base that checks the server for a newer app version. checkUpdate sends a request under
 * code 58. onDataEvent reads a CMYVersion from the response and compares its lineVersion with the
 * installed version code. It then shows an update dialog through PendingAction.DOUPDATE, or, if
 * toastFlag is set, a toast saying the app is current. Non-forced prompts are limited by the date
 * stored under "last_update_date".
 */
package com.evravex.mspei.activity;

import android.text.TextUtils;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.DeviceUtils;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.core.impl.PendingAction;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.CMYVersion;
import com.evravex.mspei.util.DateUtils;

import java.util.Date;

/**
 * 检查更新
 */
public abstract class CMYUpdateActivity extends CMYActivity {

    /** 是否强制更新 1 代表强制更新 0 代表不是强制更新 */
    public int forceUpdate = 0;

    /** 是否需要toast提示 即提示当前已经是最新版本 */
    public int toastFlag = 0;

    /** 获取线上版本号 */
    protected int lineVersion = 0;

    /** 当前版本 */
    protected String currentVersion = "0";

    /** 对话框会用到的内容 */
    protected String updateUrl;

    protected final void checkUpdate() {
        sendRequest("v1/user/version", null, 58);
    }

    @Override
    public void onDataEvent(JsonObjectWrapper data) {
        switch (requestCode) {

        case 58:
            try {
                String updateContent = "";
                JsonObjectWrapper jo = data.getJsonObject("data");
                CMYVersion version = new CMYVersion(jo);

                lineVersion = version.lineVersion;
                updateUrl = version.updateUrl;
                forceUpdate = version.force_update;
                updateContent = version.updateContent;

                // This local int shadows the String field: the comparison uses the installed
                // version code, while the String field goes into dialogData.
                int currentVersion = DeviceUtils.getVersionCode(context);

                if (lineVersion > currentVersion) {

                    String lastUpdateDate = CMYApplication.getInstance().getKeyValueStore().getString("last_update_date",
                            "");
                    // waitingDate is three days after the date of the last prompt; waitOver is
                    // true once that date is before today.
                    String waitingDate = DateUtils.getDateAfterThreeDays(lastUpdateDate);

                    long current = new Date().getTime();
                    // getTime is in milliseconds; dividing by 1000 gives seconds, which formatDate
                    // takes as a string.
                    String currentDate = DateUtils.formatDate(String.valueOf(current / 1000));

                    boolean waitOver = DateUtils.isDateBefore(waitingDate, currentDate);

                    // A prompt is skipped only when all four hold: this screen is current, the
                    // three-day wait is not over, the update is not forced, and an earlier prompt
                    // date exists. So the first prompt always shows, and a forced update shows on
                    // every check.
                    if ((isCurrentActivity() && !waitOver && forceUpdate != 1) && !TextUtils.isEmpty(lastUpdateDate))
                        break;

                    String tip = getString(R.string.new_update_info);
                    if (!TextUtils.isEmpty(updateContent)) {
                        tip = updateContent;
                    }

                    // The order is: force flag, download URL, the current-version field (its
                    // default is "0"), and the online version.
                    String[] dialogData = { String.valueOf(forceUpdate), updateUrl, this.currentVersion,
                            String.valueOf(lineVersion) };

                    Object tipContent = tip;

                    // 1 代表强制更新
                    if (forceUpdate == 1) {
                        // Forced updates use fixed texts instead of the server content, in CMYDialog's
                        // order: content, cancel (exits), confirm (updates).
                        tipContent = new Object[] { R.string.force_update_info, R.string.cancel, R.string.update_to };
                    }

                    showDialog(PendingAction.DOUPDATE, tipContent, dialogData);

                    // The date is saved after every dialog, forced ones included, and that
                    // restarts the three-day wait.
                    CMYApplication.getInstance().getKeyValueStore().putString("last_update_date", currentDate);

                } else {
                    // A nonzero toastFlag is what allows the "already newest" toast.
                    if (toastFlag != 0) {
                        ToastHelper.getInstance().show(R.string.is_newest_version);
                    }
                }
            } catch (Exception e) {
                // Any failure while parsing or comparing is printed and skipped, so no dialog or
                // toast appears.
                e.printStackTrace();
            }

            break;

        default:

            break;
        }
    }
}
