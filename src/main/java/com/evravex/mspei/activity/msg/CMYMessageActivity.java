/*
 * Shows the user's messages in a list and opens one on tap. A list request (code 34) adds entries
 * to the shared messages list, which the adapter displays. A tap stores the chosen message and its
 * id, then sends a read request (code 35). The reply to that request lowers the cached unread
 * count and marks the matching row read. It then puts the message in the application's object
 * cache under key_transfer_msg and opens CMYMessageDetailActivity, which reads it back from there.
 */
package com.evravex.mspei.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.evravex.common.model.JsonArrayWrapper;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.JsonUtils;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.adapter.MessageAdapter;
import com.evravex.mspei.adapter.MessageListener;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.CMYMessage;
import com.evravex.mspei.request.CMYMsgRequest;

import java.util.ArrayList;
import java.util.List;

public class CMYMessageActivity extends CMYActivity implements MessageListener,
        AdapterView.OnItemClickListener {
    /**
     * Shared with the adapter and cleared by reload; each list reply appends its items to it.
     */
    private List<CMYMessage> messages = null;
    private MessageAdapter messageAdapter = null;
    /**
     * Id of the tapped message, kept so the read reply can find its row.
     */
    private String messageId = "";
    private CMYMessage selectedMessage = null;
    private void requestMessageList() {
        sendRequest("v1/message/list", buildPageRequest("", ""), 34);
    }

    @Override
    public final void initViews() {
        setActionBar(R.string.cmy_str_message, this);
        initListView();
        // The list must exist before reload below, because reload clears it.
        this.messages = new ArrayList<CMYMessage>();
        this.messageAdapter = new MessageAdapter(this, this.messages);
        listView.setAdapter(this.messageAdapter);
        listView.setDividerHeight(0);
        listView.setVerticalScrollBarEnabled(false);
        listView.setCacheColorHint(0);
        this.messageAdapter.setListener(this);
        listView.setOnItemClickListener(this);
        reload();
    }

    @Override
    public final void goBack() {
        Intent intent = new Intent();
        intent.putExtra("key_intent_select_type", this.messages.size());
        setResult(RESULT_OK);
        super.goBack();
    }

    /**
     * A tap marks the message read (request code 35); the reply opens it in the detail screen.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.selectedMessage = this.messages.get(position);
        this.messageId = this.selectedMessage.MessageID;
        sendRequest("v1/message/read", new CMYMsgRequest(this.messageId), 35);
    }

    @Override
    public final void loadData() {
        // Unlike reload, this does not clear messages, so the items of a further list reply are
        // appended after those already shown.
        requestMessageList();
    }

    @Override
    public final void reload() {
        super.reload();
        this.messages.clear();
        requestMessageList();
    }

    @Override
    public final void onRefreshData() {
        super.onRefreshData();
        showEmptyView(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.cmy_activity_base_lv);
        super.onCreate(savedInstanceState);
    }
    @Override
    public final void onDataEvent(JsonObjectWrapper result) {
        int i = 0;
        switch (requestCode) {
        case 34:
        	JsonObjectWrapper data = result.getJsonObject("data");
        	// The count value goes to the base class as the total, while only the entries under
        	// list are added here.
        	setTotalCount(data.getInt("count"));
            JsonArrayWrapper array = data.getJsonArray("list");
            if (array.length() > 0) {
            	for (i = 0; i < array.length(); i++) {
            		CMYMessage message = (CMYMessage) JsonUtils.fromJson(array.getJsonObject(i).toString(), CMYMessage.class);
					this.messages.add(message);
				}
            	this.messageAdapter.setMessages(this.messages);
			}else{
				// An empty list shows the empty view and leaves the adapter as it was.
				showEmptyView(true);
			}
            break;
        case 35:
            // decrease the cached unread message count, never below zero
            Object obj = CMYApplication.getInstance().getObjectCache().get("key_tranfer_unreadMessageCount");
            if (obj != null) {
                // The count is cached as a String: "3" becomes "2", while "0" would give -1 and is
                // clamped back to 0.
                int unreadCount = Integer.parseInt((String)obj) - 1;
                if (unreadCount < 0) {
                    unreadCount = 0;
                }
                CMYApplication.getInstance().getObjectCache().put("key_tranfer_unreadMessageCount", String.valueOf(unreadCount));
            }
			// Only the first message whose id matches the tapped one is marked read, with Status
			// "1".
			for (i = 0; i < this.messages.size(); i++) {
				CMYMessage message = this.messages.get(i);
				if (message.MessageID.equals(this.messageId)) {
					message.Status = "1";
					this.messages.set(i, message);
					break;
				}
			}
            this.messageAdapter.setMessages(this.messages);
            Intent intent = new Intent();
            // The detail screen loads the message from this cache key, so it must be stored before
            // that screen starts.
            CMYApplication.getInstance().getObjectCache().put("key_transfer_msg", this.selectedMessage);
            intent.setClass(this.context, CMYMessageDetailActivity.class);
            startActivityWithAnim(intent);
            break;
        }
    }

}
