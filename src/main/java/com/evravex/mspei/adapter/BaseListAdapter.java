/*
 * Extends the shared list adapter with a default row that shows String items as black text with
 * the icon hidden. It adds an enabled switch for all rows and an optional change listener.
 * Subclasses replace getView with their own layouts and holders, and use the items, context,
 * inflater and rootView they inherit from the parent class.
 */
package com.evravex.mspei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evravex.mspei.R;
import com.evravex.mspei.core.AppConstants;

public class BaseListAdapter<T> extends com.evravex.common.adapter.BaseListAdapter<T> implements AppConstants {

	public BaseListAdapter(Context context) {
		super(context);
	}

	/**
	 * Applies to all rows at once: when false, isEnabled reports false for every position, so the
	 * list treats no row as selectable or clickable.
	 */
	public boolean enabled = true;
	/**
	 * Overwritten on each getView call, so it refers to the holder of the last row bound; each
	 * row's own holder is the one kept in its view tag.
	 */
	public TextIconHolder holder;
	public ItemChangeListener changeListener;
	
	public final void setChangeListener(ItemChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	@Override
	public boolean isEnabled(int position) {
		return enabled;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.widget_normal_textview, null);

			this.rootView = convertView;
			holder = new TextIconHolder();
			holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.widget_text_icon_root_layout);
			holder.textView = (TextView) convertView.findViewById(R.id.ui_common_name);
			holder.iconView = (ImageView) convertView.findViewById(R.id.ui_common_icon);
			convertView.setTag(holder);
		} else {
            holder = ((TextIconHolder) convertView.getTag());
        }

		// Items that are not Strings get no binding here, so the row keeps whatever its layout or
		// a previous binding left in it.
		T item = items.get(position);
		if (item instanceof String) {
			holder.textView.setText((String) item);
			holder.textView.setTextColor(getColor(R.color.text_black));
			holder.iconView.setVisibility(View.GONE);
		}
		return convertView;
	}
	
}
