/*
 * Abstract base for map screens. initViews builds a MapView centred on the stored
 * "latitude,longitude" string, or on the default when none is stored, and lifecycle calls are
 * forwarded to that map. onLocationUpdated receives fixes from the geocoder base class: it moves
 * the my-location dot, stores the city and coordinates, and pans the map only on the first fix.
 * markLocation clears overlays, drops a marker and starts a reverse geocode whose listener is
 * MapGeoCoderListener. onReverseGeocoded and onGeocoded handle the results, and subclasses
 * implement onAddressResolved. onPause, onResume and onDestroy call mapView directly, so they rely
 * on initViews having created it.
 */
package com.evravex.mspei.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.util.StringUtils;

/**
 * 地图定位基类
 *
 * @desc CMYMapActivity
 */
public abstract class CMYMapActivity extends CMYGeoCoderActivity {

    // 地图显示
    protected MapView mapView;
    // 地图
    protected BaiduMap baiduMap;
    // 地点
    protected String place = "";
    // 定位模式
    protected LocationMode locationMode = LocationMode.NORMAL;
    // 标记图标
    protected BitmapDescriptor markerIcon = BitmapDescriptorFactory
            .fromResource(R.drawable.ic_marka);
    /**
     * True until the first good fix pans the map; later fixes only move the location dot.
     */
    private boolean firstLocate = true;

    @Override
    protected void initViews() {
        super.initViews();
        // 从本地读取地址定位百度地图. Until one is stored, the map opens at the default location
        // that the app's start stores.
        String location = CMYApplication.getInstance().getKeyValueStore()
                .getString("location", "30.315138,120.265081");
        if (!TextUtils.isEmpty(location)) {
            // The stored format is "latitude,longitude", as written in onLocationUpdated. For
            // example, "31.2,121.5" gives parts[0] as latitude 31.2 and parts[1] as longitude 121.5.
            String[] parts = location.split(",");
            if (StringUtils.isNotEmpty(parts[0])
                    && StringUtils.isNotEmpty(parts[1])) {
                // Double.parseDouble throws NumberFormatException when a part is not a number.
                double longitude = Double.parseDouble(parts[1]);
                double latitude = Double.parseDouble(parts[0]);
                // 设置起始位置为上次定位的位置
                LatLng start = new LatLng(latitude, longitude);
                // 配置地图参数，设为起始位置
                BaiduMapOptions options = new BaiduMapOptions()
                        .mapStatus(new MapStatus.Builder().target(start)
                                .build());
                // The map is built in code rather than from the layout, so a subclass has to add
                // mapView to a container itself.
                mapView = new MapView(context, options);
                baiduMap = mapView.getMap();
                // 普通地图
                baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                // 关闭实时交通
                baiduMap.setTrafficEnabled(false);
                // 允许地图获取定位
                baiduMap.setMyLocationEnabled(true);
                // 设置定位模式
                baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                        locationMode, true, markerIcon));
                baiduMap.setOnMapClickListener(new MapClickListener(this));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarding pause, resume and destroy keeps the map's rendering and resources in step
        // with the activity.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onReverseGeocoded(final ReverseGeoCodeResult result) {
        // 检查反地理编码结果
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(context, "抱歉，未能定位到此城市", Toast.LENGTH_LONG).show();
            return;
        }
        // On success, old overlays are cleared so only the ic_marksb marker remains, and the map
        // animates to it.
        baiduMap.clear();
        baiduMap.addOverlay(new MarkerOptions().position(result.getLocation())
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_marksb)));
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(result
                .getLocation().latitude, result.getLocation().longitude));
        baiduMap.animateMapStatus(update);
    }

    @Override
    public void onGeocoded(GeoCodeResult result) {
        // 检查地理编码结果
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            // Only a failure is handled here; a good result does nothing unless a subclass
            // overrides this.
            Toast.makeText(context, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLocationUpdated() {
        // location is the inherited fix, and null means locating failed.
        if (location == null) {
            // 显示失败信息
            ToastHelper.getInstance().show(R.string.location_failed2);
        } else {
            // 接受到新定位，更新定位图标位置
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100).speed(100).accuracy(50).satellitesNum(20)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            baiduMap.setMyLocationData(locData);
            // 上次定位的城市
            CMYApplication
                    .getInstance()
                    .getKeyValueStore()
                    .putString("current_city", location.getCity());
            // Saved as "latitude,longitude", latitude first, to match the split in initViews.
            double longitude = location.getLongitude();
            // Stored latitude first, for example "31.2,121.5", and read back by the next
            // initViews.
            double latitude = location.getLatitude();
            // 将定位地址保留到本地文件
            CMYApplication
                    .getInstance()
                    .getKeyValueStore()
                    .putString("location",
                            "" + latitude + "," + longitude);
            // The null check covers a map that initViews did not create because the stored string
            // lacked two parts.
            if (firstLocate && baiduMap != null) {
                firstLocate = false;
                // 地图状态切换，移动到定位的位置
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(
                        location.getLatitude(), location.getLongitude()));
                baiduMap.animateMapStatus(update);
            }
        }
    }

    public final void markLocation(LatLng location) {
        double mLatitude = location.latitude;
        double mLongitude = location.longitude;

        // Clearing first leaves at most one marker on the map.
        baiduMap.clear();
        LatLng point = new LatLng(mLatitude, mLongitude);
        // 构建Marker图标
        BitmapDescriptor bitmap = markerIcon;
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        // 在地图上添加Marker，并显示
        baiduMap.addOverlay(option);
        // 反地理编码
        GeoCoder mGeoCoder = GeoCoder.newInstance();
        ReverseGeoCodeOption mReverseGeoCodeOption = new ReverseGeoCodeOption();
        mReverseGeoCodeOption
                .location(location);
        mGeoCoder.reverseGeoCode(mReverseGeoCodeOption);
        mGeoCoder.setOnGetGeoCodeResultListener(new MapGeoCoderListener(this));
    }

    /**
     * Subclasses implement this to take a reverse-geocode result along with its POI list.
     */
    public abstract void onAddressResolved(ReverseGeoCodeResult result);
}
