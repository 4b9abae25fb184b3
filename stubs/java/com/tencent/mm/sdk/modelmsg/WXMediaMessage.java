// Stand-in for the WeChat SDK's media message, for this project: title, description and the shared
// object; the share hands on only the texts, so the thumbnail is not kept.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXMediaMessage {

	/** What a message carries: a web page or app data. */
	public interface IMediaObject {
	}

	public IMediaObject mediaObject;
	public String title;
	public String description;

	public void setThumbImage(Bitmap thumb) {
	}
}
