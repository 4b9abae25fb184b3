/*
 * Shows the car models (DAO level "4") under the id passed in "key_intent_id" and writes the
 * chosen model into the shared car archives. Models come from the local DAO when the
 * "is_available" flag is set. Otherwise, or whenever "data_net" is set, loadCurrentLevel fetches
 * them and the JSON arrives in onDataEvent. Both paths sort by CategoryNameComparator before
 * filling carTypeAdapter. carTypeAdapter is created in initViews, so initViews must have run
 * before super.onCreate returns.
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
import com.evravex.mspei.adapter.car.CarNameAdapter;
import com.evravex.mspei.application.AppExitManager;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.car.CMYCarArchives;
import com.evravex.mspei.bean.car.CMYCarCategory;
import com.evravex.mspei.comparator.CategoryNameComparator;
import com.markupartist.ActionBarItem;
import com.markupartist.ActionIconType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CMYGuideCarTypeActivity extends CMYBaseGuideCarActivity implements ItemChangeListener {
	private ListView carListView = null;
	private List<CMYCarCategory> carTypes = null;
	private CarNameAdapter carTypeAdapter = null;
	private ImageView brandLogo = null;
	private TextView carInfoText = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate so that initViews' findViewById calls can find
		// their views if the base class runs initViews from there.
		setContentView(R.layout.gui_car_name_layout);
		Intent intent = getIntent();
		// Without the extra, a network error is shown, but execution continues and queries with
		// whatever selectedId already held.
		if (intent.hasExtra("key_intent_id")) {
			selectedId = intent.getStringExtra("key_intent_id");
		}else{
			showNetworkError();
		}
		super.onCreate(savedInstanceState);
		// Becomes true only when the local query returns a non-empty list.
		boolean hasData = false;
		boolean hasAvailableLocalData = CMYApplication.getInstance()
				.getKeyValueStore().get("is_available", false);
		if (hasAvailableLocalData) {

			// Local lookup of children of selectedId at level string "4"; the year screen uses "3"
			// for the level above.
			carTypes = CMYApplication.getInstance().getCarQueryDao().queryCategories(selectedId,"4");

			if (carTypes != null && carTypes.size()!=0) {
				Collections.sort(carTypes, new CategoryNameComparator());
				// Needs carTypeAdapter from initViews; a null or empty result leaves the adapter
				// untouched.
				carTypeAdapter.setItems(carTypes);
				hasData = true;
			}

		}

		// With local data plus "data_net", the local list shows first and onDataEvent later
		// replaces it with the network list.
		if (!hasData || CMYApplication.getInstance().getKeyValueStore().get("data_net", false)) {
			loadCurrentLevel();
		}
	}

	@Override
	public void initViews() {

		carTypes = new ArrayList<CMYCarCategory>();
		ActionBarItem rightItem = new ActionBarItem(ActionIconType.RES_TV,R.string.home_action_brand);
		setActionBar(R.string.cmy_str_fill_types, rightItem,this);
		carListView = (ListView) this.findViewById(R.id.car_name_list);
		brandLogo = (ImageView)this.findViewById(R.id.car_archives_name_headimage);
		carInfoText = (TextView)this.findViewById(R.id.car_archives_name_number);
		archives = CMYApplication.getInstance().getCarArchivesHolder().getArchives();
		CMYApplication.getInstance().getImageCache().display(archives.CarInfo.CarBrandLogo, brandLogo);
		// The header joins brand, series and year with double tabs, and a fixed suffix follows the
		// year.
		carInfoText.setText(archives.CarInfo.CarBrandName + "\t\t" +archives.CarInfo.CarSeriesName
				+"\t\t"+archives.CarInfo.CarYearName+"年款");
		
		carTypeAdapter = new CarNameAdapter(this);
		carTypeAdapter.setChangeListener(this);

		carListView.setAdapter(carTypeAdapter);
		carListView.setDividerHeight(0);
		carListView.setCacheColorHint(0);
		// Sets the inherited level to modelLevel; the year screen assigns yearLevel at the same
		// point.
		level = modelLevel;
	}

	@Override
	public void onDataEvent(JsonObjectWrapper json) {
		// A new list replaces the old one, and each "data" element is parsed from its string form;
		// an empty array gives the adapter an empty list.
		carTypes = new ArrayList<CMYCarCategory>();
		JsonArrayWrapper array = json.getJsonArray("data");

		for (int i = 0; i < array.length(); i++) {
			CMYCarCategory models = (CMYCarCategory) JsonUtils.fromJson(array.get(i).toString(),
					CMYCarCategory.class);
			carTypes.add(models);
		}
		Collections.sort(carTypes,new CategoryNameComparator());
		carTypeAdapter.setItems(carTypes);
	}

	@Override
	public void onItemChange(Object item) {
		CMYCarCategory carType = (CMYCarCategory) item;
		CMYCarArchives carArchives = CMYApplication.getInstance().getCarArchivesHolder().getArchives();
		// Mutates the shared archives object in place, then stores it back.
		carArchives.CarInfo.MarketName = carType.MarketName;
		carArchives.CarModel = String.valueOf(carType.CarID);
		CMYApplication.getInstance().getCarArchivesHolder().setArchives(carArchives);
		Intent intent = new Intent();
		intent.putExtra("key_intent_id", String.valueOf(carType.CarID));
		// setResult comes before clearGuideActivities, so the result is set before the guide
		// screens are cleared.
		setResult(RESULT_OK, intent);
		AppExitManager.getInstance().clearGuideActivities();
		
	}

	
	
}
