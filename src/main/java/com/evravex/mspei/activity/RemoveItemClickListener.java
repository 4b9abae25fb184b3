/*
 * Removes one part entry from the quote screen. It decrements partCount, drops the view from
 * itemViews and from the container, then renumbers the rest.
 */
package com.evravex.mspei.activity;

import android.view.View;
import android.widget.TextView;

import com.evravex.mspei.R;
import com.evravex.common.activity.helper.ActivityLauncher;

final class RemoveItemClickListener implements View.OnClickListener {
	final CMYQuoteActivity quoteActivity;
	final View itemView;

	RemoveItemClickListener(CMYQuoteActivity quoteActivity, View itemView) {

		this.quoteActivity = quoteActivity;
		this.itemView = itemView;
	}

	@Override
	public final void onClick(View v) {

		quoteActivity.partCount--;

		quoteActivity.itemViews.remove(itemView);
		quoteActivity.partsContainer.removeView(itemView);
		// 依次给剩余配件重新设置标题和ID
		for (int i = 0; i < quoteActivity.partsContainer.getChildCount(); i++) {
			View child = quoteActivity.partsContainer.getChildAt(i);
			TextView partNameTxt = (TextView) child.findViewById(R.id.part_name_tv);
			partNameTxt.setText(ActivityLauncher.getString(quoteActivity.context, R.string.quote_part, i + 1));

			child.setId(i + 1);
		}
	}
}
