/*
 * Grid adapter for CMYPopGridActivity that shows each CMYOption's ServiceName in a cell. Cells are
 * reused, and each one keeps its title view in a TextIconHolder stored as the view's tag.
 */
package com.evravex.mspei.pop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evravex.mspei.R;
import com.evravex.mspei.adapter.BaseListAdapter;
import com.evravex.mspei.adapter.TextIconHolder;
import com.evravex.mspei.bean.CMYOption;

final class OptionGridAdapter extends BaseListAdapter<CMYOption>  {
	final CMYPopGridActivity activity;
	
	public OptionGridAdapter(CMYPopGridActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		TextIconHolder holder;
		// A new cell is inflated only when no recycled view is passed in; otherwise the holder is
		// taken back from the view's tag.
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_cmy_grid_scalable_item, null);
			holder = new TextIconHolder();
			holder.textView = (TextView)convertView.findViewById(R.id.scalable_title);
			convertView.setTag(holder);
		}else{
			holder = (TextIconHolder)convertView.getTag();
		}
		// With a null or empty list the cell is returned without its text being set.
		if(items!=null&&items.size()>0){
			CMYOption option = items.get(position);
			holder.textView.setText(option.ServiceName);
		}
		return convertView;
	}
}
