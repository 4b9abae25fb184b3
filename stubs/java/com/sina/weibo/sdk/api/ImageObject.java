// Stand-in for the Weibo SDK's image object, for this project: setImageObject(bitmap) sets the
// image to share; the share hands on only the text, so the image is not kept.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {

	public void setImageObject(Bitmap image) {
	}
}
