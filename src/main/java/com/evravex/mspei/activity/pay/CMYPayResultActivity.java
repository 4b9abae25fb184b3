package com.evravex.mspei.activity.pay;

import android.os.Bundle;
import android.widget.TextView;

import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;

/**
 * The pay result screen, started with the result (key_intent_pay_result): "success" reads paid,
 * anything else unpaid.
 */
public class CMYPayResultActivity extends CMYActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_pay_result);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initViews() {
		setActionBar(R.string.cmy_str_pay_result, this);
		boolean paid = "success".equals(getIntent().getStringExtra("key_intent_pay_result"));
		((TextView) findViewById(R.id.pay_result_text)).setText(paid ? R.string.pay_result_success : R.string.pay_result_unpaid);
	}
}
