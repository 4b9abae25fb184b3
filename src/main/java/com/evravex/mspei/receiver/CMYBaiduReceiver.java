/*
 * Handles push-service callbacks: on bind it stores the push ids, reports them with channel,
 * device id and version to v1/member/update, and after that call succeeds sends a one-off ad
 * statistic. The two posts are chained through the shared pendingAction and context fields. onBind
 * sets both fields, the shared PushResponseHandler passes successful replies to handleAdResponse,
 * and that method consumes pendingAction. Notification clicks open a screen chosen by a JSON type
 * code, unbinding clears the stored bound flag, and the tag callbacks only log.
 */
package com.evravex.mspei.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.evravex.common.util.AppLog;
import com.evravex.common.util.ChannelUtils;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.model.JsonResponseHandler;
import com.evravex.mspei.activity.CMYMainActivity;
import com.evravex.mspei.activity.CMYWebActivity;
import com.evravex.mspei.activity.msg.CMYMessageActivity;
import com.evravex.mspei.activity.order.CMYOrderActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.core.AppConstants;
import com.evravex.mspei.http.HttpHelper;
import com.evravex.mspei.request.CMYAdStatisticRequst;
import com.evravex.mspei.request.CMYPushRequest;
import com.evravex.mspei.util.AppUtils;
import com.evravex.mspei.util.NumberUtils;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class CMYBaiduReceiver extends PushMessageReceiver implements AppConstants {
    
	/**
	 * The last context handed to onBind, onMessage or onNotificationClicked; handleAdResponse
	 * reads it for the channel id, so onBind must have run on this instance first.
	 */
	private Context context;
	/**
	 * Tells handleAdResponse what to do with the next successful reply: 0 means nothing is
	 * pending, and 44, set by onBind, triggers the ad statistic.
	 */
	protected int pendingAction = 0;
	
	/**
	 * One handler serves both the member update and the ad statistic posts, and sends successful
	 * replies back to this receiver.
	 */
	JsonResponseHandler responseHandler = new PushResponseHandler(this);
	
	@Override
    public void onBind(Context context, int errorCode, String appid,
            String userId, String channelId, String requestId) {
        this.context = context;
        
        String responseString = "onBind errorCode=" + errorCode + " appid="
                + appid
                + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;
        
        // The ids are stored and the update is posted whatever errorCode is; only the bound flag
        // depends on a successful bind (errorCode 0).
        CMYApplication.getInstance().getKeyValueStore().put("push_user_id", userId);
        CMYApplication.getInstance().getKeyValueStore().put("push_channel_id", channelId);
        if (errorCode == 0) {
            CMYApplication.getInstance().getKeyValueStore().put("baidu_binded", true);
        }
        // 回调成功后据此发送广告统计
        pendingAction = 44;
        
        //请求push信息
        String pushUserId = CMYApplication.getInstance().getKeyValueStore().getString("push_user_id", "");
        String pushChannelId = CMYApplication.getInstance().getKeyValueStore().getString("push_channel_id", "");
        String channel = ChannelUtils.getMetaValue(context, "UMENG_CHANNEL");
        String regDeviceNum = AppUtils.getDeviceId(context);
        String appVersion = NumberUtils.getVersionName();
        
        // The ids are read back from the store with an empty default rather than taken from the
        // parameters; the channel meta-data value, device id and version name complete the
        // request.
        CMYPushRequest pushReq = new CMYPushRequest(pushUserId, pushChannelId, channel, 
        		regDeviceNum, appVersion);
    	// The account service signs the parameters, and the reply reaches handleAdResponse through
    	// the shared handler, where pendingAction 44 takes effect.
    	RequestParams params = CMYApplication.getInstance().getAccountService().buildSignedParams(pushReq);
        HttpHelper.postRequest("v1/member/update", params, responseHandler);
        
        AppLog.log(responseString);
    }
    
    /**
     * Called by PushResponseHandler only for an HTTP 200 reply whose flag is 0 or more. Example:
     * after onBind the member update reply finds 44, clears it and posts the statistic; the
     * statistic's reply then finds 0 and matches no case.
     */
    public final void handleAdResponse(JsonObjectWrapper resJson) {
        
        // Null or empty replies return before the switch, so pendingAction stays set and a later
        // successful reply can still trigger the statistic.
        if (resJson == null || resJson.length() == 0) {
            return;
        }
        
        switch (pendingAction) {
            
        case 44:
            // Sent once per bind: the statistic's own reply comes back here too.
            pendingAction = 0;
            String cid = ChannelUtils.getChannelId(this.context);
            // The channel id fills both the ad code and the device number of the statistic
            // request.
            CMYAdStatisticRequst request = new CMYAdStatisticRequst(cid, cid);
            RequestParams params = CMYApplication.getInstance().getAccountService().buildSignedParams(request);
            HttpHelper.postRequest("v2/ad-statistic/statistic", params, responseHandler);
        	break;
        }
    }
    
    @Override
    public void onNotificationArrived(Context context, String title,
            String description, String customContentString) {
    }
    
    @Override
    public void onMessage(Context context, String message,
            String customContentString) {
        // The context is kept for handleAdResponse; custom content is parsed and checked for
        // mykey, and any parse exception is printed and swallowed.
        this.context = context;
        
        // 检查自定义内容中的 mykey
        if (!TextUtils.isEmpty(customContentString)) {
            JsonObjectWrapper customJson = null;
            try {
                customJson = new JsonObjectWrapper(customContentString);
                customJson.isNull("mykey");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
    }
    
    @Override
    public void onNotificationClicked(Context context, String title,
            String description, String customContentString) {
        String notifyString = "通知点击 title=\"" + title + "\" description=\""
                + description + "\" customContent=" + customContentString;
        
        this.context = context;
        
        if (!TextUtils.isEmpty(customContentString)) {
            JsonObjectWrapper customJson = null;
            try {
                // Custom content must be a JSON object with an int type and a string value; value
                // is fetched for every type even though only type 4 uses it. If anything in this
                // block throws, the exception is printed and no screen opens.
                customJson = new JsonObjectWrapper(customContentString);
                
                int type = customJson.getInt("type");
                String value = customJson.getString("value");
                Intent intent = new Intent();
                // NEW_TASK is needed because the context a receiver gets is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Type 1 opens the main screen, 3 the order screen, and 4 a web screen that loads
                // value as its URL; any other type, for example 2, opens the message screen.
                switch(type) {
                case 1:
                	Intent backIntent = new Intent(context, CMYMainActivity.class);
                	// SINGLE_TOP reuses the main screen if it is already on top of its task
                	// instead of stacking another copy.
                	backIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        	        context.startActivity(backIntent);
                	break;
                case 3:
                	intent.setClass(context, CMYOrderActivity.class);
                	
                	context.startActivity(intent); 
                    break;
                case 4:
                	intent.setClass(context, CMYWebActivity.class);
                	intent.putExtra("key_intent_url", value);
                	context.startActivity(intent);
                	break;
                default:
                	Intent i = new Intent();
            		// This branch starts the message screen from the application context with its
            		// own intent and flag rather than the shared one.
            		i.setClass(context.getApplicationContext(), CMYMessageActivity.class);
            		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            		context.getApplicationContext().startActivity(i);
                    break;
                }
                
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
			// With no custom content a click just opens the main screen; setFlags replaces any
			// existing flags instead of adding to them.
			Intent backIntent = new Intent(context, CMYMainActivity.class);
			backIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        context.startActivity(backIntent);
		}
        
    }
    
    @Override
    public void onSetTags(Context context, int errorCode,
            List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode
                + " sucessTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        AppLog.log(responseString);
    }

    @Override
    public void onDelTags(Context context, int errorCode,
            List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode
                + " sucessTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        AppLog.log(responseString);
    }

    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
            String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags="
                + tags;
        AppLog.log(responseString);
    }
    
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode
                + " requestId = " + requestId;
        // Only a successful unbind (errorCode 0) clears the bound flag that onBind sets; the
        // stored push ids are left in place.
        if (errorCode == 0) {
            //百度推送绑定
        	CMYApplication.getInstance().getKeyValueStore().put("baidu_binded", false);
        }
        AppLog.log(responseString);
    }
    
}
