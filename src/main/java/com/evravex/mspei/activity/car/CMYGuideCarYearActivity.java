/*
 * Shows the model years (DAO level "3") for the series id in "key_intent_id" and passes the chosen
 * year on to the model screen. The loading order matches the model screen: the local DAO when
 * "is_available" is set, the network via loadCurrentLevel when nothing was found or "data_net" is
 * set. Both paths sort by CategoryYearComparator. yearAdapter is assigned only in initViews and
 * must exist before the local branch runs. Picking a year stores it in the car archives and starts
 * CMYGuideCarTypeActivity for result.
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
import com.evravex.mspei.adapter.car.CarYearAdapter;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.car.CMYCarArchives;
import com.evravex.mspei.bean.car.CMYCarCategory;
import com.evravex.mspei.comparator.CategoryYearComparator;
import com.markupartist.ActionBarItem;
import com.markupartist.ActionIconType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CMYGuideCarYearActivity extends CMYBaseGuideCarActivity implements ItemChangeListener {
	private ListView yearListView = null;
	private ImageView brandLogo = null;
	private TextView carInfoText = null;
	private List<CMYCarCategory> yearList = null;
	private CarYearAdapter yearAdapter = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.gui_car_year_layout);
		Intent intent = getIntent();
		if (intent.hasExtra("key_intent_id")) {
			// Reads the same extra as getStringExtra would, through the Bundle.
			selectedId = intent.getExtras().getString("key_intent_id");
		}else{
			// Continues after the error, so the query below uses the previous selectedId.
			showNetworkError();
		}
		super.onCreate(savedInstanceState);
		boolean hasData = false;
		boolean hasAvailableLocalData = CMYApplication.getInstance()
				.getKeyValueStore().get("is_available", false);
		if (hasAvailableLocalData) {

			yearList = CMYApplication.getInstance().getCarQueryDao().queryCategories(selectedId,"3");

			if (yearList != null && yearList.size()!=0) {
				Collections.sort(yearList, new CategoryYearComparator());
				// Reached only with a non-empty local list, which sets hasData and may skip the
				// network load.
				yearAdapter.setItems(yearList);
				hasData = true;
			}
			
		}

		// Network load runs when local data was missing or empty, or always when "data_net" is
		// true.
		if (!hasData || CMYApplication.getInstance().getKeyValueStore().get("data_net", false)) {
			loadCurrentLevel();
		}
	}

	@Override
	public void initViews() {
		ActionBarItem rightItem = new ActionBarItem(ActionIconType.RES_TV,R.string.home_action_car_year);
		setActionBar(R.string.cmy_str_fill_year, rightItem,this);
		yearListView = (ListView) this.findViewById(R.id.car_year_list);
		brandLogo = (ImageView)this.findViewById(R.id.car_archives_name_headimage);
		carInfoText = (TextView)this.findViewById(R.id.car_archives_name_number);
		archives = CMYApplication.getInstance().getCarArchivesHolder().getArchives();
		CMYApplication.getInstance().getImageCache().display(archives.CarInfo.CarBrandLogo, brandLogo);
		// Only brand and series are shown, because the year is the value being chosen on this
		// screen.
		carInfoText.setText(archives.CarInfo.CarBrandName + "\t\t" +archives.CarInfo.CarSeriesName);
				
		// Built with the inherited context field, where the model screen passes this.
		yearAdapter = new CarYearAdapter(context);
		yearAdapter.setChangeListener(this);
		yearListView.setAdapter(yearAdapter);
		yearListView.setDividerHeight(0);
		yearListView.setCacheColorHint(0);
		level = yearLevel;
	}

	@Override
	public void onDataEvent(JsonObjectWrapper json) {
		// Each response builds a fresh list that replaces any earlier local or network list.
		yearList = new ArrayList<CMYCarCategory>();
		JsonArrayWrapper array = json.getJsonArray("data");
		
		for (int i = 0; i < array.length(); i++) {
			CMYCarCategory year = (CMYCarCategory) JsonUtils.fromJson(array.get(i).toString(), CMYCarCategory.class);
			yearList.add(year);
		}
		Collections.sort(yearList,new CategoryYearComparator());
		yearAdapter.setItems(yearList);
	}

	@Override
	public void onItemChange(Object item) {
		CMYCarCategory year = (CMYCarCategory)item;
		CMYCarArchives carArchives = CMYApplication.getInstance().getCarArchivesHolder().getArchives();
		// The numeric Year is stored as text, and the model screen's header later shows it.
		carArchives.CarInfo.CarYearName = String.valueOf(year.Year);
		CMYApplication.getInstance().getCarArchivesHolder().setArchives(carArchives);
		Intent intent = new Intent();
		// The chosen row's CarID becomes the next screen's selectedId, which that screen queries
		// at level "4".
		intent.putExtra("key_intent_id", String.valueOf(year.CarID));
		intent.setClass(context,CMYGuideCarTypeActivity.class);
		// Request code 129; the model screen answers with RESULT_OK and the model id as a string.
		startActivityForResultWithAnim(intent, 129, true);
		
	}

	
}
