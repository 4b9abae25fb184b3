/*
 * A screen where the user types free text, which can be prefilled and titled from intent extras,
 * and sends it with the confirm button to the feedback endpoint. onCreate reads the extras, then
 * super.onCreate builds the views through initViews, and after that the confirm click listener is
 * attached. A successful response sets submitted and shows a tip. After that, the next confirm
 * click finishes the screen.
 */
package com.evravex.mspei.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.evravex.common.activity.helper.ActivityLauncher;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.request.car.CMYFeedbackRequest;
import com.evravex.mspei.view.EditTextWithDelete;

public class CMYAddCarInfoActivity extends CMYActivity {
	EditTextWithDelete input = null;
	Button confirmButton = null;
	/**
	 * This is set only by a successful response. Once it is true, the confirm button closes the
	 * screen instead of sending the text again.
	 */
	private boolean submitted = false;
	private String initialData = "";
	private String title = "";

	@Override
	protected void onCreate(Bundle bundle) {
		setContentView(R.layout.activity_addcar_info);
		Intent intent;

		// Extras are read before super.onCreate because confirmButton is used right after it, so
		// initViews has filled the views from title and initialData by then.
		intent = getIntent();
		if(intent.hasExtra("key_intent_data")) {
			initialData = intent.getExtras().getString("key_intent_data");
		}

		if(intent.hasExtra("key_intent_title")) {
			title = intent.getExtras().getString("key_intent_title");
		}

		super.onCreate(bundle);
		confirmButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch(view.getId()) {
			case R.id.confirm_button:
				if (submitted) {// 已提交
					finish();
				} else {
					String text = input.getText().toString();

					// Blank input shows an error toast and sends nothing.
					if (TextUtils.isEmpty(text)) {
						ToastHelper.getInstance().showToast(R.string.msg_error_input);
						return;
					}

					sendRequest("v1/member/feedback", new CMYFeedbackRequest(text), 0);
				}

				break;
			default:
				break;
		}
	}

	@Override
	public final void initViews() {
		if (TextUtils.isEmpty(title)) {
			setActionBar(R.string.mspei_car_add, this);
		} else {
			setActionBar(title, this);
		}

		input = (EditTextWithDelete)findViewById(R.id.editText_car_guide);
		confirmButton = (Button) findViewById(R.id.confirm_button);

		// Prefilled text is shown with the cursor placed after it. With no prefill, the confirm
		// button starts disabled and gray.
		if (!TextUtils.isEmpty(initialData)) {
			input.setText(initialData);
			input.setSelection(initialData.length());
		}else{
			confirmButton.setEnabled(false);
			confirmButton.setBackgroundResource(R.drawable.btn_gray);
		}


		ActivityLauncher.toggleInputDelayed(context, 500);
		input.addTextChangedListener(new CarInfoTextWatcher(this));
	}

	@Override
	public final void onDialogClosed() {
		super.onDialogClosed();
		finish();
	}

	@Override
	public final void onDataEvent(JsonObjectWrapper response) {
		submitted = true;
		showTip(R.string.hint_submit_success);
	}
}
