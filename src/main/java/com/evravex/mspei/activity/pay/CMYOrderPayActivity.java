package com.evravex.mspei.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.activity.core.impl.PendingAction;
import com.evravex.mspei.request.pay.CMYOrderPayRequest;

/**
 * The pay screen, started with the pay id (key_intent_unitepayid) and the amount (key_intent_data).
 * Paying sends v1/pay/order; once paid the result screen follows. An unpaid answer stays here, its
 * message shown by the shared reply handler. Leaving asks first (CONFIRMPAY).
 */
public class CMYOrderPayActivity extends CMYActivity {
	private String unitePayId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_order_pay);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initViews() {
		setActionBar(R.string.cmy_str_order_payment, this);
		unitePayId = getIntent().getStringExtra("key_intent_unitepayid");
		((TextView) findViewById(R.id.pay_money_text)).setText(getString(R.string.pay_money, getIntent().getStringExtra("key_intent_data")));
		((TextView) findViewById(R.id.pay_id_text)).setText(getString(R.string.pay_id, unitePayId));
		findViewById(R.id.pay_submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.pay_submit) {
			// No coupon, car, comment, recharge money or location goes with the payment here.
			sendRequest("v1/pay/order", new CMYOrderPayRequest(unitePayId, "", "", "", "", "1", "", ""), 22);
		}
	}

	@Override
	public final void onDataEvent(JsonObjectWrapper result) {
		Intent intent = new Intent(this, CMYPayResultActivity.class);
		intent.putExtra("key_intent_pay_result", "success");
		startActivityWithAnim(intent);
		finish();
	}

	@Override
	public final void goBack() {
		showDialog(PendingAction.CONFIRMPAY, R.string.pay_give_up, null);
	}
}
