/*
 * Toggles the tapped photo in the activity's state. It keeps the PhotoItem's selected flag and the
 * selectedImages map, keyed by image path, in step, then refreshes the action-bar counter and the
 * grid adapter.
 */
package com.ralvotro.multiphotopicker.view;

import android.view.View;
import android.widget.AdapterView;

import com.evravex.common.R;
import com.ralvotro.multiphotopicker.model.PhotoItem;

/**
 * Marks or unmarks the tapped photo, at most maxCount of them, and shows the count on "完成".
 */
final class ImageItemClickListener implements AdapterView.OnItemClickListener {
	final CMYImageChooseActivity activity;

	ImageItemClickListener(CMYImageChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PhotoItem item = activity.images.get(position);
		if (item.selected) {
			item.selected = false;
			// Removal by path mirrors the put below, so two items with the same path share one map
			// entry.
			activity.selectedImages.remove(item.imagePath);
		} else if (activity.selectedImages.size() < activity.maxCount) {
			item.selected = true;
			activity.selectedImages.put(item.imagePath, item);
		} else {
			// At the limit nothing is marked; the toast names the maximum.
			CMYImageChooseActivity.showToast("最多选择" + activity.maxCount + "张图片");
		}
		// Rewritten on every tap; for example, 3 of 9 chosen reads 完成(3/9).
		activity.actionBar.setTextById(R.id.actionbar_item1,
				"完成(" + activity.selectedImages.size() + "/" + activity.maxCount + ")");
		activity.adapter.notifyDataSetChanged();
	}
}
