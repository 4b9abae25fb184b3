/*
 * Full-screen pop-up that lists promotional entries as tappable images. initViews gets the
 * container and the entry list, which is stored in the application's object cache under
 * "key_intent_select_type". onCreate then adds one ImageView per entry, loads its ad image through
 * the image cache, and attaches an ActivityItemClickListener that opens the entry and closes this
 * screen. The close view ends the screen through goBack.
 */
package com.evravex.mspei.pop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.CMYNewActivities;
import com.evravex.mspei.util.AppUtils;

import java.util.List;

public class CMYPopActivitiesActivity extends CMYActivity {
	
	private LinearLayout container;
	private List<CMYNewActivities> activities;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.layout_cmy_pop_activities);
		// container and activities are assigned only in initViews, so the code below depends on
		// initViews having run inside this call.
		super.onCreate(savedInstanceState);
		
		int screenWidth = AppUtils.getScreenWidth(context);
		int screenHeight = AppUtils.getScreenHeight(context);
				
		// On a 1080 x 1920 screen this gives 820 x 1267 px images, with (1080 - 820) / 2 = 130 px
		// margins on each side.
		int imgWidth = (int) (screenWidth * 0.76);
		int imgHeight = (int) (screenHeight * 0.66);
		
		// Every image shares this one LayoutParams object, so all of them get the same size and
		// margins.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidth, imgHeight);
		
		// A missing list closes the screen at once; an empty list leaves it open with no images.
		if (activities==null) {
			finish();
			return;
		}
		
		for (int i = 0; i < activities.size(); i++) {
			CMYNewActivities item = activities.get(i);
			
			ImageView image = new ImageView(this);
			int hMargin = (screenWidth- imgWidth)/2;
			params.leftMargin = hMargin;
			params.rightMargin = hMargin;
			
			image.setLayoutParams(params);
			
			CMYApplication.getInstance().getImageCache().display(item.getAd_img(), image);
			
			image.setOnClickListener(new ActivityItemClickListener(this,item));
				
			container.addView(image);
		}
	}
	
	@Override
	public final void initViews() {
		container = (LinearLayout)this.findViewById(R.id.activities_container);
		activities = (List<CMYNewActivities>)CMYApplication.getInstance().getObjectCache().get("key_intent_select_type");		
		this.findViewById(R.id.layout_cmy_activity_close).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.layout_cmy_activity_close) {
			goBack();
		}
	}

	@Override
	public final void onDataEvent(JsonObjectWrapper data) {
		
	}
}
