/*
 * Fills an inflated or recycled album row from the PhotoBucket at its position. The cover is
 * loaded through the shared ImageLoader, which is given the first photo's path and its thumbnail
 * path.
 */
package com.ralvotro.multiphotopicker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evravex.common.R;
import com.evravex.common.adapter.BaseListAdapter;
import com.ralvotro.multiphotopicker.cache.ImageLoader;
import com.ralvotro.multiphotopicker.model.PhotoBucket;

/**
 * Album rows: the first photo as the cover, the album name and its photo count.
 */
public final class BucketListAdapter extends BaseListAdapter<PhotoBucket> {

	public BucketListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The list reuses rows; a null convertView means no row is free yet, so one is inflated.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.upphoto_item_bucket_list, null);
		}
		PhotoBucket bucket = items.get(position);
		ImageView cover = (ImageView) convertView.findViewById(R.id.cover);
		if (!bucket.images.isEmpty()) {
			ImageLoader.getInstance(context).display(cover, bucket.images.get(0).imagePath,
					bucket.images.get(0).thumbnailPath);
		}
		((TextView) convertView.findViewById(R.id.title)).setText(bucket.name);
		((TextView) convertView.findViewById(R.id.count)).setText(bucket.images.size() + "张");
		return convertView;
	}
}
