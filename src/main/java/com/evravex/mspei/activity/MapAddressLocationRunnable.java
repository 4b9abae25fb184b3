/*
 * Holds one geocode result and, when run, moves the map activity to that result's location.
 */
package com.evravex.mspei.activity;

import com.baidu.mapapi.search.geocode.GeoCodeResult;

/**
 * 定位到地理编码结果所在位置
 * 
 */
final class MapAddressLocationRunnable implements Runnable {
  final CMYMapAddressActivity activity;

  final GeoCodeResult result;

  MapAddressLocationRunnable(CMYMapAddressActivity activity, GeoCodeResult result) {
    this.activity = activity;
    this.result = result;
  }

  @Override
  public void run() {
    activity.moveToLocation(result.getLocation());
  }
}
