/*
 * Binds car categories to rows that show the name under a company header. The header appears only
 * at the first row of each run of equal Company values. Rows are recycled through
 * CarCategoryViewHolder, and each bind attaches a CarCategoryClickListener that reports the
 * category to the adapter's changeListener.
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

/**
 * 车型选择列表适配器
 */
public final class CarCategoryAdapter extends BaseListAdapter<CMYCarCategory> {

	public CarCategoryAdapter(Context context) {
		super(context);
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		CarCategoryViewHolder holder; 
	    if (convertView == null) {	
	    	convertView = LayoutInflater.from(context).inflate(R.layout.layout_car_type_item, null);
	    	holder = new CarCategoryViewHolder();
	    	holder.headerText = (TextView) convertView.findViewById(R.id.car_item_header);
	    	holder.nameText= (TextView) convertView.findViewById(R.id.car_type_name);
	    	holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.car_type_item);
	    	holder.companyLayout = (RelativeLayout) convertView.findViewById(R.id.car_item_company);
	    	holder.companyText = (TextView) convertView.findViewById(R.id.car_item_company_text);
	    	convertView.setTag(holder);
	    } else {
	    	holder = (CarCategoryViewHolder) convertView.getTag();
	    }
	   
	    // With a null list, the inflated or recycled row is returned unbound.
	    if (items != null) {
	    	CMYCarCategory carType = items.get(position);
	    	holder.nameText.setText(carType.Name);
	    	// For Company values X, X, Y the header shows on rows 0 and 2 and is hidden on row 1.
	    	// Both text and visibility are set every time because recycled rows keep their
	    	// previous state.
	    	if (position > 0) {
				CMYCarCategory prev = items.get(position - 1);
				if (carType.Company.equals(prev.Company)) {
					holder.companyText.setText("");
					holder.companyLayout.setVisibility(View.GONE);
				} else {
					holder.companyText.setText(carType.Company);
					holder.companyLayout.setVisibility(View.VISIBLE);
				}
	    	} else {
				holder.companyText.setText(carType.Company);
				holder.companyLayout.setVisibility(View.VISIBLE);
	    	}
	    	holder.itemLayout.setOnClickListener(new CarCategoryClickListener(this, carType));
	    }
	    return convertView;
	}

	@Override
	public final void setItems(List<CMYCarCategory> items) {
		// Keeps the caller's list by reference and redraws at once, so later changes to that list
		// appear on the next refresh.
		this.items = items;
		notifyDataSetChanged();
	}
}
