/*
 * Static screen that shows the text from AppUtils.readAgreementText in a single text view. It
 * sends no requests, so onDataEvent does nothing.
 */
package com.evravex.mspei.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.mspei.R;
import com.evravex.mspei.util.AppUtils;

public class CMYAgreementActivity extends CMYActivity {

	private TextView agreementView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate because the base onCreate calls initViews, which looks up
		// R.id.agreement.
		setContentView(R.layout.activity_agreement);
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void initViews() {
		setActionBar(R.string.agreement, null, this);
		agreementView = (TextView) findViewById(R.id.agreement);
		agreementView.setText(AppUtils.readAgreementText());
	}

	@Override
	public final void onDataEvent(JsonObjectWrapper response) {
	}

}
