/*
 * Shows the chosen photos in a grid followed by an add cell, which disappears once the list holds
 * PhotoLimits.maxImages photos. The adapter keeps the caller's list itself, so changes to that
 * list appear on the next redraw.
 */
package com.ralvotro.multiphotopicker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.evravex.common.R;
import com.ralvotro.multiphotopicker.model.PhotoItem;
import com.ralvotro.multiphotopicker.cache.ImageLoader;
import com.ralvotro.multiphotopicker.cache.PhotoLimits;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示选择图片的适配器
 */
public final class PublishGridAdapter extends BaseAdapter {

	private Context context;
	private List<PhotoItem> items = new ArrayList<PhotoItem>();
	
	/**
	 * 展示选择图片的适配器
	 * 
	 * @param context
	 */
	public PublishGridAdapter(Context context, List<PhotoItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list gives only the add cell and a full list exactly maxImages cells; otherwise
		// one extra is added, e.g. maxImages 9 and 3 photos give 4 cells, the add cell at position
		// 3.
		return (items == null) ? 1 : (items.size() == PhotoLimits.maxImages) ? PhotoLimits.maxImages : items.size() + 1;
	}

	@Override
	public Object getItem(int position) {

		// Returns null at the add cell's position, so callers must check before casting to
		// PhotoItem.
		return (items != null && items.size() == PhotoLimits.maxImages) ? items.get(position)
				: (items != null && position >= 0 && position < items.size()) ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh view is inflated for every position instead of reusing convertView, which the
		// ViewHolder lint suppression covers.
		View view = View.inflate(context, R.layout.upphoto_item_publish, null);
		ImageView photo = (ImageView) view.findViewById(R.id.item_grid_image);
		ImageButton postreqIb = (ImageButton) view.findViewById(R.id.postreq_ib);
		// The add cell is at index items.size(); when the list is full that index is past the last
		// cell, so none is drawn.
		boolean isAdd = (position == ((items == null) ? 0 : items.size()));

		if (isAdd) {
			photo.setImageResource(R.drawable.btn_add_pic);
			photo.setBackgroundResource(R.color.common_background);
		} else {
			PhotoItem photoItem = items.get(position);

			// uploadState 0 hides the badge, 1 shows the orange check and any other value shows
			// the close image.
			if(photoItem.uploadState ==0){
				postreqIb.setVisibility(View.GONE);
			} else {
				postreqIb.setVisibility(View.VISIBLE);
				if(photoItem.uploadState == 1){
					postreqIb.setBackgroundResource(R.drawable.img_check_orange);
				} else {
					postreqIb.setBackgroundResource(R.drawable.img_close);
				}
			}
			
			ImageLoader.getInstance(context).display(photo, photoItem.imagePath, photoItem.thumbnailPath);
		}

		return view;
	}
}
