/*
 * Address-picking screen built on the map base. It starts locating on create, puts the base
 * MapView into the layout, and shows nearby places as suggestions under a search box. A fix is
 * reverse geocoded, and the result fills the resolved coordinates, province, district, city and
 * the suggestions list shared with the adapter. A typed keyword is geocoded, and onGeocoded posts
 * MapAddressLocationRunnable on the handler one second later. onAddressResolved does the same
 * field and list update for a result it receives. Scrolling and touching the suggestion list
 * switch its height between one row and all rows.
 */
package com.evravex.mspei.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.evravex.mspei.R;
import com.evravex.mspei.adapter.SuggestAddrAdapter;
import com.evravex.mspei.bean.CMYSuggestAddr;
import com.evravex.mspei.view.EditTextWithDelete;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度地图定位Activity
 */
public class CMYMapAddressActivity extends CMYMapActivity  implements
        View.OnTouchListener, AbsListView.OnScrollListener, Thread.UncaughtExceptionHandler {

    // 地址搜索框
    EditTextWithDelete searchEdit;
    // 地图容器
    private FrameLayout mapContainer;
    // 选择搜索地址列表
    private ListView suggestList;
    // 搜索地址列表Adapter
    private SuggestAddrAdapter suggestAdapter;
    /**
     * resolvedLocation through city are written together by onReverseGeocoded and
     * onAddressResolved; latitude and longitude are kept as String.valueOf text.
     */
    private LatLng resolvedLocation;
    String resolvedLatitude;
    String resolvedLongitude;
    String province;
    String district;
    String city;
    /**
     * Last visible row when a touch scroll starts, compared with currentVisibleItem, the last
     * visible row when scrolling stops, to choose the list height.
     */
    private int previousVisibleItem;
    private int currentVisibleItem;
    // 搜索结果的页码，输入变化时从0开始
    int suggestIndex;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_map);
        super.onCreate(savedInstanceState);
        // Locating starts after super.onCreate, once the base setup is done.
        startLocation();
    }

    @Override
    protected final void initViews() {
        super.initViews();
        mapContainer = (FrameLayout) findViewById(R.id.layoutMap);
        findViewById(R.id.btnLocation).setOnClickListener(this);
        findViewById(R.id.btnBackHome2).setOnClickListener(this);
        // 添加百度地图
        mapContainer.addView(mapView);
        // 搜索框
        searchEdit = (EditTextWithDelete) findViewById(R.id.editSearch);
        // 搜索列表
        suggestList = (ListView) findViewById(R.id.listAddressSuggest);
        // 搜索列表Adapter
        suggestAdapter = new SuggestAddrAdapter(context);
        suggestList.setAdapter(suggestAdapter);
        suggestList.setOnScrollListener(this);
        suggestList.setOnTouchListener(this);
        suggestList
                .setOnItemClickListener(new MapAddressItemClickListener(this));
        searchEdit
                .addTextChangedListener(new MapAddressTextWatcher(this));
        // 搜索框回车事件
        searchEdit.setOnKeyListener(new MapAddressKeyListener(this));
    }

    // 位置更新
    @Override
    public final void onLocationUpdated() {
        super.onLocationUpdated();
        // A failed fix ends at the base class's toast.
        if (location == null) {
            return;
        }
        LatLng fix = new LatLng(location.getLatitude(),
                location.getLongitude());
        // Resets the inherited retry counter before starting a new reverse geocode for this fix.
        retryCount = 0;
        reverseGeocode(fix);
    }

    @Override
    public final void onReverseGeocoded(final ReverseGeoCodeResult result) {
        // A failed reverse geocode ends at the base class's toast.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            // Failures go to the base class, which shows its toast and leaves the list unchanged.
            super.onReverseGeocoded(result);
            return;
        }
        List<PoiInfo> poiList = result.getPoiList();
        resolvedLocation = result.getLocation();
        resolvedLatitude = String.valueOf(resolvedLocation.latitude);
        resolvedLongitude = String.valueOf(resolvedLocation.longitude);
        province = result.getAddressDetail().province;
        district = result.getAddressDetail().district;
        city = result.getAddressDetail().city;
        // The list is rebuilt with one entry (name, address) per POI, and the adapter gets the
        // same list object.
        suggestions.clear();
        for (int i = 0; i < poiList.size(); i++) {
            PoiInfo info = poiList.get(i);
            CMYSuggestAddr address = new CMYSuggestAddr(info.name,
                    info.address);
            suggestions.add(address);
        }
        suggestAdapter.setItems(suggestions);
    }

    /**
     * 搜索地址：关键字经地理编码，找到的位置在onGeocoded中显示在地图上
     */
    final void searchSuggestions(String keyword) {
        // TextUtils.isEmpty is true for null and "", so an empty box starts no search.
        if (!TextUtils.isEmpty(keyword)) {
            geocode(keyword);
        }
    }

    /**
     * Moves the map to a found place and marks it there; the mark lists the addresses around it.
     * A search that found nothing leaves the map as it is.
     */
    final void moveToLocation(LatLng target) {
        if (target != null) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(target));
            markLocation(target);
        }
    }

    @Override
    public final void onGeocoded(GeoCodeResult result) {
        // The result reaches the map one second later, through MapAddressLocationRunnable on the
        // handler.
        retryCount = 0;
        handler.postDelayed(new MapAddressLocationRunnable(this, result),
                1000l);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnLocation:
                // 定位
                onLocationUpdated();
                break;
            case R.id.btnBackHome2:
                goBack();
                break;
            default:
                break;
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Any uncaught exception reported here finishes the activity.
        finish();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // Example: a touch scroll starting with row 2 last visible and stopping at row 5
            // expands the list to all rows; stopping at row 2 or earlier shrinks it to one row.
            case SCROLL_STATE_IDLE:
                currentVisibleItem = view.getLastVisiblePosition();
                if (currentVisibleItem > previousVisibleItem) {
                    if (suggestAdapter != null)
                        updateListHeight(false);
                    return;
                }
                updateListHeight(true);
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                previousVisibleItem = view.getLastVisiblePosition();
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }

    List<CMYSuggestAddr> suggestions = new ArrayList<CMYSuggestAddr>();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Makes the same height choice on finger up, using the last recorded positions; returning
        // false lets the list handle the touch as usual.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.performClick();
            if (currentVisibleItem > previousVisibleItem) {
                if (suggestAdapter != null)
                    updateListHeight(false);
            } else {
                updateListHeight(true);
            }
        }
        return false;
    }

    /**
     * isTop measures only row 0, so it needs at least one item; otherwise it sums every row, and
     * both cases add one divider per item. Example: 4 rows of 60 px with 1 px dividers gives 244
     * px for all rows and 64 px for one.
     */
    private void updateListHeight(boolean isTop) {
        int height = 0;
        if (isTop) {
            View view = suggestAdapter.getView(0, null, suggestList);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
            view.measure(0, 0);
            height += view.getMeasuredHeight();
        } else {
            for (int i = 0; i < suggestAdapter.getCount(); i++) {
                View view = suggestAdapter.getView(i, null, suggestList);
                view.measure(0, 0);
                height += view.getMeasuredHeight();
            }
        }
        ViewGroup.LayoutParams params = suggestList.getLayoutParams();
        params.height = height
                + (suggestList.getDividerHeight() * (suggestAdapter.getCount()));
        suggestList.setLayoutParams(params);
    }

    @Override
    public final void onAddressResolved(ReverseGeoCodeResult result) {
        List<PoiInfo> poiList = result.getPoiList();
        // A null POI list leaves every field and the list as they were.
        if (poiList != null) {
            resolvedLocation = result.getLocation();
            resolvedLatitude = String.valueOf(resolvedLocation.latitude);
            resolvedLongitude = String.valueOf(resolvedLocation.longitude);
            province = result.getAddressDetail().province;
            district = result.getAddressDetail().district;
            city = result.getAddressDetail().city;
            suggestions.clear();
            for (int i = 0; i < poiList.size(); i++) {
                PoiInfo info = poiList.get(i);
                CMYSuggestAddr address = new CMYSuggestAddr(info.name,
                        info.address);
                suggestions.add(address);
            }
            updateListHeight(true);
            suggestAdapter.setItems(suggestions);
            // The POI list is cleared only after its name and address values have been copied into
            // new suggestion objects.
            poiList.clear();
        }
    }
}
