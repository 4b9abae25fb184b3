/*
 * Returns a tapped address suggestion to the calling screen. The suggestion's address and name go
 * into an OK result intent with the location fields below, and then the activity goes back.
 */
package com.evravex.mspei.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;


final class MapAddressItemClickListener implements AdapterView.OnItemClickListener {
  final CMYMapAddressActivity activity;

  MapAddressItemClickListener(CMYMapAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent();
    intent.putExtra("key_intent_data", activity.suggestions.get(position).address);
    intent.putExtra("key_intent_addressname", activity.suggestions.get(position).name);
    // Province, city, district and the resolved coordinates come from the activity's own state,
    // not from the tapped suggestion, so they hold whatever was last resolved there.
    intent.putExtra("key_intent_addressprovince", activity.province);
    intent.putExtra("key_intent_addresscity", activity.city);
    intent.putExtra("key_intent_addressdistrict", activity.district);
    intent.putExtra("key_intent_addresslait", activity.resolvedLatitude);
    intent.putExtra("key_intent_addresslonggit", activity.resolvedLongitude);
    activity.setResult(Activity.RESULT_OK, intent);
    activity.goBack();
  }
}
