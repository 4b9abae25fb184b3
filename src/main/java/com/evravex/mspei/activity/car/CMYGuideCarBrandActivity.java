/*
 * The first picker step, which lists car brands in a side-bar-indexed list. onCreate resets the
 * shared archives, then shows brands from the local query when is_available is set and the query
 * returns any, and fetches them from the network otherwise or when data_net is set. Choosing a
 * brand stores its name and logo in archives and opens the series step for that brand's id.
 * Leaving the screen clears data_net.
 */
package com.evravex.mspei.activity.car;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evravex.common.model.JsonArrayWrapper;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.JsonUtils;
import com.evravex.common.view.CMYSideBar;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.adapter.CMYViewpagerAdapter;
import com.evravex.mspei.adapter.ItemChangeListener;
import com.evravex.mspei.adapter.car.CarBrandAdapter;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.car.CMYCarArchives;
import com.evravex.mspei.bean.car.CMYCarBrand;
import com.evravex.mspei.comparator.BrandFirstWordComparator;
import com.markupartist.ActionBarItem;
import com.markupartist.ActionIconType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CMYGuideCarBrandActivity extends CMYBaseGuideCarActivity implements ItemChangeListener {
    /**
     * These index letters are handed to the side bar in initViews after being copied through a
     * StringBuilder into a new char array.
     */
    private char[] indexLetters = {35, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 35};
    private ListView brandList;
    private CMYSideBar sideBar;
    private List<CMYCarBrand> brands = new ArrayList();
    private CarBrandAdapter adapter = null;
    public List<View> views = null;
    CMYViewpagerAdapter pagerAdapter = null;

    @Override
    protected void onCreate(Bundle bundle) {
        setContentView(R.layout.activity_car_brand);
        super.onCreate(bundle);
        // The held archives are replaced with a new record before any choice, so the later steps
        // fill this one.
        CMYApplication.getInstance().getCarArchivesHolder().setArchives(new CMYCarArchives());

        // The cached list is used only when is_available is true and the query returns at least
        // one brand. When data_net is also true, the cached list is shown and then a network fetch
        // is sent as well.
        boolean useCache = true;
        if (!CMYApplication.getInstance().getKeyValueStore().get("is_available", false)) {
            useCache = false;
        } else {
            brands = CMYApplication.getInstance().getCarQueryDao().queryBrands();
            if (brands == null || brands.size() == 0) {
                useCache = false;
            } else {
                Collections.sort(brands, new BrandFirstWordComparator());
                // adapter was created in initViews, which must have run by this point.
                adapter.setItems(brands);
            }
        }

        if (!useCache || CMYApplication.getInstance().getKeyValueStore().get("data_net", false)) {
            loadCurrentLevel();
        }
    }

    @Override
    public final void initViews() {
        ActionBarItem actionBarItem = new ActionBarItem(ActionIconType.RES_TV, R.string.title_car_brand);
        setActionBar(R.string.mspei_car_guide, actionBarItem, this);
        brandList = (ListView) this.findViewById(R.id.listView_brand);
        sideBar = (CMYSideBar) this.findViewById(R.id.sideBar);
        sideBar.setBackgroundColor(Color.parseColor("#dcdcdc"));
        sideBar.setIndexColor(this.getResources().getColor(R.color.text_black_gray));
        sideBar.bindListView(brandList);
        sideBar.setBackgroundColor(this.getResources().getColor(R.color.bg_white_press));
        StringBuilder indexBuilder = new StringBuilder();
        for (char index : indexLetters) {
            indexBuilder.append(index);
        }

        sideBar.setIndexLetters(indexBuilder.toString().toCharArray());
        sideBar.postInvalidate();
        TextView labelView = (TextView) this.findViewById(R.id.label_index_text);
        sideBar.setHintView(labelView);
        adapter = new CarBrandAdapter(context);
        adapter.setChangeListener(this);
        brandList.setAdapter(adapter);
        brandList.setDividerHeight(0);
        brandList.setCacheColorHint(0);
        // This marks the screen as the brand step, so loadCurrentLevel and the popup's edit path
        // take their brand branches.
        level = brandLevel;
    }

    @Override
    public final void goBack() {
        // key_from is dropped from the object cache and the archives are reloaded before leaving.
        CMYApplication.getInstance().getObjectCache().remove("key_from");
        CMYApplication.getInstance().getCarArchivesHolder().loadArchives();

        // data_net is reset here, so a forced network refresh lasts only until the user leaves the
        // brand step, and leaving shows a no-network toast.
        if (CMYApplication.getInstance().getKeyValueStore().get("data_net", false)) {
            CMYApplication.getInstance().getKeyValueStore().put("data_net", false);
            ToastHelper.getInstance().showToast(R.string.msg_no_network);
        }

        finish();
    }

    @Override
    public final void onDataEvent(JsonObjectWrapper response) {
        // Network data replaces the list contents. Each item in data is parsed into a CMYCarBrand
        // and then sorted with BrandFirstWordComparator, as in the cached path.
        brands.clear();
        JsonArrayWrapper brandArray = response.getJsonArray("data");

        for (int i = 0; i < brandArray.length(); i++) {
            CMYCarBrand brand = (CMYCarBrand) JsonUtils.fromJson(brandArray.get(i).toString(), CMYCarBrand.class);
            brands.add(brand);
        }

        Collections.sort(brands, new BrandFirstWordComparator());
        adapter.setItems(brands);
    }

    @Override
    public final void onItemChange(Object values) {
        CMYCarBrand brand = (CMYCarBrand) values;

        CMYCarArchives archives = CMYApplication.getInstance().getCarArchivesHolder().getArchives();
        archives.CarInfo.CarBrandName = brand.Name;
        archives.CarInfo.CarBrandLogo = brand.BrandLogo;

        CMYApplication.getInstance().getCarArchivesHolder().setArchives(archives);

        Intent intent = new Intent();
        intent.putExtra("key_intent_id", brand.CarID);
        intent.setClass(context, CMYGuideCarSeriesActivity.class);
        startActivityForResultWithAnim(intent, 129, true);
    }
}
