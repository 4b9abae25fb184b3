/*
 * Binds car categories to rows that show each entry's Year as text, using the same row layout as
 * the name list. Each bind attaches a CarYearClickListener that reports the tapped category to the
 * adapter's changeListener.
 */
package com.evravex.mspei.adapter.car;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evravex.mspei.R;
import com.evravex.mspei.adapter.BaseListAdapter;
import com.evravex.mspei.bean.car.CMYCarCategory;

import java.util.List;

public final class CarYearAdapter extends BaseListAdapter<CMYCarCategory> {

	public CarYearAdapter(Context context) {
		super(context);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		CarYearViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_car_name_item, null);
			holder = new CarYearViewHolder();
			holder.yearText = (TextView) convertView.findViewById(R.id.car_type_name);
			holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.car_type_item);
			convertView.setTag(holder);
		} else {
			holder = (CarYearViewHolder) convertView.getTag();
		}
		
		// There is no null check here, so setItems must have supplied a list before the list view
		// asks for any row.
		CMYCarCategory type = items.get(position);
		holder.yearText.setText(String.valueOf(type.Year));
		holder.itemLayout.setOnClickListener(new CarYearClickListener(this, type));
		return convertView;
	}

	@Override
	public final void setItems(List<CMYCarCategory> items) {
		this.items = items;
		notifyDataSetChanged();
	}
}
