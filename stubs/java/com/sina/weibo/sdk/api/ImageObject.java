// Stand-in for the Weibo SDK's image object, for this project: a(bitmap) sets the image to share.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {

	Bitmap image;

	public void a(Bitmap image) {
		this.image = image;
	}
}
