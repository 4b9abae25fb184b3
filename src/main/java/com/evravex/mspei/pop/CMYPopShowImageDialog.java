/*
 * Dialog that shows a set of category images in a gallery view supplied by the application as a
 * ViewDataCallback. onCreate binds that view and turns each CMYCategoryImg into a JSON object with
 * Img, ImgWidth and ImgHeight. It stores these in order at indexes 0, 1, 2 and so on of one array
 * and passes the array to setAds. The close view gets closeListener.
 */
package com.evravex.mspei.pop;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.evravex.common.dialog.CMYBaseDialog;
import com.evravex.common.model.JsonArrayWrapper;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.core.ViewDataCallback;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.CMYCategoryImg;

import java.util.List;

public class CMYPopShowImageDialog extends CMYBaseDialog {

	private List<CMYCategoryImg> images;
	private String title;
	ViewDataCallback imageGallery;
	private View.OnClickListener closeListener;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView below, because Android rejects window features requested
		// after content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_cmy_pop_show_image);
		View imageView = this.findViewById(R.id.show_image_gallery);
		imageGallery = CMYApplication.getInstance().getViewDataCallback();
		imageGallery.bindView(imageView);
		
		JsonArrayWrapper imgs = new JsonArrayWrapper();
		int n = 0;
		// images must not be null here; an empty list gives an empty array.
		for (CMYCategoryImg image : images) {
			JsonObjectWrapper obj = new JsonObjectWrapper();
			obj.put("Img", image.path);
			obj.put("ImgWidth", image.width);
			obj.put("ImgHeight", image.height);
			imgs.put(n, obj);
			n++;
		}
		
		if(imageGallery!=null){
			imageGallery.setAds(imgs);
		}
		
		this.findViewById(R.id.show_image_close).setOnClickListener(closeListener);
	}

	protected CMYPopShowImageDialog() {
		super(null);
	}
}
