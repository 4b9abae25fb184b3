/*
 * Tests the login request path under Robolectric against the replacement server, which is started
 * once for the whole class. A successful login stores the account and its token, and the main
 * screen is opened once. A refused login shows the server's own message as a toast. A password
 * change sent with no stored token ends in a dialog whose confirm starts a screen for a result.
 * Each test clicks or calls the screen, then waits on the main looper with TestServer.await,
 * because replies are delivered there.
 */
package com.evravex.mspei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.evravex.common.cache.KeyValueStore;
import com.evravex.common.dialog.CMYDialog;
import com.evravex.mspei.activity.CMYLoginActivity;
import com.evravex.mspei.activity.CMYMainActivity;
import com.evravex.mspei.activity.CMYPwdForgetActivity;
import com.evravex.mspei.activity.CMYPwdModifyActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.core.AccountService;

import org.json.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RequestPathTest {

	@BeforeClass
	public static void startServer() throws Exception {
		TestServer.start();
	}

	@AfterClass
	public static void stopServer() {
		TestServer.stop();
	}

	/**
	 * Fills both fields and clicks the button but does not wait for the reply, so each caller
	 * awaits its own outcome.
	 */
	static CMYLoginActivity logIn(String phone, String password) {
		CMYLoginActivity activity = Robolectric.buildActivity(CMYLoginActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.phoneEdt)).setText(phone);
		((EditText) activity.findViewById(R.id.password_et)).setText(password);
		activity.findViewById(R.id.loginBtn).performClick();
		return activity;
	}

	@Test
	public void loginStoresTheAccountAndItsTokenSignsTheNextRequest() throws Exception {
		CMYLoginActivity activity = logIn("13800138000", "merchant1");
		AccountService account = CMYApplication.getInstance().getAccountService();
		// The login reply arrives on the main looper, so the account only reports logged in once
		// await has idled it. Await fails after 10 s.
		TestServer.await(() -> account.isLoggedIn());
		assertEquals(CMYMainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Each call takes the next queued start, so a second main-screen start would make this
		// non-null.
		assertNull("main opens once", shadowOf(activity).getNextStartedActivity());
		// Whatever buildSignedParams adds to a null input, the result must carry the current token
		// as a Token= pair.
		assertTrue(account.buildSignedParams(null).toString().contains("Token=" + account.getToken()));
		// stored encrypted; the phone is read back under the other key name on the next phone screen
		KeyValueStore store = CMYApplication.getInstance().getKeyValueStore();
		// The stored value differs from the live token, which shows the store holds it in
		// encrypted form, not as plain text.
		assertNotEquals(account.getToken(), store.get("user_token", ""));
		CMYPwdForgetActivity next = Robolectric.buildActivity(CMYPwdForgetActivity.class).setup().get();
		assertEquals("13800138000", ((EditText) next.findViewById(R.id.phoneEdt)).getText().toString());
		// The id of the logged-in account is read back from the store as a string.
		assertEquals("501", store.get("SalerID", ""));
		assertEquals("13800138000", CMYApplication.getInstance().getUserAccountDao().queryLatest().getName());
		// The stored current car is JSON whose CarBuyTime is a plain yyyy-mm-dd date.
		assertTrue(new JSONObject(store.get("current_car", "")).getString("CarBuyTime").matches("\\d{4}-\\d\\d-\\d\\d"));
		assertEquals("http://shop.example/img/brand/1.png", CMYApplication.getInstance().getCarArchives().CarInfo.CarBrandLogo);
	}

	@Test
	public void refusalShowsTheServersMessage() throws Exception {
		logIn("13800138000", "wrong-pass");
		TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void replyWithoutTokenAsksToLogIn() throws Exception {
		CMYPwdModifyActivity activity = Robolectric.buildActivity(CMYPwdModifyActivity.class).setup().get();
		activity.oldPwdEdit.setText("merchant1");
		((TextView) activity.findViewById(R.id.new_pwd_et)).setText("merchant2");
		((TextView) activity.findViewById(R.id.confirm_pwd_et)).setText("merchant2");
		// doLogin is called directly rather than through a click. No token was stored first, so
		// the server's reply lacks one.
		activity.doLogin();
		TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof CMYDialog);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
		// Confirming the dialog starts a screen for a result, and its request code must be 98.
		assertEquals(98, shadowOf(activity).getNextStartedActivityForResult().requestCode);
	}
}
