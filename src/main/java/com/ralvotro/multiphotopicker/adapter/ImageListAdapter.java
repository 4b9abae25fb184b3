/*
 * Binds PhotoItem entries to cells, showing each photo through the shared ImageLoader and marking
 * the selected ones. A cell is inflated only when none is offered for reuse, and its child views
 * are cached in an ImageViewHolder kept as the cell's tag.
 */
package com.ralvotro.multiphotopicker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evravex.common.R;
import com.evravex.common.adapter.BaseListAdapter;
import com.ralvotro.multiphotopicker.model.PhotoItem;
import com.ralvotro.multiphotopicker.cache.ImageLoader;

/**
 * 成员图片选择适配器
 */
public final class ImageListAdapter extends BaseListAdapter<PhotoItem> {

	/**
	 * 成员图片选择适配器
	 * 
	 * @param context
	 */
	public ImageListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ImageViewHolder imageViewHolder;

		if (convertView == null) {
			convertView = View.inflate(context, R.layout.upphoto_item_image_list, null);

			imageViewHolder = new ImageViewHolder();

			imageViewHolder.image = (ImageView) convertView.findViewById(R.id.image);
			imageViewHolder.selectedTag = (ImageView) convertView.findViewById(R.id.selected_tag);
			imageViewHolder.selectedBg = (TextView) convertView.findViewById(R.id.image_selected_bg);

			convertView.setTag(imageViewHolder);
		} else {
			// A reused cell already carries the holder set in the branch above.
			imageViewHolder = (ImageViewHolder) convertView.getTag();
		}

		// items and context come from BaseListAdapter; position must lie within items.
		final PhotoItem photoItem = items.get(position);

		ImageLoader.getInstance(context).display(imageViewHolder.image, photoItem.imagePath, photoItem.thumbnailPath);

		// Both branches set the icon, its visibility and the background, because a reused cell may
		// still show the previous photo's state.
		if (photoItem.selected) {
			imageViewHolder.selectedTag.setImageDrawable(context.getResources().getDrawable(R.drawable.img_result_lv3));
			imageViewHolder.selectedTag.setVisibility(View.VISIBLE);
			imageViewHolder.selectedBg.setBackgroundResource(R.drawable.img_capture);
		} else {
			imageViewHolder.selectedTag.setImageDrawable(null);
			imageViewHolder.selectedTag.setVisibility(View.GONE);
			imageViewHolder.selectedBg.setBackgroundResource(R.color.common_background);
		}

		return convertView;
	}
}
