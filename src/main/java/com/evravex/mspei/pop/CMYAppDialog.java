/*
 * Shows a one-button alert whose message is either a string resource id or plain text. Tapping the
 * button dismisses it and then notifies the optional AppDialogListener. A CountdownTask can close
 * the dialog on its own by reading the package-visible countdown field, but the only constructor
 * sets that field to -1.
 */
package com.evravex.mspei.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evravex.common.activity.listener.AppDialogListener;
import com.evravex.mspei.R;

public class CMYAppDialog extends Dialog implements View.OnClickListener {

	private TextView messageView = null;
	private Button confirmButton = null;
	
	public AppDialogListener callback;
	private Object message;
	
	/**
	 * Seconds left before the dialog closes itself; CountdownTask reads it, and onCreate starts
	 * that task only when the value is above 0.
	 */
	int countdown = 5;

	public CMYAppDialog(Context context,Object msg) {
		super(context, R.style.dialog);
		message = msg;
		countdown = -1;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_cmy_app_alert);

		messageView = (TextView) this.findViewById(R.id.app_alert_message);
		if(message!=null){
			// An Integer is treated as a resource id; any other value must be a String, or the
			// cast throws ClassCastException.
			if(message instanceof Integer){
				messageView.setText((Integer)message);
			}else{
				messageView.setText((String)message);
			}
		}
		confirmButton = (Button) this.findViewById(R.id.dialog_sheet_confirm);
		confirmButton.setOnClickListener(this);
		if(countdown>0){
			new CountdownTask(this).execute(new Integer[]{1000});
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_sheet_confirm:
			dismiss();
			if(callback!=null){
				callback.onConfirm();
			}
			break;

		default:
			break;
		}
	}
	
	public final void close(){
		this.dismiss();
	}
	
	public final void setCallback(AppDialogListener callback) {
		this.callback = callback;
	}
}
