/*
 * Click handler that holds the category of one year row and forwards it to the adapter's
 * changeListener, which must be set before a row is tapped.
 */
package com.evravex.mspei.adapter.car;

import android.view.View;

import com.evravex.mspei.bean.car.CMYCarCategory;

final class CarYearClickListener implements View.OnClickListener {

	final CarYearAdapter adapter;
	final CMYCarCategory category;

	CarYearClickListener(CarYearAdapter adapter, CMYCarCategory category) {
		this.adapter = adapter;
		this.category = category;
	}

	@Override
	public final void onClick(View v) {
		adapter.changeListener.onItemChange(category);
	}

}
