/*
 * Fallback for a geocode request: if no result has arrived by the time this runs, the activity is
 * told there is none by passing null.
 */
package com.evravex.mspei.activity;

/**
 * 可能没返回结果，此时按无结果处理
 * 
 */
final class GeoCoderFallbackRunnable implements Runnable {
  final CMYGeoCoderActivity activity;

  GeoCoderFallbackRunnable(CMYGeoCoderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    if (activity.hasResult == false)
      activity.onGeocoded(null);
  }
}
