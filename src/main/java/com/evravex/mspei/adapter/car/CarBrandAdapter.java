/*
 * Binds a list of car brands to rows that show a logo, the brand name and a first-letter section
 * header, and finds the first row for an index letter. getView reuses row views through
 * CarBrandViewHolder and attaches a new CarBrandClickListener on each bind, which hands the chosen
 * brand to the adapter's changeListener. Headers group correctly only when the items arrive
 * ordered by FirstWord.
 */
package com.evravex.mspei.adapter.car;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.evravex.mspei.R;
import com.evravex.mspei.adapter.BaseListAdapter;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.car.CMYCarBrand;
import com.evravex.mspei.util.AppUtils;

/**
 * 车型选择列表适配器
 */
public final class CarBrandAdapter extends BaseListAdapter<CMYCarBrand> implements SectionIndexer {

    public CarBrandAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CarBrandViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_car_brand_item, null);
            holder = new CarBrandViewHolder();
            holder.logo = (ImageView) convertView.findViewById(R.id.car_logo);
            // 首字母
            holder.sectionText = (TextView) convertView.findViewById(R.id.car_item_section);
            holder.nameText = (TextView) convertView.findViewById(R.id.car_brand_name);
            holder.detailText = (TextView) convertView.findViewById(R.id.car_item_arrow_text);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.car_brand_item);

            convertView.setTag(holder);
        } else {
            holder = (CarBrandViewHolder) convertView.getTag();
        }
        CMYCarBrand carBrand = items.get(position);
        // The logo is loaded through the application's shared image cache into the recycled
        // ImageView.
        CMYApplication.getInstance().getImageCache().display(carBrand.BrandLogo, holder.logo);
        // A header appears only where FirstWord differs from the previous row, so FirstWord values
        // A, A, B give the headers "A", "", "B". Every branch sets the text because a recycled row
        // still carries the last header it showed.
        if ((position - 1) >= 0) {
            CMYCarBrand preItem = items.get(position - 1);
            if (carBrand.FirstWord.equals(preItem.FirstWord)) {
                holder.sectionText.setText("");
            } else {
                holder.sectionText.setText(carBrand.FirstWord);
            }
        } else {
            holder.sectionText.setText(carBrand.FirstWord);
        }
        holder.nameText.setText(carBrand.Name);
        // 品牌
        holder.itemLayout.setOnClickListener(new CarBrandClickListener(this, carBrand));
        return convertView;
    }

    @Override
    public final int getPositionForSection(int section) {
        // Scans linearly for the first brand whose FirstWord, converted by
        // AppUtils.toPinyinString, starts with the character whose code equals section. For
        // section 'B' (66) this is the first brand under B, and the method returns -1 when no
        // brand matches.
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof CMYCarBrand) {
                CMYCarBrand brand = (CMYCarBrand) item;
                char first = AppUtils.toPinyinString(brand.FirstWord).charAt(0);
                if(first == section){
                	return i;
                }
            } 
        }
        return -1;
    }

    @Override
    public final int getSectionForPosition(int position) {
    	return position;
    }

    @Override
    public final Object[] getSections() {
        return null;
    }
}
