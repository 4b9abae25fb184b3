/*
 * Shows the user's mailing addresses. initViews sets up the list and adapter and then requests the
 * data with code 115, and onDataEvent rebuilds the list from the response. A reload, or a
 * RESULT_OK return from screens started with codes 122 or 123, fetches the list again.
 */
package com.evravex.mspei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;

import com.evravex.common.model.JsonArrayWrapper;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.JsonUtils;
import com.evravex.mspei.R;
import com.evravex.mspei.adapter.MailAddressAdapter;
import com.evravex.mspei.bean.CMYMailAddress;

import java.util.ArrayList;
import java.util.List;

public class CMYAddressListActivity extends CMYActivity {
	List<CMYMailAddress> addressList;
	MailAddressAdapter adapter;
	/**
	 * Built at construction with this activity as its argument, before initViews attaches it to
	 * the list view.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new AddressListItemClickListener(
			this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before super.onCreate, because the base onCreate calls initViews,
		// which uses the list view.
		setContentView(R.layout.activity_address_list);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected final void initViews() {
		setActionBar(R.string.mailaddresslist_title, this);
		initListView();
		// The adapter keeps working on this same list, which the 115 response clears and refills
		// in place.
		addressList = new ArrayList<CMYMailAddress>();
		adapter = new MailAddressAdapter(this);
		adapter.setItems(addressList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
		this.loadAddressList();
	}

	private void loadAddressList() {
		sendRequest("v1/address/list",
				buildPageRequest("",""),
				115);
	}

	@Override
	public final void onDataEvent(JsonObjectWrapper response) {
		super.onDataEvent(response);
		switch (requestCode) {
		// Code 55 triggers a full reload, which requests the list again.
		case 55:
			this.reload();
			break;
		case 115:
			addressList.clear();
			JsonObjectWrapper dataWrapper = response.getJsonObject("data");
			// The count in the response's data object sets the total count, and the entries come
			// from its list array.
			setTotalCount(dataWrapper.optInt("count"));
			JsonArrayWrapper addressArray = dataWrapper.getJsonArray("list");
			for (int i = 0; i < addressArray.length(); i++) {
				// Null entries and entries that fail to parse are skipped, so the shown list can
				// be shorter than the array.
				if (addressArray.get(i) == null) {
					continue;
				}
				CMYMailAddress mailAddress = (CMYMailAddress) JsonUtils.fromJson(addressArray.get(i).toString(), CMYMailAddress.class);
				if(mailAddress != null){
				addressList.add(mailAddress);
				}
			}
			// When no usable entries remain, the empty view is shown in place of the list.
			if(addressList == null || addressList.size() == 0){
				showEmptyView(true);
			}else{
				showEmptyView(false);
			}

			adapter.setItems(addressList);
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 122:
				loadAddressList();
				break;
			case 123:
				loadAddressList();
				break;
			}
		}
	}

	@Override
	public final void reload() {
		super.reload();
		this.loadAddressList();
	}

}
