/*
 * Marks a location on the map for both a plain map tap and a tap on a point of interest, using the
 * tapped position; the point-of-interest callback returns false.
 */
package com.evravex.mspei.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

final class MapClickListener implements BaiduMap.OnMapClickListener {
  
  final CMYMapActivity activity;

  MapClickListener(CMYMapActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onMapClick(LatLng position) {
    activity.markLocation(position);
  }

  @Override
  public boolean onMapPoiClick(MapPoi poi) {
    LatLng position = poi.getPosition();
    activity.markLocation(position);
    return false;
  }
}
