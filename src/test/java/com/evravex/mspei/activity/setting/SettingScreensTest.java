/*
 * Exercises the settings screens against TestServer, which is started once for the whole class.
 * The tests check that each settings row opens its screen or dialog, that the about screen shows
 * the server's update hint, and that changing the environment logs the user out and stores the
 * choice. They also cover feedback submission and how a stored environment number is parsed.
 * Shared state goes through the application's KeyValueStore. next() and dialogText() read the last
 * started activity and the latest dialog.
 */
package com.evravex.mspei.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.evravex.common.cache.KeyValueStore;
import com.evravex.mspei.R;
import com.evravex.mspei.TestServer;
import com.evravex.mspei.activity.CMYLoginActivity;
import com.evravex.mspei.activity.CMYPwdModifyActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.core.EnvironmentType;
import com.evravex.mspei.core.impl.EnvironmentSettingsImpl;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

	@BeforeClass
	public static void startServer() throws Exception {
		TestServer.start();
	}

	@AfterClass
	public static void stopServer() {
		TestServer.stop();
	}

	private static KeyValueStore store() {
		return CMYApplication.getInstance().getKeyValueStore();
	}

	/**
	 * This removes the started intent, so consecutive calls in a loop see consecutive starts.
	 */
	private static String next(Activity a) {
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * The dialog's content view comes from the common module's resources, not the app's own R.
	 */
	private static String dialogText() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(com.evravex.common.R.id.dialog_content))
				.getText().toString();
	}

	@Test
	public void settingRowsOpenTheirScreensAndDialogs() throws Exception {
		store().putString("user_token", "t");
		// A 2048-byte file in the external cache is shown as "2.00KB": 2048 / 1024 = 2, printed
		// with two decimals.
		File cached = new File(CMYApplication.getInstance().getExternalCacheDir(), "c.bin");
		new FileOutputStream(cached).write(new byte[2048]);
		CMYSettingActivity a = Robolectric.buildActivity(CMYSettingActivity.class).setup().get();
		assertEquals("2.00KB", ((TextView) a.findViewById(R.id.cache_size_text)).getText().toString());
		// Each pair is a row id and the activity its tap must start.
		Object[][] rows = { { R.id.about_lay, CMYAboutUsActivity.class }, { R.id.environment_set, CMYEnvironmentActivity.class },
				{ R.id.message_push, CMYPushSettingActivity.class }, { R.id.modify_pwd_lay, CMYPwdModifyActivity.class },
				{ R.id.openedit_lay, CMYFeedBackActivity.class } };
		for (Object[] row : rows) {
			a.findViewById((Integer) row[0]).performClick();
			assertEquals(((Class<?>) row[1]).getName(), next(a));
		}
		// The feedback row starts no activity here. Instead the account service's feedback agent
		// must count exactly one start.
		a.findViewById(R.id.feed_back_lay).performClick();
		assertEquals(1, CMYApplication.getInstance().getAccountService().getFeedbackAgent(a).feedbackStarts);
		// Logout only asks for confirmation at this stage, so the test checks the dialog text.
		a.findViewById(R.id.logout_btn).performClick();
		assertEquals("确定退出当前账号吗？", dialogText());
		a.findViewById(R.id.clean_cache_lay).performClick();
		// Confirming the clean-cache dialog must delete the cached file.
		ShadowDialog.getLatestDialog().findViewById(com.evravex.common.R.id.btn_confirm).performClick();
		assertFalse(cached.exists());
		// The upgrade row opens a market details URI for the app's own package.
		a.findViewById(R.id.cmy_sj_setting_item).performClick();
		assertEquals("market://details?id=com.evravex.mspei", shadowOf(a).getNextStartedActivity().getDataString());
	}

	@Test
	public void aboutShowsVersionServerHintAndMarketLink() throws Exception {
		CMYAboutUsActivity a = Robolectric.buildActivity(CMYAboutUsActivity.class).setup().get();
		TextView hint = a.findViewById(R.id.update_hint);
		// The update hint is filled only after the server answers, so the test waits for any text
		// before checking it.
		TestServer.await(() -> hint.getText().length() > 0);
		assertEquals("1.0", ((TextView) a.findViewById(R.id.version)).getText().toString());
		assertEquals("发现新版本", hint.getText().toString());
		// The action-bar item opens the same market link as the settings upgrade row.
		a.findViewById(com.evravex.common.R.id.actionbar_item).performClick();
		assertEquals("market://details?id=com.evravex.mspei", shadowOf(a).getNextStartedActivity().getDataString());
	}

	@Test
	public void environmentPickLogsOutStoresItAndOpensLogin() {
		store().putString("user_token", "t");
		CMYEnvironmentActivity a = Robolectric.buildActivity(CMYEnvironmentActivity.class).setup().get();
		// With nothing stored, the formal environment row is the selected one.
		assertEquals(true, a.findViewById(R.id.formal_lay).isSelected());
		// Choosing test must log the user out, store "1" under net_url, switch the API base URL
		// and start the login screen.
		a.findViewById(R.id.test_lay).performClick();
		assertFalse(CMYApplication.getInstance().getAccountService().isLoggedIn());
		assertEquals("1", store().getString("net_url", ""));
		assertEquals("http://test.example/api-pc/", CMYApplication.getInstance().getEnvironmentSettings().getApiBaseUrl());
		assertEquals(CMYLoginActivity.class.getName(), next(a));
	}

	@Test
	public void feedbackShowsTheUserSubmitsAndOffersTheServicePhone() throws Exception {
		store().putString("user_name", "老王");
		// The CALL_PHONE permission is granted before the screen is built.
		shadowOf(CMYApplication.getInstance()).grantPermissions("android.permission.CALL_PHONE");
		CMYFeedBackActivity a = Robolectric.buildActivity(CMYFeedBackActivity.class).setup().get();
		assertEquals("老王", ((TextView) a.findViewById(R.id.user_name)).getText().toString());
		// The submit row only shows a dialog asking to call the service number.
		a.findViewById(R.id.submit_lay).performClick();
		assertEquals("确认拨打400-000-0000", dialogText());
		((TextView) a.findViewById(R.id.feed_back_input)).setText("报价很快");
		// The action-bar item sends the typed text, and the test waits for the thank-you toast.
		a.findViewById(com.evravex.common.R.id.actionbar_item).performClick();
		TestServer.await(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
	}

	/** net_url "1"/"2"/"3"; anything else is the product environment. */
	@Test
	public void environmentIsParsedFromItsStoredNumber() {
		EnvironmentSettingsImpl settings = new EnvironmentSettingsImpl();
		assertEquals(EnvironmentType.TEST, settings.parseEnvironment("1"));
		assertEquals(EnvironmentType.MOCK, settings.parseEnvironment("2"));
		assertEquals(EnvironmentType.PRODUCT, settings.parseEnvironment("x"));
	}
}
