/*
 * City picker for one province. The province must be in the object cache under
 * "key_tranfer_province" before this screen starts, because initViews reads it and lists its
 * cities. Picking a city saves its name and region id in the key-value store, returns the name
 * with RESULT_OK and closes the screen.
 */
package com.evravex.mspei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.evravex.mspei.R;
import com.evravex.mspei.adapter.ItemChangeListener;
import com.evravex.mspei.adapter.StationListAdapter;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.CMYCityStation;
import com.evravex.mspei.bean.CMYProvinceStation;

public class CMYChangeCityActivity extends CMYActivity implements
		ItemChangeListener {

	private ListView cityListView;
	private StationListAdapter<CMYCityStation> cityAdapter;
	private CMYProvinceStation province;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.listing_citys_layout);
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void initViews() {

		province = (CMYProvinceStation) CMYApplication
				.getInstance().getObjectCache().get("key_tranfer_province");
		setActionBar(province.Province, this);
		initScrollView(R.layout.citys_layout);
		// The list is fixed by the cached province, so pull-to-refresh is turned off.
		scrollRefresh.setPullRefreshEnabled(false);
		cityListView = (ListView) contentView.findViewById(R.id.city_list);
		cityAdapter = new StationListAdapter<CMYCityStation>(context);
		cityListView.setAdapter(cityAdapter);
		cityAdapter.setChangeListener(this);
		cityAdapter.setItems(province.CityList);
	}

	@Override
	public final void onItemChange(Object obj) {
		// The adapter reports the tapped position as an Integer, which is used as an index into
		// province.CityList.
		int position = (Integer) obj;
		CMYCityStation city = province.CityList.get(position);
		CMYApplication.getInstance().getKeyValueStore().put("select_city",
				city.Name);
		CMYApplication.getInstance().getKeyValueStore().put("select_city_id",
				city.RegionID);
		Intent data = new Intent();
		data.putExtra("key_intent_data", city.Name);
		setResult(RESULT_OK, data);
		finish();
	}

}
