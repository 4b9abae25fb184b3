/*
 * Click handler for one brand row that passes the brand captured at bind time to the adapter's
 * changeListener, which must be set before any row is clicked.
 */
package com.evravex.mspei.adapter.car;

import android.view.View;

import com.evravex.mspei.bean.car.CMYCarBrand;

final class CarBrandClickListener implements View.OnClickListener {

	final CarBrandAdapter adapter;
	final CMYCarBrand brand;
	
	CarBrandClickListener(CarBrandAdapter adapter, CMYCarBrand carBrand){
		this.adapter = adapter;
		this.brand = carBrand;
	}
	
	@Override
	public final void onClick(View v) {
		adapter.changeListener.onItemChange(brand);
	}
	
}
