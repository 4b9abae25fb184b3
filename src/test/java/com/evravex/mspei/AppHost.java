package com.evravex.mspei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The start command's host (README "Start"), not a test: starts the replacement server on port 80,
 * then the app from its manifest under Robolectric (Application.onCreate, the launcher activity, the
 * main looper run through the splash delay) and prints each screen it reaches. With the argument
 * "login" it logs in on the login screen with the seed account 13800138000 / merchant1.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

	public static void main(String[] args) throws Exception {
		System.setProperty("jdk.net.hosts.file", "stubs/hosts");
		System.setProperty("robolectric.offline", "true");
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		System.setProperty("robolectric.dependency.dir", System.getProperty("user.home")
				+ "/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2");
		System.setProperty("apphost.login", String.valueOf(args.length > 0 && args[0].equals("login")));
		StubServer server = new StubServer("stubs/server-data.json", 80);
		server.start();
		Result result = new JUnitCore().run(Request.method(AppHost.class, "run"));
		for (Failure failure : result.getFailures()) {
			failure.getException().printStackTrace();
		}
		server.stop();
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		boolean login = Boolean.getBoolean("apphost.login");
		while (next != null) {
			Activity screen = Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			next = settle(screen);
			print(screen);
			if (next == null && login && screen instanceof com.evravex.mspei.activity.CMYLoginActivity) {
				login = false;
				((EditText) screen.findViewById(R.id.phoneEdt)).setText("13800138000");
				((EditText) screen.findViewById(R.id.password_et)).setText("merchant1");
				System.out.println("  (log in as 13800138000)");
				screen.findViewById(R.id.loginBtn).performClick();
				next = settle(screen);
			}
		}
	}

	/**
	 * Runs the main looper, its clock through the splash delay, and for up to 2 s of real time
	 * while replies arrive; the screen started next, or null.
	 */
	private static Intent settle(Activity screen) throws InterruptedException {
		Intent next = null;
		for (int i = 0; i < 40 && next == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 0 ? 3100 : 0));
			next = shadowOf(screen).getNextStartedActivity();
			Thread.sleep(50);
		}
		return next;
	}

	private static void print(Activity screen) {
		TextView title = (TextView) screen.findViewById(R.id.actionbar_title);
		System.out.println("== " + screen.getClass().getSimpleName() + ": "
				+ (title != null && title.length() > 0 ? title.getText() : screen.getTitle()));
		printTexts(screen.getWindow().getDecorView());
	}

	private static void printTexts(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			if (text.length() > 0) {
				System.out.println("  " + text.getText());
			} else if (text.getHint() != null) {
				System.out.println("  [" + text.getHint() + "]");
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
