/*
 * Click handler that keeps the category of one name row and passes it to the adapter's
 * changeListener, which has to be set before any tap.
 */
package com.evravex.mspei.adapter.car;

import android.view.View;

import com.evravex.mspei.bean.car.CMYCarCategory;

final class CarNameClickListener implements View.OnClickListener {

	final CarNameAdapter adapter;
	final CMYCarCategory category;

	CarNameClickListener(CarNameAdapter adapter, CMYCarCategory category) {
		this.adapter = adapter;
		this.category = category;
	}

	@Override
	public final void onClick(View v) {
		adapter.changeListener.onItemChange(category);
	}

}
