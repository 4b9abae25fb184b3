/*
 * Drives the photo picker from album list to photo grid to publish screen to zoom screen. Albums
 * come from MediaStore rows. The selection limit is read from the object cache key
 * "can_add_image_size", and the chosen photos live in LXApplication.getSelectedPhotos, which the
 * publish and zoom screens share. next and grid chain the screens through the intents each one
 * starts. A last test checks that sampling a thumbnail leaves no file descriptor open on the
 * image.
 */
package com.ralvotro.multiphotopicker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.evravex.common.R;
import com.evravex.common.application.LXApplication;
import com.evravex.mspei.activity.CMYPublishActivity;
import com.ralvotro.multiphotopicker.cache.ImageLoader;
import com.ralvotro.multiphotopicker.model.PhotoBucket;
import com.ralvotro.multiphotopicker.model.PhotoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

	/**
	 * Checks the target class of the intent the given activity started, then builds the target
	 * with that same intent so its extras reach onCreate.
	 */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Inserts three photos under DCIM and one under Pictures, sets the limit, picks the DCIM album
	 * and returns the photo grid it opens.
	 */
	static CMYImageChooseActivity grid(int limit) {
		// Robolectric's MediaStore names the album after the first folder: DCIM holds a, c and d.
		for (String photo : new String[] { "DCIM/a.jpg", "Pictures/b.jpg", "DCIM/c.jpg", "DCIM/d.jpg" }) {
			ContentValues row = new ContentValues();
			// For example, "DCIM/a.jpg" gives the folder "DCIM/" with its slash, and the display
			// name "a.jpg".
			row.put(MediaStore.Images.Media.RELATIVE_PATH, photo.substring(0, photo.indexOf('/') + 1));
			row.put(MediaStore.Images.Media.DISPLAY_NAME, photo.substring(photo.indexOf('/') + 1));
			LXApplication.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
		}
		LXApplication.getInstance().getObjectCache().put("can_add_image_size", limit);
		CMYImageBucketChooseActivity albums = Robolectric.buildActivity(CMYImageBucketChooseActivity.class).setup().get();
		ListView list = (ListView) albums.findViewById(R.id.listview);
		// Album order is not fixed, so the DCIM row is found from the name in row 0.
		int dcim = ((PhotoBucket) list.getAdapter().getItem(0)).name.equals("DCIM") ? 0 : 1;
		assertEquals("3张", ((TextView) list.getAdapter().getView(dcim, null, list).findViewById(R.id.count)).getText().toString());
		list.performItemClick(null, dcim, dcim);
		assertTrue(albums.isFinishing());
		return next(albums, CMYImageChooseActivity.class);
	}

	/**
	 * The done button's text shows how many photos are selected out of the limit.
	 */
	static String done(CMYImageChooseActivity screen) {
		return ((TextView) screen.actionBar.findViewById(R.id.actionbar_item1)).getText().toString();
	}

	@Test
	public void publishPicksPhotosFromAnAlbumAndTheZoomScreenDeletesOne() {
		ActivityController<CMYPublishActivity> publish = Robolectric.buildActivity(CMYPublishActivity.class).setup();
		// Setup alone starts the album chooser. Reading that intent here also removes it, and grid
		// then builds its own album screen.
		assertEquals(CMYImageBucketChooseActivity.class.getName(),
				shadowOf(publish.get()).getNextStartedActivity().getComponent().getClassName());
		CMYImageChooseActivity photos = grid(9);
		GridView cells = (GridView) photos.findViewById(R.id.gridview);
		assertEquals(3, cells.getAdapter().getCount());
		cells.performItemClick(null, 0, 0);
		cells.performItemClick(null, 2, 2);
		assertEquals("完成(2/9)", done(photos));
		photos.actionBar.findViewById(R.id.actionbar_item1).performClick();
		assertTrue(photos.isFinishing());

		// After the resume, the grid shows the two chosen photos plus the add tile, which gives
		// three cells.
		publish.pause().resume();
		assertFalse(publish.get().isFinishing());
		GridView published = (GridView) publish.get().findViewById(com.evravex.mspei.R.id.gridView);
		assertEquals(3, published.getAdapter().getCount());
		published.performItemClick(null, 1, 1);
		// Tapping cell 1 opens the zoom screen with its pager on the second photo.
		CMYImageZoomActivity zoom = next(publish.get(), CMYImageZoomActivity.class);
		ViewPager pager = (ViewPager) zoom.findViewById(R.id.viewpager);
		assertEquals(1, pager.getCurrentItem());
		// Delete removes the current photo from the shared list, which leaves one photo and one
		// page.
		zoom.findViewById(R.id.photo_bt_del).performClick();
		assertEquals(1, LXApplication.getInstance().getSelectedPhotos().size());
		assertEquals(1, pager.getAdapter().getCount());
	}

	@Test
	public void selectionStopsAtTheLimitAndCountsUnmarks() {
		CMYImageChooseActivity photos = grid(2);
		GridView cells = (GridView) photos.findViewById(R.id.gridview);
		// With a limit of 2, the third tap is refused with a toast and the count stays at 2.
		for (int i = 0; i < 3; i++) {
			cells.performItemClick(null, i, i);
		}
		assertEquals("完成(2/2)", done(photos));
		assertEquals("最多选择2张图片", ShadowToast.getTextOfLatestToast());
		// Tapping a marked cell unmarks it and lowers the count to 1.
		cells.performItemClick(null, 0, 0);
		assertEquals("完成(1/2)", done(photos));
		photos.actionBar.findViewById(R.id.actionbar_item1).performClick();
		assertEquals(cells.getAdapter().getItem(1), LXApplication.getInstance().getSelectedPhotos().get(0));
	}

	@Test
	public void atTheLimitThereIsNoAddTileAndUploadedPhotosAreKept() {
		List<PhotoItem> chosen = LXApplication.getInstance().getSelectedPhotos();
		// Fills the limit of nine, with only the first photo marked as uploaded (uploadState 1).
		for (int i = 0; i < 9; i++) {
			PhotoItem item = new PhotoItem();
			item.uploadState = i == 0 ? 1 : 0;
			chosen.add(item);
		}
		CMYPublishActivity publish = Robolectric.buildActivity(CMYPublishActivity.class).setup().get();
		// The room left is computed as 9 - 9 = 0.
		assertEquals(0, LXApplication.getInstance().getObjectCache().get("can_add_image_size"));
		GridView published = (GridView) publish.findViewById(com.evravex.mspei.R.id.gridView);
		assertEquals(9, published.getAdapter().getCount());

		// Built without an intent, the zoom screen opens on page 0, which is the uploaded photo.
		CMYImageZoomActivity zoom = Robolectric.buildActivity(CMYImageZoomActivity.class).setup().get();
		zoom.findViewById(R.id.photo_bt_del).performClick();
		assertEquals("该图片已上传过不能删除", ShadowToast.getTextOfLatestToast());
		assertEquals(9, chosen.size());

		// Clearing indexes 1 to 8 leaves only the uploaded photo.
		chosen.subList(1, 9).clear(); // the uploaded one is the last photo left
		zoom = Robolectric.buildActivity(CMYImageZoomActivity.class).setup().get();
		zoom.findViewById(R.id.photo_bt_del).performClick();
		// Deleting that last photo is refused as well, so the screen stays open and the list keeps
		// one photo.
		assertFalse(zoom.isFinishing());
		assertEquals(1, chosen.size());
	}

	@Test
	public void aSampledThumbnailLeavesItsFileClosed() throws Exception {
		File photo = new File(LXApplication.getInstance().getCacheDir(), "big.png");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		assertNotNull(ImageLoader.getInstance(LXApplication.getInstance()).decodeSampledBitmap(photo.getPath(), true));
		// On Linux, each entry in /proc/self/fd resolves to a file this process holds open. No
		// match means the loader closed the photo.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			assertNotEquals(photo.getCanonicalPath(), fd.getCanonicalPath());
		}
	}
}
