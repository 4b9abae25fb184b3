/*
 * Checks the two ways the app can end. The default uncaught-exception handler must record the
 * crash, finish the screens, kill the process and call System.exit(1). AppExitManager.exit(0) must
 * close both DAOs' databases, stop and delete a running download and finish the screens without
 * killing the process. bindableUpdates() registers a real UpdateService instance so that the exit
 * code's bind reaches it.
 */
package com.evravex.mspei.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Process;

import com.evravex.common.util.StorageUtils;
import com.evravex.mspei.activity.CMYAgreementActivity;
import com.evravex.mspei.core.impl.BaseDatabase;
import com.evravex.mspei.service.UpdateService;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AppExitTest {

	/** The update service the exit binds to, as the system would hand it over. */
	private static UpdateService bindableUpdates() {
		CMYApplication app = CMYApplication.getInstance();
		// Any later bindService for UpdateService gets this instance's binder, so the download
		// started on it is the one the exit code sees.
		UpdateService updates = Robolectric.setupService(UpdateService.class);
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpdateService.class), updates.onBind(null));
		return updates;
	}

	private static boolean isOpen(Object dao) throws Exception {
		// database is a private field declared on BaseDatabase, so it is read by reflection. This
		// works for any DAO that extends that class.
		Field database = BaseDatabase.class.getDeclaredField("database");
		database.setAccessible(true);
		return ((SQLiteDatabase) database.get(dao)).isOpen();
	}

	@Test
	public void crashIsRecordedAndTheAppExitsWithStatusOne() {
		bindableUpdates();
		Activity screen = Robolectric.setupActivity(CMYAgreementActivity.class);
		RuntimeException crash = new IllegalStateException("boom");
		// System.exit becomes a SecurityException that carries the status, so the test JVM keeps
		// running and the status can be checked. checkPermission is left empty so that every other
		// check passes, including the later reset to null.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// The test calls the installed default handler directly, as the runtime would for an
			// uncaught crash.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
			// Reaching this line means the handler returned without calling exit.
			fail();
		} catch (SecurityException e) {
			assertEquals("exit 1", e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		// The crash must have been reported to the analytics agent.
		assertTrue(com.umeng.analytics.MobclickAgent.errors.contains(crash));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void exitClosesTheDatabasesStopsAndDeletesTheDownloadsAndFinishesTheScreens() throws Exception {
		CMYApplication app = CMYApplication.getInstance();
		UpdateService updates = bindableUpdates();
		File apk = new File(StorageUtils.getDownloadDir(), "merchant2.apk");
		assertTrue(apk.createNewFile());
		Activity screen = Robolectric.setupActivity(CMYAgreementActivity.class);
		// ServerSocket(0) takes a free port and never answers, so the download stays in progress
		// until something stops it. The try block closes the socket afterwards.
		try (ServerSocket silent = new ServerSocket(0)) {
			updates.startDownload(apk.getPath(), "http://127.0.0.1:" + silent.getLocalPort() + "/merchant2.apk");
			assertTrue(updates.isDownloading());
			AppExitManager.getInstance().exit(0);
			// Idling the main looper runs the work that exit posted, including stopping the
			// download.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(updates.isDownloading());
		}
		assertFalse(isOpen(app.getCarQueryDao()));
		assertFalse(isOpen(app.getUserAccountDao()));
		assertFalse(apk.exists());
		assertTrue(screen.isFinishing());
		// Unlike the crash path, a normal exit must not kill the process.
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
	}
}
