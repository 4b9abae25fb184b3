/*
 * Shows one message that CMYMessageActivity placed in the application's object cache under
 * key_transfer_msg. If nothing is cached, a toast appears and the screen finishes. Otherwise
 * initViews fills in the title, the content and the formatted time. It shows the action button
 * when the message's Type is not "1" and its CoreData is not empty. Tapping the button opens
 * CoreData as a web page, titled with the message's Title, but only for Type "4".
 */
package com.evravex.mspei.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.StringUtils;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.CMYMessage;
import com.evravex.mspei.util.DateUtils;

public class CMYMessageDetailActivity extends CMYActivity{
	private TextView titleView = null;
	private TextView contentText = null;
	private TextView timeView = null;
	private CMYMessage message = null;
	private Button actionButton = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.cmy_activity_messagedetail);
        Object obj = CMYApplication.getInstance().getObjectCache().load("key_transfer_msg");
        if (obj == null) {
            ToastHelper.getInstance().showToast(R.string.cmy_str_error_appfack);
            finish();
        } else {
            // The cached object is cast straight to CMYMessage, so it must have been stored as
            // that type.
            this.message = (CMYMessage) obj;
        }
        super.onCreate(savedInstanceState);
		// actionButton is only assigned in initViews, so this line relies on that having
		// run during super.onCreate.
		this.actionButton.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        case R.id.message_action:
        	// Only Type "4" reaches the web screen; for any other Type the tap does nothing.
        	if (!message.Type.equals("3") && message.Type.equals("4")) {
        		Intent intent = new Intent();
                intent.putExtra("key_intent_title", message.Title);
                intent.putExtra("key_intent_url", message.CoreData);
                startWebActivity(intent);
			}
        	
			break;
		}
	}
	
	@Override
	public final void initViews() {
		setActionBar(R.string.cmy_str_msgdetail, this);
		this.titleView = (TextView)findViewById(R.id.message_title);
		this.contentText = (TextView)findViewById(R.id.message_content);
		this.timeView = (TextView)findViewById(R.id.message_time);
		this.actionButton = (Button)findViewById(R.id.message_action);
		// Without a message the screen is already finishing (onCreate); there is nothing to show.
		if (message == null) {
			return;
		}
		this.timeView.setText(DateUtils.formatDate(message.Instime));
		contentText.setText(message.Content);
		titleView.setText(message.Title);
		// Otherwise the button keeps whatever visibility the layout gives it.
		if (!message.Type.equals("1") && !StringUtils.isEmpty(message.CoreData)) {
			actionButton.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public final void onDataEvent(JsonObjectWrapper object) {
		// Replies are ignored for every request code.
		switch (requestCode) {
		
		default:
			break;
		}
	}
}
