/*
 * Binds car categories to plain rows that show only the name, reusing the category row ids inside
 * layout_car_name_item. Each bind attaches a CarNameClickListener, so a tap reports that category
 * to the adapter's changeListener.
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

public final class CarNameAdapter extends BaseListAdapter<CMYCarCategory> {

	public CarNameAdapter(Context context) {
		super(context);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		CarNameViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_car_name_item, null);
			holder = new CarNameViewHolder();
			holder.nameText = (TextView) convertView.findViewById(R.id.car_type_name);
			holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.car_type_item);
			holder.detailText = (TextView) convertView.findViewById(R.id.car_item_company_text);
			convertView.setTag(holder);
		} else {
			holder = (CarNameViewHolder) convertView.getTag();
		}
		
		// A null list leaves the new or recycled row unbound.
		if (items != null) {
			CMYCarCategory type = items.get(position);
			holder.nameText.setText(type.Name);
			holder.itemLayout.setOnClickListener(new CarNameClickListener(this, type));
		}
		return convertView;
	}

	@Override
	public final void setItems(List<CMYCarCategory> items) {
		// Keeps the list by reference and refreshes the view at once through notifyDataSetChanged.
		this.items = items;
		notifyDataSetChanged();
	}
}
