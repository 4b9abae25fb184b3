/*
 * Runs the app's start, login, saved-account, SMS-code, password and logout flows in Robolectric
 * against TestServer, which is started once for the class and stopped after it. The next helper
 * follows the last started intent into a real activity after checking its class. text and type
 * read and write TextViews, and logIn drives a login through RequestPathTest and waits until
 * AccountService reports it. Steps that depend on server replies wait on a condition with
 * TestServer.await rather than asserting at once. Tests share application state such as the
 * key-value store, the saved-account DAO and the login state, and endCountdown stops a reset
 * screen's countdown before the next test.
 */
package com.evravex.mspei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evravex.common.provider.CryptoConstants;
import com.evravex.common.util.CryptoUtils;
import com.evravex.mspei.activity.CMYAgreementActivity;
import com.evravex.mspei.activity.CMYBaseLoginActivity;
import com.evravex.mspei.activity.CMYLoginActivity;
import com.evravex.mspei.activity.CMYMainActivity;
import com.evravex.mspei.activity.CMYPwdForgetActivity;
import com.evravex.mspei.activity.CMYPwdModifyActivity;
import com.evravex.mspei.activity.CMYPwdResetActivity;
import com.evravex.mspei.activity.CMYSplashActivity;
import com.evravex.mspei.activity.CMYWebActivity;
import com.evravex.mspei.activity.setting.CMYSettingActivity;
import com.evravex.mspei.application.AppInitializer;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.application.CrashHandler;
import com.evravex.mspei.core.AccountService;
import com.evravex.mspei.db.MainDbHelper;
import com.evravex.mspei.db.dao.UserAccountDao;
import com.evravex.mspei.model.UserAccount;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HexFormat;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The start and account jobs and the checks they rest on, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	@BeforeClass
	public static void startServer() throws Exception {
		// One server serves every test in the class; stopServer shuts it down after the last one.
		TestServer.start();
	}

	@AfterClass
	public static void stopServer() {
		TestServer.stop();
	}

	/** The 60 s code countdowns run on their own threads, not on the shared serial executor. */
	@Before
	public void ownThreadsForCountdowns() {
		// Each AsyncTask gets a new thread, so a long-running countdown never holds up tasks
		// queued after it.
		ShadowPausedAsyncTask.overrideExecutor(task -> new Thread(task).start());
	}

	private static <T extends Activity> T next(Activity from, Class<T> type) {
		// getNextStartedActivity removes the intent it returns, so successive calls walk through
		// the started screens in order.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// The new screen is built from the same intent, so extras such as the phone number reach
		// it.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	private static AccountService account() {
		return CMYApplication.getInstance().getAccountService();
	}

	private static void logIn(String phone, String password) throws Exception {
		RequestPathTest.logIn(phone, password);
		// Login completes only after the server replies, so the helper waits until AccountService
		// reports a logged-in user.
		TestServer.await(() -> account().isLoggedIn());
	}

	@Test
	public void startInitializesTheAppAndTheSplashOpensLoginAfterItsDelay() {
		CMYSplashActivity splash = Robolectric.buildActivity(CMYSplashActivity.class).setup().get();
		// After 2900 ms nothing has started, but 100 ms more opens login, so the splash delay
		// falls between 2900 and 3000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		next(splash, CMYLoginActivity.class);
		assertTrue(splash.isFinishing());
		// Startup effects checked here: the initializer has run, the car database flag is set, the
		// crash handler is installed and a default location string is stored.
		assertTrue(AppInitializer.isInitialized());
		assertTrue("car DB copied", CMYApplication.getInstance().getKeyValueStore().getBoolean("is_available", false));
		assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
		assertEquals("30.315138,120.265081", CMYApplication.getInstance().getKeyValueStore().get("location", ""));
	}

	@Test
	public void splashOpensMainWhenATokenIsStored() {
		// The token is stored encrypted with CryptoConstants.KEY; a stored token makes the splash
		// open the main screen instead of login.
		CMYApplication.getInstance().getKeyValueStore().put("user_token", CryptoUtils.encrypt(CryptoConstants.KEY, "t"));
		CMYSplashActivity splash = Robolectric.buildActivity(CMYSplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(CMYMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void savedAccountsAreListedPickedAndDeleted() {
		UserAccountDao accounts = CMYApplication.getInstance().getUserAccountDao();
		// Two accounts are saved; the later insert is the one prefilled as the current phone.
		accounts.insert(new UserAccount("13800138000", "merchant1", "1"));
		accounts.insert(new UserAccount("13900139000", "123456", "1"));
		CMYLoginActivity login = Robolectric.buildActivity(CMYLoginActivity.class).setup().get();
		assertEquals("the last account saved is the current one", "13900139000", text(login, R.id.phoneEdt));
		login.findViewById(R.id.login_more_btn).performClick();
		// The account list opens in a popup, found as the latest one Robolectric recorded.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue("the first tap leaves the list open", popup.isShowing());
		ListView list = (ListView) popup.getContentView();
		assertEquals(2, list.getAdapter().getCount());
		// Each getView call builds row 0 afresh; tapping its container copies that row's phone
		// into the phone field.
		list.getAdapter().getView(0, null, list).findViewById(R.id.list_item_container).performClick();
		assertEquals("13800138000", text(login, R.id.phoneEdt));
		// Deleting row 0, the account just picked, leaves one saved account and puts the remaining
		// phone back into the field.
		list.getAdapter().getView(0, null, list).findViewById(R.id.list_item_delete_button).performClick();
		assertEquals(1, accounts.queryAll().size());
		assertEquals("13900139000", text(login, R.id.phoneEdt));
	}

	@Test
	public void smsCodeIsSentFilledCountedDownAndReadFromTheSms() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CMYPwdResetActivity.class)
				.putExtra("key_intent_phone", "13900139000");
		CMYPwdResetActivity reset = Robolectric.buildActivity(CMYPwdResetActivity.class, intent).setup().get();
		// Opening the reset screen sends a code: the server's code is filled in, and the button
		// shows the countdown and stays disabled.
		TestServer.await(() -> text(reset, R.id.send_verify_button).equals("60秒后重新获取"));
		assertTrue(text(reset, R.id.verify_edit_et).matches("\\d{6}"));
		assertFalse(reset.findViewById(R.id.send_verify_button).isEnabled());
		reset.findViewById(R.id.send_verify_button).performClick();
		// Clicking clears the field at once; the wait below sees a new six-digit code filled in.
		assertEquals("resend clears the field", "", text(reset, R.id.verify_edit_et));
		TestServer.await(() -> text(reset, R.id.verify_edit_et).length() == 6);

		// an SMS-DELIVER from 1069000000 in UCS-2
		byte[] body = "您的验证码是654321".getBytes(StandardCharsets.UTF_16BE);
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		pdu.write(HexFormat.of().parseHex("00040A810196000000" + "0008" + "42101021436500"));
		// The body's byte length is written just before the body itself.
		pdu.write(body.length);
		pdu.write(body);
		// SMS_RECEIVED with a pdus extra reaches the screen's receiver, which takes the six digits
		// from the message.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
				.putExtra("pdus", new Object[] { pdu.toByteArray() }));
		// Idling runs the receiver, whose code replaces the one the server filled in.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("654321", text(reset, R.id.verify_edit_et));
		endCountdown(reset);
	}

	/** Ends the screen's 60 s countdowns, whose ticks would otherwise reach later tests' screens. */
	private static void endCountdown(CMYPwdResetActivity reset) throws Exception {
		// Zeroing the private countdownSeconds field ends the countdown early; the sleep and the
		// wait for the re-enabled button let its thread finish before the next test starts.
		java.lang.reflect.Field seconds = CMYBaseLoginActivity.class.getDeclaredField("countdownSeconds");
		seconds.setAccessible(true);
		seconds.setInt(reset, 0);
		Thread.sleep(1100);
		TestServer.await(() -> reset.findViewById(R.id.send_verify_button).isEnabled());
	}

	@Test
	public void forgottenPasswordIsResetAndLoginIsBack() throws Exception {
		CMYLoginActivity login = Robolectric.buildActivity(CMYLoginActivity.class).setup().get();
		login.findViewById(R.id.login_forget_btn).performClick();
		CMYPwdForgetActivity forget = next(login, CMYPwdForgetActivity.class);
		type(forget, R.id.phoneEdt, "13800138000");
		forget.findViewById(R.id.loginBtn).performClick();
		// peek leaves the intent in place for next() and keeps it for the receiveResult call
		// below.
		Intent started = shadowOf(forget).peekNextStartedActivity();
		CMYPwdResetActivity reset = next(forget, CMYPwdResetActivity.class);
		// The code is filled in from the server's reply, so the reset is submitted only once six
		// digits are present.
		TestServer.await(() -> text(reset, R.id.verify_edit_et).length() == 6);
		type(reset, R.id.new_pwd_et, "merchant1");
		type(reset, R.id.confirm_pwd_et, "merchant1");
		reset.findViewById(R.id.login_but).performClick();
		TestServer.await(reset::isFinishing);
		assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
		// Returning RESULT_OK for the reset screen's request makes the forget screen finish with
		// RESULT_OK too.
		shadowOf(forget).receiveResult(started, Activity.RESULT_OK, null);
		assertTrue(forget.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(forget).getResultCode());
		endCountdown(reset);
	}

	@Test
	public void passwordIsChangedFromTheSettings() throws Exception {
		logIn("13900139000", "123456");
		CMYSettingActivity settings = Robolectric.buildActivity(CMYSettingActivity.class).setup().get();
		settings.findViewById(R.id.modify_pwd_lay).performClick();
		CMYPwdModifyActivity modify = next(settings, CMYPwdModifyActivity.class);
		type(modify, R.id.login_pwd_et, "123456");
		type(modify, R.id.new_pwd_et, "654321");
		type(modify, R.id.confirm_pwd_et, "654321");
		modify.findViewById(R.id.login_but).performClick();
		TestServer.await(modify::isFinishing);
		// The success message is shown in the error label before the screen finishes.
		assertEquals("密码修改成功", text(modify, R.id.error_tv));
		// A second login with the new password must succeed, which also saves the account with
		// that password.
		CMYLoginActivity again = RequestPathTest.logIn("13900139000", "654321");
		TestServer.await(again::isFinishing);
		// Reads the saved-account table directly; the lookup matches only because encrypting the
		// same phone with the same key gives the same stored text.
		try (Cursor saved = new MainDbHelper(again).getReadableDatabase().rawQuery("select cp from c_u_a where cn = ?",
				new String[] { CryptoUtils.encrypt("YOUR_ACCOUNT_KEY", "13900139000") })) {
			assertTrue(saved.moveToFirst());
			assertEquals("the saved account keeps the new password", "654321", CryptoUtils.decrypt("YOUR_ACCOUNT_KEY", saved.getString(0)));
		}
	}

	@Test
	public void logoutFromTheSettingsAndFromTheSlidingMenu() throws Exception {
		logIn("13800138000", "merchant1");
		CMYSettingActivity settings = Robolectric.buildActivity(CMYSettingActivity.class).setup().get();
		settings.findViewById(R.id.logout_btn).performClick();
		// Logout asks for confirmation in a dialog; confirming starts it.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
		TestServer.await(() -> !account().isLoggedIn());
		next(settings, CMYLoginActivity.class);
		// Logout clears the stored phone and current car.
		assertEquals("", CMYApplication.getInstance().getKeyValueStore().get("user_phone", ""));
		assertEquals("", CMYApplication.getInstance().getKeyValueStore().get("current_car", ""));

		logIn("13800138000", "merchant1");
		ActivityController<CMYMainActivity> screen = Robolectric.buildActivity(CMYMainActivity.class).setup();
		CMYMainActivity main = screen.get();
		ListView requires = (ListView) main.findViewById(R.id.listRequire);
		// Waits until the main screen's list has been filled from the server with six rows.
		TestServer.await(() -> requires.getAdapter().getCount() == 6);
		// The token is saved before logout, since the server is asked about it afterwards.
		String token = account().getToken();
		main.findViewById(R.id.logout_btn).performClick();
		// The local logout takes effect at once, without waiting for the server.
		assertFalse(account().isLoggedIn());
		assertEquals(98, shadowOf(main).getNextStartedActivityForResult().requestCode);
		// Polls the server until a request with the old token gets a reply starting with the -200
		// flag, so the logout has reached it.
		TestServer.await(() -> TestServer.post("v1/user/get", "Token=" + token).startsWith("{\"flag\":-200"));
		// The logout reply must not reach the list under the reload's code and empty it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(6, requires.getAdapter().getCount());
		screen.pause(); // its socket would otherwise reconnect to the next server
	}

	@Test
	public void agreementLinkOpensTheWebPageAndTheAgreementScreenShowsTheText() {
		CMYLoginActivity login = Robolectric.buildActivity(CMYLoginActivity.class).setup().get();
		login.findViewById(R.id.agreement).performClick();
		Intent web = shadowOf(login).getNextStartedActivity();
		assertEquals(CMYWebActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("http://www.shop.example/operation.html", web.getStringExtra("key_intent_url"));
		// The agreement screen is built directly, not through the link, and its text starts with
		// the agreement heading.
		CMYAgreementActivity agreement = Robolectric.buildActivity(CMYAgreementActivity.class).setup().get();
		assertTrue(text(agreement, R.id.agreement).startsWith("用户协议"));
	}

	@Test
	public void phoneAndPasswordChecksShowTheErrorLabel() {
		CMYLoginActivity login = Robolectric.buildActivity(CMYLoginActivity.class).setup().get();
		View loginButton = login.findViewById(R.id.loginBtn);
		// Submitting with an empty phone field shows the missing-phone message.
		loginButton.performClick();
		assertEquals("请输入手机号码", text(login, R.id.error_tip));
		type(login, R.id.phoneEdt, "13800138000");
		// 5 and 13 characters sit just outside the 6-12 range, and both are rejected with the same
		// message.
		for (String password : new String[] { "12345", "1234567890123" }) {
			type(login, R.id.password_et, password);
			loginButton.performClick();
			assertEquals("密码长度应为6-12位", text(login, R.id.error_tip));
		}
		// Rejected input starts no screen.
		assertEquals(null, shadowOf(login).getNextStartedActivity());

		CMYPwdForgetActivity forget = Robolectric.buildActivity(CMYPwdForgetActivity.class).setup().get();
		// Eleven digits starting with 2 fail the format check, while the 1-prefixed number above
		// passes.
		type(forget, R.id.phoneEdt, "23800138000");
		forget.findViewById(R.id.loginBtn).performClick();
		assertEquals("手机号码格式不正确", text(forget, R.id.error_tip));

		Intent intent = new Intent(login, CMYPwdResetActivity.class).putExtra("key_intent_phone", "13800138000");
		CMYPwdResetActivity reset = Robolectric.buildActivity(CMYPwdResetActivity.class, intent).setup().get();
		type(reset, R.id.verify_edit_et, "123456");
		type(reset, R.id.new_pwd_et, "abcdef");
		// The two passwords differ only in their last character, which is enough to trigger the
		// mismatch message.
		type(reset, R.id.confirm_pwd_et, "abcdeg");
		reset.findViewById(R.id.login_but).performClick();
		assertEquals("两次输入的密码不一致", text(reset, R.id.error_tv));
	}
}
