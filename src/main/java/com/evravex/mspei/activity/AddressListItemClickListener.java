/*
 * Handles a tap in the address list by marking only the tapped address as selected and refreshing
 * the list. It then returns that address's ID and detail text to the caller as an OK result and
 * closes the activity.
 */
package com.evravex.mspei.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evravex.mspei.bean.CMYMailAddress;

final class AddressListItemClickListener implements AdapterView.OnItemClickListener {
  final CMYAddressListActivity activity;

  AddressListItemClickListener(CMYAddressListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // Every flag is cleared first so at most one address stays selected, and null entries are
    // skipped.
    for (CMYMailAddress addr : activity.addressList)
      if (addr != null)
        addr.isSelect = false;
    CMYMailAddress addr = activity.addressList.get((int) position);
    addr.isSelect = true;
    activity.adapter.notifyDataSetChanged();
    Intent data = new Intent();
    data.putExtra("key_intent_position", addr.AddressID);
    data.putExtra("key_intent_addr", addr.Detail);
    activity.setResult(Activity.RESULT_OK, data);
    activity.finish();
  }
}
