/*
 * initViews wires the list and adapter, then calls reload. reload empties the kept coupons and
 * sends the bonus request with tag 14. onDataEvent parses each listed coupon, keeps those the
 * order total reaches, then hands the list to the adapter. onItemClick returns a coupon only when
 * the screen was started for a result.
 */
package com.evravex.mspei.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.evravex.common.model.JsonArrayWrapper;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.JsonUtils;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.adapter.CouponAdapter;
import com.evravex.mspei.bean.CMYCoupon;
import com.evravex.mspei.request.order.CMYOrderBonusRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The merchant's unused coupons (v1/order/bonus). Started for a result with an order total
 * (key_intent_data), it lists the coupons that total reaches and returns the tapped one under
 * key_intent_data.
 */
public class CMYCouponActivity extends CMYActivity implements AdapterView.OnItemClickListener {
	private List<CMYCoupon> coupons = new ArrayList<CMYCoupon>();
	private CouponAdapter couponAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.cmy_activity_base_lv);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initViews() {
		setActionBar(R.string.cmy_str_coupon, this);
		initListView();
		couponAdapter = new CouponAdapter(this);
		listView.setAdapter(couponAdapter);
		listView.setOnItemClickListener(this);
		reload();
	}

	@Override
	public final void reload() {
		super.reload();
		// The list is cleared here so that a reload replaces the earlier rows, since onDataEvent
		// only adds to them.
		coupons.clear();
		sendRequest("v1/order/bonus", new CMYOrderBonusRequest(""), 14);
	}

	@Override
	public final void onDataEvent(JsonObjectWrapper result) {
		// The total is read on each reply; when it is missing (null), every coupon is kept.
		String total = getIntent().getStringExtra("key_intent_data");
		JsonArrayWrapper list = result.getJsonObject("data").getJsonArray("list");
		for (int i = 0; i < list.length(); i++) {
			CMYCoupon coupon = (CMYCoupon) JsonUtils.fromJson(list.get(i).toString(), CMYCoupon.class);
			// LimitMoney is the least total the coupon takes, compared as a number.
			if (total == null || new BigDecimal(coupon.LimitMoney).compareTo(new BigDecimal(total)) <= 0) {
				// Example: a coupon with LimitMoney 100 is kept for a total of 100.00 or 150 but
				// not for 99.5. BigDecimal.compareTo ignores scale, so 100 equals 100.00.
				coupons.add(coupon);
			}
		}
		couponAdapter.setItems(coupons);
		// The empty view shows whenever no coupon passes the filter, not only when the server
		// sends none.
		showEmptyView(coupons.isEmpty());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object coupon = parent.getItemAtPosition(position);
		// A screen started without a result request has no calling activity, so a tap there does
		// nothing.
		if (coupon instanceof CMYCoupon && getCallingActivity() != null) {
			Intent data = new Intent();
			data.putExtra("key_intent_data", (CMYCoupon) coupon);
			setResult(RESULT_OK, data);
			finish();
		}
	}
}
