/*
 * Lists delivery stations of province or city type in one generic adapter. The inherited getView
 * builds the row, then this one writes into the inherited holder. A province gets only its name. A
 * city gets its name in orange, a selection icon that starts hidden, and a click listener bound to
 * its position.
 */
package com.evravex.mspei.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evravex.mspei.R;
import com.evravex.mspei.bean.CMYCityStation;
import com.evravex.mspei.bean.CMYProvinceStation;

/**
 * 配送城市列表适配器
 * 
 *
 */
public final class StationListAdapter<T> extends BaseListAdapter<T> {

    public StationListAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View rootView = super.getView(position, convertView, parent);
        T item = items.get(position);
        if (item instanceof CMYProvinceStation) {
            CMYProvinceStation provinceStation = (CMYProvinceStation) item;
            holder.textView.setText(provinceStation.Province);
        } else if (item instanceof CMYCityStation) {
            CMYCityStation cityStation = (CMYCityStation) item;
            holder.iconView.setImageResource(R.drawable.cmy_selected);
            holder.iconView.setVisibility(View.GONE);
            holder.textView.setText(cityStation.Name);
            holder.textView.setTextColor(getColor(R.color.cmy_orange));
            // A new listener is made on each bind so that it carries this row's current position.
            holder.rootLayout.setOnClickListener(new StationClickListener(this, position));
        }
        return rootView;
    }

}
