/*
 * Geocoder listener for the map screen. It drops forward geocode results and passes each
 * reverse-geocode result to the activity's onAddressResolved as is, so address resolution is
 * finished by the activity.
 */
package com.evravex.mspei.activity;

import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

final class MapGeoCoderListener implements OnGetGeoCoderResultListener {
  final CMYMapActivity activity;

  MapGeoCoderListener(CMYMapActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGetGeoCodeResult(GeoCodeResult result) {

  }

  /**
   * 反地理编码结果回调
   * 
   * @param result
   *          反地理编码查询结果
   */
  @Override
  public final void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
    activity.onAddressResolved(result);
  }

}
