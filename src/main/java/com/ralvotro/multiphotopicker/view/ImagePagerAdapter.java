package com.ralvotro.multiphotopicker.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralvotro.multiphotopicker.cache.ImageLoader;
import com.ralvotro.multiphotopicker.model.PhotoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One full-size photo per page. It pages over its own copy of the list, so that removeItem and
 * the caller's removal from the chosen photos remove one photo, not two.
 */
final class ImagePagerAdapter extends PagerAdapter {
	private final Context context;
	private final List<PhotoItem> items;

	ImagePagerAdapter(Context context, List<PhotoItem> items) {
		this.context = context;
		this.items = new ArrayList<PhotoItem>(items);
	}

	final void removeItem(int position) {
		if (position < items.size()) {
			items.remove(position);
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView image = new ImageView(context);
		PhotoItem item = items.get(position);
		// Decoded from the photo itself, scaled to the screen.
		ImageLoader.getInstance(context).displayImage(image, null, item.imagePath, false);
		container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return image;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/** After a removal every page is built again. */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
