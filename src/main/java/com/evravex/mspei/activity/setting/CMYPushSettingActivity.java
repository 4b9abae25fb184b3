/*
 * Lets the user switch six push-message tags on or off and choose a time window for pushes.
 * initViews restores the toggles from the comma-joined push_tag_add value and the window text from
 * push_time_limit. Tapping the window text opens CMYSelectPushTimeActivity with request code 106,
 * and onActivityResult shows the date it returns. onDestroy reads the final toggle states, stores
 * the on tags in push_tag_add and the off tags in push_tag_del, passes both lists to PushManager
 * and saves the window text. Toggle i stands for pushMsgTypes[i] throughout, so both arrays must
 * keep the same order and length.
 */
package com.evravex.mspei.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.baidu.android.pushservice.PushManager;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.util.StringUtils;
import com.evravex.mspei.pop.CMYSelectPushTimeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息推送
 * 
 *
 */
public class CMYPushSettingActivity extends CMYActivity {

    /** 添加标签 */
    private List<String> addedTags = new ArrayList<String>();
    /** 删除标签 */
    private List<String> removedTags = new ArrayList<String>();

    /** 标签 */
    private ToggleButton pushTagToggle1 = null;
    private ToggleButton pushTagToggle2 = null;
    private ToggleButton pushTagToggle3 = null;
    private ToggleButton pushTagToggle4 = null;
    private ToggleButton pushTagToggle5 = null;
    private ToggleButton pushTagToggle6 = null;

    /** 时间 */
    private TextView timeLimitText = null;

    /**
     * Holds the six toggles in the same order as pushMsgTypes. It is filled in initViews and read
     * in onDestroy.
     */
    private ToggleButton[] toggleButtons = null;

    /**
     * 功能描述:加载组件
     * 
     * @param savedInstanceState
     * @see CMYActivity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.cmy_sj_message_push);
        super.onCreate(savedInstanceState);

    }

    @Override
    public final void initViews() {

        setActionBar(R.string.action_setting_push, this);

        pushTagToggle1 = (ToggleButton) findViewById(R.id.push_tag_toggle1);
        pushTagToggle2 = (ToggleButton) findViewById(R.id.push_tag_toggle2);
        pushTagToggle3 = (ToggleButton) findViewById(R.id.push_tag_toggle3);
        pushTagToggle4 = (ToggleButton) findViewById(R.id.push_tag_toggle4);
        pushTagToggle5 = (ToggleButton) findViewById(R.id.push_tag_toggle5);
        pushTagToggle6 = (ToggleButton) findViewById(R.id.push_tag_toggle6);
        toggleButtons = new ToggleButton[] { pushTagToggle1, pushTagToggle2,
                pushTagToggle3, pushTagToggle4, pushTagToggle5, pushTagToggle6 };

        timeLimitText = (TextView) findViewById(R.id.time_limit_text);
        timeLimitText.setOnClickListener(this);

        /** 恢复按钮原来状态 */
        String addTagValue = CMYApplication.getInstance().getKeyValueStore()
                .getString("push_tag_add", null);

        // When no tags were ever stored, every toggle keeps the state given in the layout. A stored
        // "" (every tag off) unchecks them all.
        if (addTagValue != null) {

            // A stored "a,b" splits into a and b. A toggle is checked only when its tag equals one
            // of them exactly.
            String[] addTagArray = addTagValue.split(",");

            for (int i = 0; i < pushMsgTypes.length; i++) {

                boolean matched = false;

                for (String selectedTag : addTagArray) {

                    if (selectedTag.equals(pushMsgTypes[i])) {

                        matched = true;
                        toggleButtons[i].setChecked(matched);
                        break;
                    }
                }

                // A tag that is not in the stored list is unchecked, so a stored value decides
                // every toggle, not just the ones it names.
                if (!matched) {

                    toggleButtons[i].setChecked(matched);
                }
            }
        }

        /** 恢复时间限制 */
        String timeLimit = CMYApplication.getInstance().getKeyValueStore()
                .getString("push_time_limit", "");

        // A missing or empty stored window leaves the layout's default text in place.
        if (!TextUtils.isEmpty(timeLimit)) {
            timeLimitText.setText(timeLimit);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                // 106 is the request code used when the time picker is opened in onClick.
                case 106:
                    String date = data.getExtras()
                            .get("key_intent_date").toString();
                    // An empty date from the picker is shown as the push_no_limit text, and that
                    // text is what onDestroy later saves.
                    if (!TextUtils.isEmpty(date)) {

                        timeLimitText.setText(date);
                    } else {
                        timeLimitText.setText(R.string.push_no_limit);
                    }
                    break;
            }
        }

    }

    @Override
    public final void onDataEvent(JsonObjectWrapper data) {

    }

    @Override
    public void onClick(View v) {

        super.onClick(v);

        switch (v.getId()) {
            case R.id.time_limit_text:
                Intent intent = new Intent();
                // The current window text goes to the picker under key_intent_time.
                intent.putExtra("key_intent_time", timeLimitText
                        .getText().toString());
                intent.setClass(context, CMYSelectPushTimeActivity.class);
                startActivityForResultWithAnim(intent,
                        106, false);

                break;

        }
    }

    /**
     * Settings are saved and applied once, when the screen is destroyed, not on each toggle
     * change. The toggle states are still read from the views after super.onDestroy.
     */
    @Override
    protected void onDestroy() {

        // 统计按钮状态
        super.onDestroy();

        // Each tag ends up in exactly one list: on tags in addedTags and off tags in removedTags.
        // The contains checks drop a tag from the other list if it is already there.
        for (int i = 0; i < toggleButtons.length; i++) {

            ToggleButton button = toggleButtons[i];

            if (button.isChecked()) {

                // 添加到新增数组
                addedTags.add(pushMsgTypes[i]);

                // 如果已经添加到删除数组，则删除该项
                if (removedTags.contains(pushMsgTypes[i])) {

                    removedTags.remove(pushMsgTypes[i]);
                }

            } else {

                removedTags.add(pushMsgTypes[i]);

                if (addedTags.contains(pushMsgTypes[i])) {

                    addedTags.remove(pushMsgTypes[i]);
                }
            }
        }

        // 保存到本地
        StringBuffer tagText = new StringBuffer();

        // An empty list is stored as "", so no tag set from an earlier visit is applied again at
        // the next start.
        CMYApplication.getInstance().getKeyValueStore().putString("push_tag_add", "");
        CMYApplication.getInstance().getKeyValueStore().putString("push_tag_del", "");

        // Entries are joined with a trailing comma before removeLastChar; tags a and b give
        // "a,b,".
        if (addedTags.size() > 0) {

            for (int i = 0; i < addedTags.size(); i++) {

                tagText.append(addedTags.get(i) + ",");
            }

            String value = tagText.toString();

            // removeLastChar drops the trailing comma, so "a,b," becomes "a,b", the form that
            // initViews splits.
            CMYApplication.getInstance().getKeyValueStore()
                    .putString("push_tag_add", StringUtils.removeLastChar(value));
        }

        if (removedTags.size() > 0) {

            // A fresh buffer keeps the removed tags from being appended after the added ones.
            tagText = new StringBuffer();

            for (int i = 0; i < removedTags.size(); i++) {

                tagText.append(removedTags.get(i) + ",");
            }

            String value = tagText.toString();

            CMYApplication.getInstance().getKeyValueStore()
                    .putString("push_tag_del", StringUtils.removeLastChar(value));
        }

        // 设置Push设置
        PushManager.setTags(context, addedTags);

        // 删除Push设置
        PushManager.delTags(context, removedTags);

        // 保存时间限制
        CMYApplication
                .getInstance()
                .getKeyValueStore()
                .putString("push_time_limit", timeLimitText.getText().toString());
    }

}
