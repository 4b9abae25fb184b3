/*
 * Binds CMYHb bonus entries to list rows and marks at most one row as chosen with a check icon.
 * Callers set the chosen row through setSelectedPosition, which redraws the list; the starting
 * value of -1 matches no row, so no check shows until one is set.
 */
package com.evravex.mspei.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evravex.mspei.R;
import com.evravex.mspei.bean.CMYHb;

public final class BonusAdapter extends BaseListAdapter<CMYHb> {

	private int selectedPosition = -1;

	public BonusAdapter(final Context context) {
		super(context);
	}

	@Override
	public final View getView(final int position, View convertView, final ViewGroup parent) {
		BonusHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_bonus, null);
			holder = new BonusHolder();

			holder.rowLayout = (RelativeLayout) convertView.findViewById(R.id.list_item_bonus_container);
			holder.titleView = (TextView) convertView.findViewById(R.id.list_item_bonus_title);
			holder.checkIcon = (ImageView) convertView.findViewById(R.id.list_item_bonus_status);

			convertView.setTag(holder);
		} else {
			holder = (BonusHolder) convertView.getTag();
		}

		if (items != null) {
			CMYHb item = items.get(position);

			// Row 0 shows the bare bonus name, while every other row fills the format string with
			// the name and the money as its two arguments.
			if (position == 0) {
				holder.titleView.setText(item.BonusName);
			} else {
				holder.titleView.setText(String.format(context.getResources().getString(R.string.ui_bonus_textview_text), item.BonusName, item.BonusMoney));
				holder.titleView.setTextColor(context.getResources().getColor(R.color.text_black));
			}

			// Evaluated on every bind, so a recycled row drops the check icon of the row it showed
			// before.
			holder.checkIcon.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
		}

		return convertView;
	}

	/**
	 * Any int is accepted; a value outside 0 to count-1 matches no row and clears the check from
	 * all of them.
	 */
	public final void setSelectedPosition(final int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

}
