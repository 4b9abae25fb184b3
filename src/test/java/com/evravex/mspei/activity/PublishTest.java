/*
 * Robolectric tests for the photo publish screen running against TestServer, which starts once for
 * the class and stops after it. Each test logs in through the login screen, seeds the
 * application-wide selected-photo list with small PNG files, then opens the publish screen. A
 * photo's uploadState starts at 0 and becomes 1 when its upload succeeds or 2 when it fails. The
 * same action-bar item first starts the uploads. Once its label changes to the done text, a second
 * click finishes the screen and drops photos left in state 2.
 */
package com.evravex.mspei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.evravex.common.application.LXApplication;
import com.evravex.mspei.R;
import com.evravex.mspei.TestServer;
import com.evravex.mspei.application.CMYApplication;
import com.ralvotro.multiphotopicker.model.PhotoItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {

	@BeforeClass
	public static void startServer() throws Exception {
		TestServer.start();
	}

	@AfterClass
	public static void stopServer() {
		TestServer.stop();
	}

	/** Logs in, then opens the publish screen over the given photos (their upload states). */
	static CMYPublishActivity publish(int... states) throws Exception {
		// Login posts to TestServer, and the wait below blocks until the account service reports a
		// session.
		CMYLoginActivity login = Robolectric.buildActivity(CMYLoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.phoneEdt)).setText("13800138000");
		((EditText) login.findViewById(R.id.password_et)).setText("merchant1");
		login.findViewById(R.id.loginBtn).performClick();
		TestServer.await(() -> CMYApplication.getInstance().getAccountService().isLoggedIn());
		// Each given state becomes one 8x8 PNG written to the cache dir as p0.png, p1.png and so
		// on, so every path points at a real, decodable file.
		for (int i = 0; i < states.length; i++) {
			File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p" + i + ".png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			PhotoItem item = new PhotoItem();
			item.imagePath = file.getPath();
			item.uploadState = states[i];
			// The publish screen shows this shared list, as the grid check in the first test
			// confirms, so it must be filled before the activity is built.
			LXApplication.getInstance().addSelectedPhoto(item);
		}
		return Robolectric.buildActivity(CMYPublishActivity.class).setup().get();
	}

	static TextView action(CMYPublishActivity screen) {
		// The single action-bar text item both starts the upload and, after the uploads, finishes
		// the screen.
		return (TextView) screen.actionBar.getActions().findViewById(R.id.actionbar_item);
	}

	@Test
	public void uploadPostsEachPhotoThenDoneKeepsThem() throws Exception {
		CMYPublishActivity screen = publish(0, 0);
		List<PhotoItem> photos = LXApplication.getInstance().getSelectedPhotos();
		assertEquals(photos.get(0), ((GridView) screen.findViewById(R.id.gridView)).getItemAtPosition(0));
		action(screen).performClick();
		// Waiting on the last photo relies on the photos uploading in list order.
		TestServer.await(() -> photos.get(1).uploadState != 0);
		assertEquals(1, photos.get(0).uploadState);
		assertEquals(1, photos.get(1).uploadState);
		// A successful upload records the server-returned address in remotePath.
		assertTrue(photos.get(1).remotePath.startsWith("http://shop.example/upload/u"));
		assertEquals("完成", action(screen).getText().toString());
		action(screen).performClick();
		assertTrue(screen.isFinishing());
		// Nothing failed, so the done click keeps both photos.
		assertEquals(2, photos.size());
	}

	@Test
	public void doneDropsThePhotosWhoseUploadFailed() throws Exception {
		// Photo 0 starts in the failed state 2 and photo 1 in state 0. After done only the
		// uploaded photo remains, now at index 0 with state 1.
		CMYPublishActivity screen = publish(2, 0);
		List<PhotoItem> photos = LXApplication.getInstance().getSelectedPhotos();
		action(screen).performClick();
		TestServer.await(() -> photos.get(1).uploadState != 0);
		action(screen).performClick();
		assertEquals(1, photos.size());
		assertEquals(1, photos.get(0).uploadState);
	}

	@Test
	public void aPhotoDeletedSincePickingFailsAndTheNextIsUploaded() throws Exception {
		ShadowBitmapFactory.setAllowInvalidImageData(false); // a file that is gone decodes to nothing, as on a device
		CMYPublishActivity screen = publish(0, 0);
		List<PhotoItem> photos = LXApplication.getInstance().getSelectedPhotos();
		// The file is removed after picking, so its decode yields nothing.
		new File(photos.get(0).imagePath).delete();
		action(screen).performClick();
		// The failure is recorded at click time, before any wait, while the second photo is still
		// uploading.
		assertEquals(2, photos.get(0).uploadState);
		TestServer.await(() -> photos.get(1).uploadState != 0);
		assertEquals(1, photos.get(1).uploadState);
		assertEquals("完成", action(screen).getText().toString());
	}
}
