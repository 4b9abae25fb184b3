package com.ralvotro.multiphotopicker.cache;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ralvotro.multiphotopicker.model.PhotoBucket;
import com.ralvotro.multiphotopicker.model.PhotoItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's photos from the MediaStore, grouped into albums (buckets).
 */
public final class ImageFetcher {

	private final ContentResolver resolver;

	private ImageFetcher(Context context) {
		resolver = context.getContentResolver();
	}

	/**
	 * A fetcher over the given context's content resolver; it keeps nothing between calls.
	 */
	public static ImageFetcher getInstance(Context context) {
		return new ImageFetcher(context);
	}

	/**
	 * A new list on each call: the albums in the order of their newest photo, each photo with its
	 * thumbnail file where the MediaStore has one.
	 */
	public List<PhotoBucket> getBuckets() {
		Map<String, String> thumbnails = new HashMap<String, String>();
		Cursor cursor = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA }, null, null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				thumbnails.put(cursor.getString(0), cursor.getString(1));
			}
			cursor.close();
		}

		Map<String, PhotoBucket> buckets = new LinkedHashMap<String, PhotoBucket>();
		cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
						MediaStore.Images.Media.BUCKET_DISPLAY_NAME },
				null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (cursor != null) {
			while (cursor.moveToNext()) {
				PhotoBucket bucket = buckets.get(cursor.getString(2));
				if (bucket == null) {
					bucket = new PhotoBucket();
					bucket.name = cursor.getString(2);
					buckets.put(bucket.name, bucket);
				}
				PhotoItem item = new PhotoItem();
				item.imagePath = cursor.getString(1);
				item.thumbnailPath = thumbnails.get(cursor.getString(0));
				bucket.images.add(item);
			}
			cursor.close();
		}
		return new ArrayList<PhotoBucket>(buckets.values());
	}
}
