/*
 * The second picker step, which lists the series of the brand whose id arrives as key_intent_id
 * and shows that brand's logo and name from the shared archives. Like the brand step, it uses the
 * local category query at depth 2 when is_available is set and the query returns rows, and fetches
 * from the network otherwise or when data_net is set. Choosing a series stores its name in
 * archives and opens the year step with that series' id.
 */
package com.evravex.mspei.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evravex.common.model.JsonArrayWrapper;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.JsonUtils;
import com.evravex.mspei.R;
import com.evravex.mspei.adapter.ItemChangeListener;
import com.evravex.mspei.adapter.car.CarCategoryAdapter;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.car.CMYCarArchives;
import com.evravex.mspei.bean.car.CMYCarCategory;
import com.evravex.mspei.comparator.CategoryCompanyComparator;
import com.markupartist.ActionBarItem;
import com.markupartist.ActionIconType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CMYGuideCarSeriesActivity extends CMYBaseGuideCarActivity implements ItemChangeListener {
	private ListView seriesList = null;
	private ImageView logoView = null;
	private TextView brandNameView = null;
	private List<CMYCarCategory> series = null;
	private CarCategoryAdapter adapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Without the extra, a network error is shown and brandId stays unset, but the setup below
		// still runs.
		if(this.getIntent().hasExtra("key_intent_id")) {
			brandId = this.getIntent().getExtras().getString("key_intent_id");
		} else {
			showNetworkError();
		}

		// The layout must be set before super.onCreate, because initViews looks up views
		// in it.
		setContentView(R.layout.activity_car_series);
		super.onCreate(savedInstanceState);
		// The local rows are used only when is_available is true and the query for this brand at
		// depth 2 returns at least one row.
		boolean useDbData = true;
		if(!CMYApplication.getInstance().getKeyValueStore().get("is_available", false)) {
			useDbData = false;
		} else {
			series = CMYApplication.getInstance().getCarQueryDao().queryCategories(brandId, "2");
			if(series == null || series.size() == 0) {
				useDbData = false;
			} else {
				Collections.sort(series, new CategoryCompanyComparator());
				adapter.setItems(series);
			}
		}

		if(!useDbData || CMYApplication.getInstance().getKeyValueStore().get("data_net", false)) {
			loadCurrentLevel();
		}
	}

	@Override
	public final void initViews() {
		series = new ArrayList();
		ActionBarItem actionBarItem = new ActionBarItem(ActionIconType.RES_TV, R.string.title_car_series);
		super.setActionBar(R.string.mspei_car_guide_series, actionBarItem, this);
		seriesList = (ListView) this.findViewById(R.id.listView_series);
		logoView = (ImageView) this.findViewById(R.id.image_view_brand_logo);
		brandNameView = (TextView) this.findViewById(R.id.text_view_brand_name);
		// Archives is read here, after the brand step has stored the brand name and logo in it.
		archives = CMYApplication.getInstance().getCarArchivesHolder().getArchives();
		CMYApplication.getInstance().getImageCache().display(archives.CarInfo.CarBrandLogo, logoView);
		brandNameView.setText(archives.CarInfo.CarBrandName);
		seriesList.setDividerHeight(0);
		seriesList.setCacheColorHint(0);
		adapter = new CarCategoryAdapter(context);
		adapter.setChangeListener(this);
		seriesList.setAdapter(adapter);
		// Setting seriesLevel makes loadCurrentLevel send brandId with depth 2.
		level = seriesLevel;
	}

	@Override
	public final void onDataEvent(JsonObjectWrapper response) {
		// Each response builds a new list rather than clearing the old one, then sorts it with
		// CategoryCompanyComparator.
		series = new ArrayList();
		JsonArrayWrapper data = response.getJsonArray("data");

		for(int i = 0; i < data.length(); ++i) {
			CMYCarCategory item = (CMYCarCategory) JsonUtils.fromJson(data.get(i).toString(), CMYCarCategory.class);
			series.add(item);
		}

		Collections.sort(series, new CategoryCompanyComparator());
		adapter.setItems(series);
	}

	@Override
	public final void onItemChange(Object values) {
		CMYCarCategory series = (CMYCarCategory) values;
		CMYCarArchives carInfo = CMYApplication.getInstance().getCarArchivesHolder().getArchives();
		carInfo.CarInfo.CarSeriesName = series.Name;
		CMYApplication.getInstance().getCarArchivesHolder().setArchives(carInfo);
		Intent intent = new Intent();
		// CarID is concatenated with an empty string so the extra is stored as a String, the type
		// this screen itself reads back with getString.
		intent.putExtra("key_intent_id", series.CarID + "");
		intent.setClass(context, CMYGuideCarYearActivity.class);
		startActivityForResultWithAnim(intent, 129, true);
	}
}
