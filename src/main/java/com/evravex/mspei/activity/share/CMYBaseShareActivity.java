/*
 * Shares a title, text, link and thumbnail to WeChat (timeline or chat), Weibo, QQ, QQ Zone or SMS
 * when a channel view is clicked. onCreate reads the share data from intent extras, falling back
 * to built-in defaults. It also picks a thumbnail and a local image file, and sets up the Weibo,
 * WeChat and Tencent SDK objects that onClick uses later. bindChannelClicks connects the channel
 * views to onClick. Results return on two paths: Weibo through onNewIntent into onResponse, and QQ
 * and QQ Zone through onActivityResult into the shared ShareAuthListener.
 */
package com.evravex.mspei.activity.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.evravex.common.activity.helper.ActivityLauncher;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.common.util.StringUtils;
import com.evravex.common.view.ToastHelper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.util.ImageUtils;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.connect.common.Constants;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.File;

public abstract class CMYBaseShareActivity extends CMYActivity implements
		View.OnClickListener, IWeiboHandler.Response {

	protected Bitmap thumbBitmap;
	/**
	 * White-backed copy of thumbBitmap, used as the WeChat and Weibo thumbnail.
	 */
	protected Bitmap thumbCache;
	protected IWeiboShareAPI weiboApi = null;
	/**
	 * Defaults kept when the intent carries no title, content or url extra.
	 */
	protected String shareTitle = "示例商城";
	protected String shareContent = "汽车配件买卖双方即时交易平台";
	protected String shareUrl = "http://wap.shop.example/download.php";
	/**
	 * channelNames, channelIds and channelIconIds line up by index; CMYShareActivity parses each
	 * id string as an index into channelViewIds.
	 */
	protected String[] channelNames = new String[] { "朋友圈", "微信好友", "微博", "QQ空间",
			"QQ好友", "短信" };
	protected String[] channelIds = new String[] { "0", "1", "2", "3", "4", "5" };

	protected int[] channelIconIds = { R.drawable.share_channel_friends,
			R.drawable.share_channel_wechat, R.drawable.share_channel_weibo,
			R.drawable.share_channel_qq_zone, R.drawable.share_channel_qq,
			R.drawable.share_channel_sms };
	protected int[] channelViewIds = { R.id.share_channel_friends_view,
			R.id.share_channel_wechat_view, R.id.share_channel_weibo_view,
			R.id.share_channel_qq_zone_view, R.id.share_channel_qq_view,
			R.id.share_channel_sms_view };
	private static final String APP_ID = "YOUR_WEIBO_APP_KEY";

	private static final String APP_ID_QQ = "YOUR_QQ_APP_ID";
	protected IWXAPI wxApi;
	protected Tencent tencentApi;
	protected QzoneShare qzoneShareApi;
	/**
	 * One listener instance serves the QQ share, the QQ Zone share and onActivityResult, so all
	 * their results get the same handling.
	 */
	IUiListener tencentListener = new ShareAuthListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		// If no image URL is given, or its image is not in the image cache, the app icon is used and
		// saved as logo.png. This gives the QQ cases a local file for imageLocalUrl.
		String thumbUrl = intent.getStringExtra("key_intent_image_url");

		// The cached file must exist, because the QQ cases pass imageFile as a local path.
		if (!TextUtils.isEmpty(thumbUrl) && CMYApplication.getInstance().getImageCache().getFile(thumbUrl) != null) {
			thumbBitmap = CMYApplication.getInstance().getImageCache()
					.getBitmap(thumbUrl);
			imageFile = CMYApplication.getInstance().getImageCache()
					.getFile(thumbUrl);
		} else {
			thumbBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.icon);
			imageFile = ImageUtils.saveBitmap(thumbBitmap, "logo.png");
		}
		// A title extra may be present but empty; the check below then falls back to the app name.
		if (intent.hasExtra("key_intent_title")) {
			shareTitle = intent.getExtras().getString(
					"key_intent_title");
		}
		if (StringUtils.isEmpty(shareTitle)) {
			shareTitle = ActivityLauncher.getString(this, R.string.app_name);
		}
		if (intent.hasExtra("key_intent_content")) {
			shareContent = intent
					.getStringExtra("key_intent_content");
		}
		if (intent.hasExtra("key_intent_url")) {
			shareUrl = intent.getExtras()
					.getString("key_intent_url");
		}
		// 创建微博 SDK 接口实例
		weiboApi = WeiboShareSDK.createWeiboAPI(this, APP_ID);
		if (weiboApi != null) {
			// When the activity is recreated, the intent may hold a Weibo result, so it is passed
			// to handleWeiboResponse with this activity as handler; a fresh start skips this.
			if (savedInstanceState != null) {
				weiboApi.handleWeiboResponse(getIntent(), CMYBaseShareActivity.this);
			}
		}
		if (weiboApi.isWeiboAppInstalled()) {
			weiboApi.registerApp();
			// bind_sina_first defaults to true, so only the first run with Weibo installed sleeps
			// 10 ms before the flag is stored as false.
			if (CMYApplication.getInstance().getKeyValueStore()
					.getBoolean("bind_sina_first", true)) {
				try {
					Thread.sleep(10L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				CMYApplication.getInstance().getKeyValueStore()
						.putBoolean("bind_sina_first", false);
			}
		}

		// WeChat is registered on every create whether or not it is installed; onClick checks
		// installation before sending.
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		wxApi.registerApp("YOUR_WECHAT_APP_ID");

		// qzoneShareApi is built from tencentApi.getQQToken(), so tencentApi must be created first.
		tencentApi = Tencent.createInstance(APP_ID_QQ, context);
		qzoneShareApi = new QzoneShare(tencentApi.getQQToken());
	}

	/**
	 * Reassigns channelViewIds in a different order from the field, so index 4 becomes the SMS
	 * view and index 5 the QQ view; initViews in CMYShareActivity indexes by channel id using this
	 * order. Views are looked up in contentView when it is set, otherwise in the activity.
	 */
	protected final void bindChannelClicks() {
		channelViewIds = new int[] { R.id.share_channel_friends_view,
				R.id.share_channel_wechat_view, R.id.share_channel_weibo_view,
				R.id.share_channel_qq_zone_view, R.id.share_channel_sms_view,
				R.id.share_channel_qq_view };
		for (int i = 0; i < channelViewIds.length; i++) {
			if (contentView != null) {
				contentView.findViewById(channelViewIds[i]).setOnClickListener(
						this);
			} else {
				findViewById(channelViewIds[i]).setOnClickListener(this);
			}
		}

	}

	/**
	 * Builds an SDK transaction id: the prefix, such as "weibo", followed by the current time in
	 * milliseconds; a null prefix gives the bare time.
	 */
	private static String makeReqId(String prefix) {
		if (prefix == null) {
			return String.valueOf(System.currentTimeMillis());
		}

		return prefix + System.currentTimeMillis();
	}

	/**
	 * Returns text, plus the default sign string and a tab when withSign is true. A null text
	 * becomes "null".
	 */
	private String appendSign(boolean withSign, String text) {

		StringBuilder builder = new StringBuilder();
		builder.append(text);
		if (withSign) {
			builder.append(getString(R.string.cmy_default_sign_str)
					+ "	");
		}
		return builder.toString();
	}

	/**
	 * Both WeChat click cases replace this WXAppExtendObject with a WXWebpageObject before
	 * sending, so only the title, description and thumbnail carry over.
	 */
	private SendMessageToWX.Req buildWeChatMessage() {
		WXAppExtendObject appExtendObject = new WXAppExtendObject();
		appExtendObject.extInfo = this.shareUrl;
		WXMediaMessage mediaMessage = new WXMediaMessage();
		mediaMessage.mediaObject = appExtendObject;
		mediaMessage.title = this.shareTitle;
		mediaMessage.description = appendSign(false, this.shareContent);
		// Built once and reused on later WeChat clicks.
		if (thumbCache == null)
			thumbCache = ImageUtils.withWhiteBackground(thumbBitmap);

		mediaMessage.setThumbImage(thumbCache);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = makeReqId("weixin");
		req.message = mediaMessage;
		return req;
	}

	private TextObject buildWeiboTextObject() {
		TextObject textObject = new TextObject();
		String str = shareUrl;
		String text;
		if (!getIntent().hasExtra("key_intent_url")) {
			str = "	下载地址：" + shareUrl;
		} else {
			str = "	活动地址：" + str.replace("evravex:", "http:");
		}
		text = appendSign(true, shareContent + str);
		textObject.text = text;
		return textObject;
	}

	private boolean isWeChatReady() {
		return wxApi.isWXAppInstalled() && wxApi.isWXAppSupportAPI();
	}

	@Override
	public void onClick(View v) {
		// Only the Weibo and SMS cases set showTip, and each uses it to decide on its own error
		// toast.
		boolean showTip = false;
		super.onClick(v);
		switch (v.getId()) {
		case R.id.share_channel_friends_view: // 朋友圈
			if (!isWeChatReady()) {
				ToastHelper.getInstance().showToast(R.string.no_weixin_apk);
				break;
			}
			SendMessageToWX.Req timelineReq = buildWeChatMessage();
			WXWebpageObject mediaObject = new WXWebpageObject();
			// "evravex:" links are rewritten to http before WeChat receives them.
			mediaObject.webpageUrl = this.shareUrl.replace("evravex:", "http:");
			timelineReq.message.mediaObject = mediaObject;
			// Same as the WeChat friends case except the scene is the timeline here and the chat there.
			timelineReq.scene = SendMessageToWX.Req.WXSceneTimeline;
			wxApi.sendReq(timelineReq);
			break;
		case R.id.share_channel_qq_zone_view: // QQ空间
			Bundle params = new Bundle();
			// imageLocalUrl comes from the imageFile chosen in onCreate.
			params.putInt("req_type", 1);
			params.putString("title",
					this.shareTitle);
			params.putString("summary",
					appendSign(false, this.shareContent));
			params.putString("targetUrl",
					this.shareUrl.replace("evravex:", "http:"));
			params.putString("imageLocalUrl", this.imageFile.getAbsolutePath());
			// The result returns through onActivityResult to tencentListener.
			qzoneShareApi.shareToQzone(this, params,
					tencentListener);
			break;
		case R.id.share_channel_wechat_view: // 微信好友
			if (!isWeChatReady()) {
				ToastHelper.getInstance().showToast(R.string.no_weixin_apk);
				break;
			}
			SendMessageToWX.Req sessionReq = buildWeChatMessage();
			WXWebpageObject mediaObject1 = new WXWebpageObject();
			mediaObject1.webpageUrl = this.shareUrl.replace("evravex:", "http:");
			sessionReq.message.mediaObject = mediaObject1;
			sessionReq.scene = SendMessageToWX.Req.WXSceneSession;
			wxApi.sendReq(sessionReq);
			break;
		case R.id.share_channel_weibo_view:
			showTip = true;
			// Both checks must pass; otherwise showTip stays true and the missing-Weibo toast is
			// shown.
			if (weiboApi.isWeiboAppInstalled()
					&& weiboApi.isWeiboAppSupportAPI()) {

				int version = weiboApi.getWeiboAppSupportAPI();
				// A reported API level of 10351 or higher gets text and image in one
				// multi-message; a lower level gets text only.
				if (version >= 10351) {
					WeiboMultiMessage message = new WeiboMultiMessage();
					message.textObject = buildWeiboTextObject();

					ImageObject image = new ImageObject();
					// Unlike the WeChat path, this rebuilds thumbCache on every Weibo click.
					this.thumbCache = ImageUtils.withWhiteBackground(thumbBitmap);

					image.setImageObject(thumbCache);
					message.imageObject = image;

					SendMultiMessageToWeiboRequest multiMessageRequest = new SendMultiMessageToWeiboRequest();
					multiMessageRequest.transaction = makeReqId("weibo");
					multiMessageRequest.multiMessage = message;
					weiboApi.sendRequest(this, multiMessageRequest);
				} else {
					WeiboMessage textMessage = new WeiboMessage();
					textMessage.mediaObject = buildWeiboTextObject();
					SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
					request.transaction = makeReqId("weibo");
					request.message = textMessage;
					weiboApi.sendRequest(this, request);
				}

				showTip = false;
			}

			if (showTip) {
				ToastHelper.getInstance().showToast(R.string.no_weibo_apk);
			}

			break;
		case R.id.share_channel_qq_view: // QQ好友
			Bundle params3 = new Bundle();
			params3.putString("title",
					this.shareTitle);
			params3.putString("targetUrl",
					this.shareUrl.replace("evravex:", "http:"));
			// The content is passed as is, while QQ Zone runs it through appendSign first.
			params3.putString("summary",
					this.shareContent);
			params3.putInt("req_type", 1);
			params3.putString("imageLocalUrl", this.imageFile.getAbsolutePath());

			tencentApi.shareToQQ(CMYBaseShareActivity.this,
					params3, tencentListener);
			break;
		case R.id.share_channel_sms_view: // 短信
			try {
				// Opens the SMS composer with the content as the body and no recipient, and
				// finishes the activity right after starting it. Any exception, such as no app to
				// handle the intent, shows the cannot-use-SMS toast instead.
				Uri smsToUri = Uri.parse("smsto:");
				Intent sendIntent = new Intent(Intent.ACTION_VIEW, smsToUri);
				sendIntent.putExtra("sms_body", this.shareContent);
				sendIntent.setType("vnd.android-dir/mms-sms");
				startActivity(sendIntent);
				finish();
			} catch (Exception e) {
				showTip = true;
			}
			if (showTip) {
				ToastHelper.getInstance().showToast(R.string.cannot_use_sms);
			}
			break;
		// Any other view wired to this listener finishes the activity.
		default:
			finish();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Set to null after release, so a second onDestroy does not release it again.
		if (qzoneShareApi != null) {
			qzoneShareApi.releaseResource();
			qzoneShareApi = null;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// A new intent may carry a Weibo share result; handleWeiboResponse routes it to
		// onResponse.
		if (weiboApi != null) {
			weiboApi.handleWeiboResponse(intent, this);
		}
	}

	@Override
	public final void onResponse(BaseResponse baseResp) {
		// Only code 0 finishes the activity; codes 1 and 2, and any other value, show a toast and
		// leave the activity open.
		switch (baseResp.errCode) {
		case 0:
			ToastHelper.getInstance().showToast(R.string.weibosdk_demo_toast_share_success);
			finish();
			break;
		case 1:
			ToastHelper.getInstance().showToast(R.string.weibosdk_demo_toast_share_canceled);
			break;
		case 2:
			ToastHelper.getInstance().showToast(R.string.weibosdk_demo_toast_share_failed);
			break;
		default:
			ToastHelper.getInstance().showToast(R.string.weibosdk_share_not_known_exception);
			break;
		}
	}

	@Override
	public final void onDataEvent(JsonObjectWrapper result) {
		super.onDataEvent(result);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}

	/**
	 * Local image for the QQ shares. onCreate sets it, and ShareAuthListener deletes it after a
	 * successful share, even when it is the image cache's own file.
	 */
	File imageFile;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only QQ and QQ Zone request codes are handled; other results are not passed on, since
		// super is not called.
		if (requestCode == Constants.REQUEST_QQ_SHARE || requestCode == Constants.REQUEST_QZONE_SHARE) {
			Tencent.onActivityResultData(requestCode, resultCode, data,
					tencentListener);
		}
	}

}
