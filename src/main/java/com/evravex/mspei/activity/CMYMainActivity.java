/*
 * Main screen: it lists the signed-in user's own needs and has a left sliding menu that holds the
 * mine fragment. onCreate loads archives, starts push work when needed, registers an
 * account-change receiver and builds the menu. It then calls reload, which sends request 140. Each
 * request carries a code (140 list, 141 delete, 114 refresh), and onDataEvent switches on that
 * code to refill or trim the shared requires list and its adapter. Deleting starts from a child
 * result with request code 130, which stores selectedRequire and shows a confirmation dialog;
 * deleteRequire then sends 141 for that item. A socket.io client is built in each onResume and
 * disconnected in onPause.
 */
package com.evravex.mspei.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.android.pushservice.PushManager;
import com.evravex.common.model.JsonArrayWrapper;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.JsonUtils;
import com.evravex.common.util.StringUtils;
import com.evravex.common.view.CMYListView;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.core.impl.PendingAction;
import com.evravex.mspei.activity.dialog.DialogViewHolder;
import com.evravex.mspei.activity.msg.CMYMessageActivity;
import com.evravex.mspei.adapter.ItemChangeListener;
import com.evravex.mspei.adapter.RequireListAdapter;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.application.AppExitManager;
import com.evravex.mspei.bean.CMYRequire;
import com.evravex.mspei.fragment.CMYMineSlidingMenuFragment;
import com.evravex.mspei.fragment.LogoutListener;
import com.evravex.mspei.request.CMYDelRequireRequest;
import com.evravex.mspei.util.AppUtils;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class CMYMainActivity extends SlidingFragmentActivity implements
        ItemChangeListener, LogoutListener {

    private LayoutInflater inflater;
    private CMYListView requireListView;
    private RequireListAdapter requireAdapter;
    CMYMineSlidingMenuFragment mineFragment;
    /**
     * Reused across responses: request 140 clears and refills it, and request 141 removes
     * selectedRequire from it; each time the adapter gets the same list again.
     */
    List<CMYRequire> requires = new ArrayList<CMYRequire>();
    Socket socketClient;
    private SlidingMenu slidingMenu;
    /**
     * Set from the object cache in onActivityResult; deleteRequire reads its NeedID, so it must be
     * set before a delete is sent.
     */
    CMYRequire selectedRequire;
    /**
     * Each listener holds this activity; the two socket listeners are attached on resume and
     * detached on pause, and the receiver lives from onCreate to onDestroy.
     */
    Emitter.Listener connectListener = new MainLoginCallback(this);
    Emitter.Listener newMsgListener = new MainRefreshCallback(this);
    BroadcastReceiver accountReceiver = new MainRefreshReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so the base onCreate already finds this
        // layout.
        setContentView(R.layout.activity_main_blank);
        super.onCreate(savedInstanceState);
        CMYApplication.getInstance().getCarArchivesHolder().loadArchives();
        String channelId = CMYApplication.getInstance().getKeyValueStore()
                .getString("push_channel_id", "");
        // Push work starts when either the stored "baidu_binded" flag is false or the stored
        // channel id is empty; for example, a true flag with channel "" still starts it.
        if (!CMYApplication.getInstance().getKeyValueStore()
                .getBoolean("baidu_binded", false)
                || StringUtils.isEmpty(channelId)) {
            PushManager.startWork(getApplicationContext(),
                    0,
                    AppUtils.getMetaValue(context, "com.baidu.lbsapi.API_KEY"));
        }
        // Registered on the application object, which is why onDestroy unregisters it there too.
        CMYApplication.getInstance().registerReceiver(accountReceiver,
                new IntentFilter("android.intent.action.account.changed"));
        // The menu frame is the behind view, and the fragment then replaces R.id.layoutMineMenu
        // inside it.
        setBehindContentView(getLayoutInflater().inflate(
                R.layout.slidemenu_frame, null));
        mineFragment = new CMYMineSlidingMenuFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layoutMineMenu, mineFragment).commit();
        slidingMenu = getSlidingMenu();
        slidingMenu.setDefaultShadowWidth();
        slidingMenu.setShadowDrawable(R.drawable.slidingmenu_shadow);
        slidingMenu.setDefaultBehindOffset();
        slidingMenu.setFadeDegree(0.35f);
        // Full-screen touch mode lets a swipe anywhere on the content open the menu.
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        slidingMenu.setMode(SlidingMenu.LEFT);
        // reload sends the list request 140, and the fragment refreshes its own content
        // separately.
        reload();
        mineFragment.reload();

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // A new client is built on every resume; a malformed socket URL is rethrown unchecked
            // and ends the activity.
            socketClient = IO.socket(CMYApplication
                    .getInstance().getEnvironmentSettings().getSocketUrl());
            socketClient.on("connect", connectListener);
            socketClient.on("new_msg", newMsgListener);
            socketClient.connect();
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers a pause before any client was created; disconnecting and then
        // removing both listeners keeps an old client from calling back after a pause.
        if (socketClient != null) {
            socketClient.disconnect();
            socketClient.off("connect", connectListener);
            socketClient.off("new_msg", newMsgListener);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void initViews() {
        initScrollView(R.layout.blank_content);
        com.markupartist.ActionIconType drawerIconType = com.markupartist.ActionIconType.RES_IV;
        com.markupartist.ActionBarItem drawerItem = new com.markupartist.ActionBarItem(drawerIconType, R.drawable.nav_btn_drawer_selector);
        drawerItem.setClickListener(this);
        com.markupartist.ActionIconType addIconType = com.markupartist.ActionIconType.RES_LAYOUT;
        com.markupartist.ActionBarItem addItem = new com.markupartist.ActionBarItem(addIconType, R.drawable.nav_btn_add_normal_selector);
        actionBar = DialogViewHolder.create(getWindow().getDecorView()).build(drawerItem, addItem, this,
                com.markupartist.ItemPosition.RES_CENTER);
        requireListView = (CMYListView) contentView
                .findViewById(R.id.listRequire);
        requireAdapter = new RequireListAdapter(context);
        requireListView.setAdapter(requireAdapter);
        requireListView
                .setOnItemClickListener(new MainRequireItemClickListener(this));
        requireListView
                .setOnItemLongClickListener(new MainRequireLongClickListener(this));
        inflater = LayoutInflater.from(context);
    }

    /**
     * Request code 140 sends the response to the list branch of onDataEvent; the request has no
     * body.
     */
    private void requestMineNeeds() {
        sendRequest("v1/need/mine-temp", null,
                140);
    }

    @Override
    public final void onDataEvent(JsonObjectWrapper event) {
        super.onDataEvent(event);
        // The switch uses the inherited requestCode field, not anything inside the event.
        switch (requestCode) {
            case 140: {
                JsonArrayWrapper array = event.getJsonArray("data");
                requires.clear();
                // Each element goes through its JSON string into a CMYRequire; an empty array
                // leaves the list empty and shows the "暂无报价" toast.
                for (int i = 0; i < array.length(); i++) {
                    CMYRequire require = (CMYRequire) JsonUtils
                            .fromJson(array.optJSONObject(i).toString(),
                                    CMYRequire.class);
                    requires.add(require);
                }
                requireAdapter.setItems(requires);
                if (requires.size() == 0) {
                    ToastHelper.getInstance().show("暂无报价");
                }
                dismissProgress();
            }
                break;
            case 141:
                // remove matches selectedRequire by equals, and only this entry leaves the list;
                // no new list is fetched.
                requires.remove(selectedRequire);
                requireAdapter.setItems(requires);
                break;
            case 114:
                requestMineNeeds();
                break;
        }
    }

    @Override
    public final void reload() {
        super.reload();
        requestMineNeeds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CMYApplication.getInstance().unregisterReceiver(accountReceiver);
    }

    /**
     * Any exception during dispatch is swallowed and the event is reported as handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true, so every touch that reaches the activity counts as consumed.
        return true;
    }

    public final void deleteRequire() {
        sendRequest("v1/need/delete-mine-need",
                new CMYDelRequireRequest(selectedRequire.NeedID),
                141);
    }

    @Override
    public final void onItemChange(Object item) {
    }

    @Override
    public final void onLogout() {
        // The menu is toggled closed before logout so the login screen does not open over an open
        // drawer.
        toggleSlidingMenu();
        CMYApplication.getInstance().getAccountService().logout();
        gotoLogin();
    }

    /**
     * After a click, exitPending is set, so back only toggles the menu. Otherwise, when
     * slidingMenu.isMenuShowing() is false, two presses within 3000 ms exit the app; the first
     * press only shows a hint and records the time.
     */
    @Override
    public final void goBack() {
        // Example: with no click pending and the menu closed, a press at t=10000 ms shows the
        // hint, a press at 12000 ms exits (2000 < 3000), and a press at 14000 ms would only hint
        // again.
        if (exitPending) {
            toggleSlidingMenu();
        } else {
            if (!slidingMenu.isMenuShowing()) {
                if (System.currentTimeMillis() - lastBackTime < 3000L) {
                    AppExitManager.getInstance().exit(0);
                } else {
                    ToastHelper.getInstance().show(R.string.re_press_exit);
                    lastBackTime = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * Set true by onClick and false by onKeyDown, and it decides which branch goBack takes.
     */
    private boolean exitPending = false;
    /**
     * Starting at 0 makes the first press's gap far larger than 3000 ms, so the first press never
     * exits.
     */
    private long lastBackTime = 0;

    @Override
    public final void onActionRightClick() {
        super.onActionRightClick();
        // Logged-in users open messages with request code 98; others are sent to login.
        if (CMYApplication.getInstance().getAccountService().isLoggedIn()) {
            openActivityForResult(CMYMessageActivity.class, 98);
        } else {
            gotoLogin();
        }
    }

    @Override
    public void onClick(View v) {
        exitPending = true;
        super.onClick(v);
        v.getId();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press clears the flag that a click set.
        exitPending = false;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request 130 acts; every other pair is ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 130:
                        // The chosen item comes through the application object cache, not through
                        // the Intent.
                        selectedRequire = (CMYRequire) CMYApplication.getInstance().getObjectCache()
                                .get("key_tranfer_require");
                        showDialog(PendingAction.DELREQUIRE, "确定删除",
                                null);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

}
