/*
 * Robolectric tests for the app update flow. They cover the version-check reply handled by the
 * settings screen, the dialogs it raises, the UpdateService download with its notification, the
 * Wi-Fi-triggered silent download and the -1200 forced-exit reply. TestServer runs for the whole
 * class and serves both the version data and the package. Before each test, bindService calls for
 * UpdateService are wired to the binder of a freshly created service. runService starts the
 * service from the intent the app produced, then waits until the downloaded package path is stored
 * under app_apk_url.
 */
package com.evravex.mspei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.evravex.common.R;
import com.evravex.common.dialog.CMYDialog;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.mspei.TestServer;
import com.evravex.mspei.activity.setting.CMYSettingActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.pop.SelectUpdateAppActivity;
import com.evravex.mspei.service.UpdateService;
import com.evravex.mspei.util.DateUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

	/**
	 * The application instance, used for service binding, system services and broadcasts.
	 */
	private final Application app = CMYApplication.getInstance();

	@BeforeClass
	public static void startServer() throws Exception {
		TestServer.start();
	}

	@AfterClass
	public static void stopServer() {
		TestServer.stop();
	}

	/** Binding UpdateService (forced update, exit) reaches a running service, as on a device. */
	@Before
	public void serviceBinds() {
		// The binder is taken up front from onBind(null), so code that binds UpdateService
		// receives this instance's binder.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpdateService.class),
				Robolectric.buildService(UpdateService.class).create().get().onBind(null));
	}

	private static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	/**
	 * Feeds a hand-built version reply straight into onDataEvent, skipping the network. Only
	 * versionCode and forceUpdate vary between calls. toastFlag and requestCode are set first to
	 * the values this reply is handled under.
	 */
	private static CMYSettingActivity versionReply(String code, String force) throws Exception {
		CMYSettingActivity a = Robolectric.buildActivity(CMYSettingActivity.class).setup().get();
		a.toastFlag = 1;
		a.requestCode = 58;
		a.onDataEvent(new JsonObjectWrapper("{\"flag\":1,\"data\":{\"versionCode\":\"" + code + "\",\"forceUpdate\":\""
				+ force + "\",\"downloadUrl\":\"http://shop.example/download/m.apk\",\"updateContent\":\"新版\"}}"));
		return a;
	}

	/** Runs the service the way the app started it, until the downloaded APK is recorded. */
	private UpdateService runService(Intent started) throws Exception {
		// startCommand(0, 1) runs onStartCommand with flags 0 and start id 1.
		UpdateService s = Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1).get();
		// app_apk_url stays empty until the download is recorded, so a non-empty value marks
		// completion.
		TestServer.await(() -> !CMYApplication.getInstance().getKeyValueStore().get("app_apk_url", "").isEmpty());
		String apk = CMYApplication.getInstance().getKeyValueStore().get("app_apk_url", "");
		// Package files are ZIP archives, so a complete download starts with the bytes "PK".
		assertEquals("PK", new String(Files.readAllBytes(new File(apk).toPath()), "UTF-8").substring(0, 2));
		return s;
	}

	@Test
	public void updateCheckDownloadsWithNotificationProgressAndOffersInstall() throws Exception {
		CMYSettingActivity a = Robolectric.buildActivity(CMYSettingActivity.class).setup().get();
		// This click runs a real version check against TestServer, and the dialog text comes from
		// the server's reply.
		a.findViewById(com.evravex.mspei.R.id.toggle_lay).performClick();
		TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof CMYDialog);
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("1.1.0：报价流程优化，修复已知问题。", text(d, R.id.dialog_content));
		d.findViewById(R.id.btn_confirm).performClick();
		// Confirming starts UpdateService, and the intent it was started with is replayed through
		// runService.
		runService(shadowOf(a).getNextStartedService());
		// Notification 0 is the download notification. Once done, its text invites installing and
		// its content intent carries the package MIME type.
		Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(0);
		assertEquals("下载完成，点击安装", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("application/vnd.android.package-archive", shadowOf(n.contentIntent).getSavedIntent().getType());
	}

	/** Off the main screen a newer version prompts again whatever prompt date is stored. */
	@Test
	public void versionIsComparedWithTheInstalledOneAndAForcedUpdateExitsOrDownloads() throws Exception {
		// Version "1" is not newer than the installed one, so only the "already latest" toast
		// appears and no dialog opens.
		versionReply("1", "0");
		assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		CMYApplication.getInstance().getKeyValueStore().putString("last_update_date", DateUtils.getToday());
		// Version "3" is newer, so the dialog shows the reply's updateContent.
		versionReply("3", "0");
		assertEquals("新版", text(ShadowDialog.getLatestDialog(), R.id.dialog_content));
		// With forceUpdate "1" the buttons read cancel and update now, and confirming opens
		// SelectUpdateAppActivity instead of starting a download.
		CMYSettingActivity a = versionReply("3", "1");
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("取消", text(d, R.id.btn_cancel));
		assertEquals("立即更新", text(d, R.id.btn_confirm));
		d.findViewById(R.id.btn_confirm).performClick();
		Intent sheet = shadowOf(a).getNextStartedActivity();
		assertEquals(SelectUpdateAppActivity.class.getName(), sheet.getComponent().getClassName());
		SelectUpdateAppActivity s = Robolectric.buildActivity(SelectUpdateAppActivity.class, sheet).setup().get();
		View install = s.findViewById(com.evravex.mspei.R.id.dialog_sheet_confirm);
		// The install button becomes visible asynchronously, so the test waits for it before
		// clicking.
		TestServer.await(() -> install.getVisibility() == View.VISIBLE);
		install.performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(s).getNextStartedActivity().getAction());
		// Cancelling the forced-update sheet finishes both the sheet and the settings screen.
		s.findViewById(com.evravex.mspei.R.id.dialog_sheet_cancel).performClick();
		assertTrue(a.isFinishing() && s.isFinishing());
	}

	@Test
	public void wifiConnectionStartsTheSilentBackgroundDownload() throws Exception {
		// The component lifecycle is registered before the broadcast, since the test expects the
		// app to react to it.
		CMYApplication.getInstance().getComponentLifecycle().register();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Wi-Fi is reported as connected, so the broadcast describes a Wi-Fi connection.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// Idling delivers the broadcast, so the receiver has run before the started service is
		// read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());
		runService(started);
		// The download triggered by Wi-Fi is silent, so no notification is posted.
		assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getAllNotifications().isEmpty());
	}

	/** Download reports reach the service on the main thread, where its failure toast can show. */
	@Test
	public void failedDownloadShowsItsToast() throws Exception {
		// The server does not serve this path, so the download fails. The toast is awaited because
		// the report arrives after startCommand returns.
		Intent failing = new Intent(app, UpdateService.class).putExtra("key_intent_url", "http://shop.example/none")
				.putExtra("key_from", "1").putExtra("key_intent_version", 2);
		Robolectric.buildService(UpdateService.class, failing).create().startCommand(0, 1);
		TestServer.await(() -> "更新失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void minus1200ReplyRaisesTheForcedExitDialog() throws Exception {
		CMYSettingActivity a = Robolectric.buildActivity(CMYSettingActivity.class).setup().get();
		// A -1200 flag is handed straight to the response listener, and its msg becomes the dialog
		// text. Cancelling finishes the screen.
		a.responseListener.handleJsonSuccess(200, null, new JsonObjectWrapper("{\"flag\":-1200,\"msg\":\"非官方版本\"}"));
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("非官方版本", text(d, R.id.dialog_content));
		d.findViewById(R.id.btn_cancel).performClick();
		assertTrue(a.isFinishing());

		// confirming fetches the official package over an encrypted link
		CMYSettingActivity b = Robolectric.buildActivity(CMYSettingActivity.class).setup().get();
		b.responseListener.handleJsonSuccess(200, null, new JsonObjectWrapper("{\"flag\":-1200,\"msg\":\"非官方版本\"}"));
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
		// Only the scheme of the opened address is checked, not its host or path.
		assertEquals("https", shadowOf(b).getNextStartedActivity().getData().getScheme());
	}
}
