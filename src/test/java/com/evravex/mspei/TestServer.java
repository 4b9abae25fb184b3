package com.evravex.mspei;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * The replacement server for tests, on port 80 where stubs/hosts points the app's host names:
 * start it in @BeforeClass and stop it in @AfterClass, so each test class begins from the seed data.
 */
public final class TestServer {

	private static StubServer server;

	public static StubServer start() throws Exception {
		stop();
		server = new StubServer("stubs/server-data.json", 80);
		server.start();
		return server;
	}

	public static void stop() {
		if (server != null) {
			server.stop();
			server = null;
		}
	}

	/** The server's reply to a form sent to the API path, as the app sends it. */
	public static String post(String path, String form) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1/api-pc/" + path).openConnection();
		connection.setDoOutput(true);
		connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
		return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	/**
	 * Runs the main looper, where replies are delivered, until the condition holds; fails after 10 s.
	 */
	public static void await(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("no reply in time");
			}
			Thread.sleep(20);
		}
	}
}
