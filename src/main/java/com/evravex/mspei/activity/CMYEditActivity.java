/*
 * Provides a single-field editor screen that another screen opens with one of several string
 * extras, and that returns the edited value as a result under that same extra key. initViews reads
 * which extra is present and sets the title, hint, input type, length limit and a numeric
 * requestType code. submit then uses that code to validate and return the text. The action-bar
 * finish button calls submit(true), while going back calls submit(false), which returns the
 * original value unchanged.
 */
package com.evravex.mspei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.StringUtils;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;

public class CMYEditActivity extends CMYActivity {
	private Button clearButton	= null;
	TextView countView			= null;
	EditText inputEdit			= null;
	
	/**
	 * Selects the validation in submit. It stays 0 when no known extra is present, so submitting
	 * empty text then does nothing and non-empty text is returned unchecked.
	 */
	private int requestType 	= 0;
	private String initialValue = "";
	/**
	 * Limit shown in the counter. 16 is kept for nicknames and when no extra matches; the other
	 * kinds set their own value.
	 */
	int maxLength				= 16;
	/**
	 * Each branch sets this to the extra it read, so the caller gets the value back under the key
	 * it sent. It stays empty when nothing matched.
	 */
	private String extraKey 	= "";
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate so its views exist before anything looks them
		// up.
		setContentView(R.layout.activity_edit);
		super.onCreate(savedInstanceState);
		// clearButton and inputEdit are assigned in initViews, so these calls depend on initViews
		// having run by the end of super.onCreate.
		clearButton.setOnClickListener(this);
		inputEdit.setOnKeyListener(keyListener);
	}

	@Override
	public final void initViews() {
		clearButton	= (Button) findViewById(R.id.input_clear);
		countView	= (TextView) findViewById(R.id.count_tv);
		inputEdit	= (EditText) findViewById(R.id.input_et);
		inputEdit.requestFocus();
		
		Intent intent			= getIntent();
		
		int titleResId			= R.string.cmy_str_mine_info_username;
		
		// Extras are tested in this order and the first match wins. The title falls back to the
		// user-name string when none matches.
		if (intent.hasExtra("intent_key_nickname")) {
			initialValue		= intent.getExtras().getString("intent_key_nickname");
			requestType			= 102;
			titleResId			= R.string.edit_show_nick;
			inputEdit.setHint(R.string.edit_hint_nick);
			extraKey			= "intent_key_nickname";
		} else if (intent.hasExtra("key_intent_company")) {
			initialValue		= intent.getExtras().getString("key_intent_company");
			requestType			= 132;
			titleResId			= R.string.edit_show_company;
			inputEdit.setHint(R.string.edit_hint_company);
			extraKey			= "key_intent_company";
			maxLength			= 30;
		} else if (intent.hasExtra("key_intent_km")) {
			initialValue		= intent.getExtras().getString("key_intent_km");
			requestType			= 121;
			titleResId			= R.string.edit_show_km;
			inputEdit.setHint(R.string.edit_hint_km);
			// The numeric kinds get a digits-only keyboard. Seven digits allow values up to
			// 9999999, which is past the 600000 ceiling checked in submit.
			inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
			maxLength			= 7;
			extraKey			= "key_intent_km";
		} else if (intent.hasExtra("key_intent_lastkm")) {
			initialValue		= intent.getExtras().getString("key_intent_lastkm");
			requestType			= 130;
			titleResId			= R.string.edit_show_last_km;
			inputEdit.setHint(R.string.edit_hint_last_km);
			inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
			maxLength			= 7;
			extraKey			= "key_intent_lastkm";
		} else if (intent.hasExtra("key_intent_driving_age")) {
			initialValue		= intent.getExtras().getString("key_intent_driving_age");
			requestType			= 127;
			titleResId			= R.string.edit_show_driving_age;
			inputEdit.setHint(R.string.edit_hint_driving_age);
			inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
			maxLength			= 3;
			extraKey			= "key_intent_driving_age";
		} else if (intent.hasExtra("key_intent_phone")) {
			initialValue		= intent.getExtras().getString("key_intent_phone");
			requestType			= 113;
			titleResId			= R.string.edit_show_phone;
			inputEdit.setHint(R.string.edit_hint_phone);	
			inputEdit.setInputType(InputType.TYPE_CLASS_PHONE);
			maxLength			= 11;
			extraKey			= "key_intent_phone";
		} else if (intent.hasExtra("key_intent_addr")) {
			initialValue		= intent.getExtras().getString("key_intent_addr");
			requestType			= 114;
			titleResId			= R.string.edit_show_addr;
			inputEdit.setHint(R.string.edit_hint_addr);
			// Address input may wrap over several lines instead of scrolling sideways.
			inputEdit.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			inputEdit.setHorizontallyScrolling(false);
			inputEdit.setSingleLine(false);
			maxLength			= 30;
			extraKey			= "key_intent_addr";
		} else if (intent.hasExtra("key_intent_cartype")) {
			initialValue		= intent.getExtras().getString("key_intent_cartype");
			requestType			= 123;
			titleResId			= R.string.edit_show_car_format;
			inputEdit.setHint(R.string.edit_hint_car_format);
			extraKey			= "key_intent_cartype";
			maxLength			= 30;
		} else if (intent.hasExtra("key_intent_mainbusiness")) {
			initialValue		= intent.getExtras().getString("key_intent_mainbusiness");
			requestType			= 124;
			titleResId			= R.string.edit_show_main_busy;
			inputEdit.setHint(R.string.edit_hint_main_busy);
			extraKey			= "key_intent_mainbusiness";
			maxLength			= 30;
		}
		
		com.markupartist.ActionBarItem submitAction = new com.markupartist.ActionBarItem(com.markupartist.ActionIconType.RES_TV, R.string.btn_finish);
		setActionBar(titleResId, submitAction, this);
		
		// An empty or missing initial value leaves the field showing its hint.
		if (!StringUtils.isEmpty(initialValue)) {
			inputEdit.setText(initialValue);
		}
		
		// Puts the cursor after any prefilled text so that typing appends to it.
		Editable etext = inputEdit.getText();
		if (etext instanceof Spannable) {
	        Selection.setSelection((Spannable) etext, etext.length());
	    }
		
		// Shows characters remaining over the limit. For example, a nickname "abc" gives 16 - 3 =
		// 13 and the text "13/16".
		countView.setText(maxLength - etext.length() + "/" + maxLength);
		inputEdit.addTextChangedListener(new MaxLengthTextWatcher(this));
	}
	
	/**
	 * Created at construction, before onCreate attaches it to inputEdit.
	 */
	View.OnKeyListener keyListener = new EditEnterKeyListener(this);
	
	/**
	 * With isSubmit false, initialValue is returned instead of the typed text, so backing out
	 * hands the caller its original value with RESULT_OK.
	 */
	void submit(boolean isSubmit) {
		Intent intent 		= new Intent();
		String value 		= inputEdit.getText().toString().trim();
		
		if(!isSubmit){
			value = initialValue;
		}
		
		// Validation runs only on submit, for empty text or for the numeric kinds 121, 127 and
		// 130. Those three kinds can finish from inside the switch. Any other kind with empty text
		// gets a warning, or nothing when no case matches, and the screen stays open.
		if (isSubmit && (TextUtils.isEmpty(value) || requestType == 121 || requestType == 127 || requestType == 130)) {
			// 输入为空时按编辑类型提示; mileage and driving age are checked whether empty or not, and
			// returned once they pass
			switch (requestType) {
			case 101:
				ToastHelper.getInstance().showWarnToast(R.string.cmy_str_error_no_name);
				break;
			case 102:
				ToastHelper.getInstance().showWarnToast(R.string.edit_warn_null_nick);
				break;
			case 113:
				ToastHelper.getInstance().showWarnToast(R.string.edit_warn_null_phone);
				break;
			case 114:
				ToastHelper.getInstance().showWarnToast(R.string.edit_warn_null_addr);
				break;
			case 121:
				try {
					// Empty or non-numeric text makes parseFloat throw, which shows the format
					// warning. For example, "0" fails the range check, "600000" passes and
					// "600001" fails.
					float km	= Float.parseFloat(value);
					if (km > 600000 || km <= 0) {
						ToastHelper.getInstance().showWarnToast(R.string.edit_warn_km);
					} else {
						setResult(RESULT_OK, intent.putExtra(extraKey, value));
						finish();
					}
				} catch (Exception e) {
					ToastHelper.getInstance().showWarnToast(R.string.edit_warn_km_format);
				}
				break;
			case 127:
				try {
					// Accepts whole numbers from 0 to 70 inclusive. "71" gets the range warning
					// and "7.5" gets the format warning.
					int drivingAge 	= Integer.parseInt(value);
					if (drivingAge < 0 || drivingAge > 70) {
						ToastHelper.getInstance().showWarnToast(R.string.edit_warn_driving_age);
					} else {
						setResult(RESULT_OK, intent.putExtra(extraKey, value));
						finish();
					}
				} catch (Exception e) {
					ToastHelper.getInstance().showWarnToast(R.string.edit_warn_driving_age_format);
				}
				break;
			case 130:
				try {
					float km	= Float.parseFloat(value);
					if (km > 600000 || km <= 0) {
						ToastHelper.getInstance().showWarnToast(R.string.edit_warn_km);
					} else {
						setResult(RESULT_OK, intent.putExtra(extraKey, value));
						finish();
					}
				} catch (Exception e) {
					ToastHelper.getInstance().showWarnToast(R.string.edit_warn_km_format);
				}
				break;
			default:
				break;
			}
		} else {
			// Reached for non-empty text of the non-numeric kinds and for every back press. The
			// trimmed text, or the initial value, goes back under extraKey.
			intent.putExtra(extraKey, value);
			
			setResult(RESULT_OK, intent);
			finish();
		}
    }
	
	@Override
	public final void goBack() {
		submit(false);
	}

	@Override
	public final void onDataEvent(JsonObjectWrapper responseModel) {
		
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		int id = v.getId();
		switch (id) {
		case R.id.input_clear:
			inputEdit.setText("");
			break;
		default:
			break;
		}
	}
	
	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount,
			KeyEvent event) {
		return super.onKeyMultiple(keyCode, repeatCount, event);
	}
	
	@Override
	public final void onActionRightClick(){
		super.onActionRightClick();
		
		submit(true);
	}
}
