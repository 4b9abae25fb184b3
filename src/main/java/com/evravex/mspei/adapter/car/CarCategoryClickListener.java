/*
 * Click handler for one category row that holds the category bound at that moment and forwards it
 * to the adapter's changeListener, which must already be set.
 */
package com.evravex.mspei.adapter.car;

import android.view.View;

import com.evravex.mspei.bean.car.CMYCarCategory;

final class CarCategoryClickListener implements View.OnClickListener {

	final CarCategoryAdapter adapter;
	final CMYCarCategory category;
	
	CarCategoryClickListener(CarCategoryAdapter adapter, CMYCarCategory category){
		this.adapter = adapter;
		this.category = category;
	}
	
	@Override
	public final void onClick(View v) {
		adapter.changeListener.onItemChange(category) ;
	}

}
