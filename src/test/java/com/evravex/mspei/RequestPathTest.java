package com.evravex.mspei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.evravex.mspei.activity.CMYLoginActivity;
import com.evravex.mspei.activity.CMYMainActivity;
import com.evravex.mspei.activity.CMYPwdModifyActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.core.AccountService;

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

	private static CMYLoginActivity logIn(String password) {
		CMYLoginActivity activity = Robolectric.buildActivity(CMYLoginActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.phoneEdt)).setText("13800138000");
		((EditText) activity.findViewById(R.id.password_et)).setText(password);
		activity.findViewById(R.id.loginBtn).performClick();
		return activity;
	}

	@Test
	public void loginReplyReachesTheScreenAndItsTokenSignsTheNextRequest() throws Exception {
		CMYLoginActivity activity = logIn("merchant1");
		AccountService account = CMYApplication.getInstance().getAccountService();
		TestServer.await(() -> account.isLoggedIn());
		assertEquals(CMYMainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(account.buildSignedParams(null).toString().contains("Token=" + account.getToken()));
	}

	@Test
	public void flagZeroReplyShowsTheServersMessage() throws Exception {
		logIn("wrong-pass");
		TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void replyWithoutTokenAsksToLogIn() throws Exception {
		CMYPwdModifyActivity activity = Robolectric.buildActivity(CMYPwdModifyActivity.class).setup().get();
		activity.oldPwdEdit.setText("merchant1");
		((TextView) activity.findViewById(R.id.new_pwd_et)).setText("merchant2");
		((TextView) activity.findViewById(R.id.confirm_pwd_et)).setText("merchant2");
		activity.doLogin();
		TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
