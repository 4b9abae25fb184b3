/*
 * Full-screen pager over the application's selected photos, opened at the index stored under
 * current_img_position in the object cache, or at 0 when none is stored. PageChangeListener keeps
 * currentPosition on the visible page, and DeleteClickListener uses it with viewPager and
 * pagerAdapter to remove that photo.
 */
package com.ralvotro.multiphotopicker.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.evravex.common.R;
import com.evravex.common.activity.LXActivity;
import com.evravex.common.application.LXApplication;
import com.evravex.common.model.JsonObjectWrapper;

/**
 * Pages through the photos held by LXApplication.getSelectedPhotos(), with exit and delete
 * buttons.
 */
public class CMYImageZoomActivity extends LXActivity {

	//控件
	private RelativeLayout container;

	//数据
	int currentPosition;

	//适配器
	ImagePagerAdapter pagerAdapter;
	/**
	 * Package-private, together with currentPosition and pagerAdapter, so the listeners in this
	 * package can read and update them.
	 */
	ViewPager viewPager;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.upphoto_activity_zoom);

		// init view
		container = (RelativeLayout) findViewById(R.id.photo_relativeLayout);
		container.setBackgroundColor(0x70000000);
		setActionBar("图片", this);
		Object position = LXApplication.getInstance().getObjectCache().get("current_img_position");
		if (position != null) currentPosition = (Integer) position;
		

		Button photo_bt_exit = (Button) findViewById(R.id.photo_bt_exit);
		photo_bt_exit.setOnClickListener(new ExitClickListener(this));

		Button photo_bt_del = (Button) findViewById(R.id.photo_bt_del);
		photo_bt_del.setOnClickListener(new DeleteClickListener(this));

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setOnPageChangeListener(pageChangeListener);

		// The adapter and DeleteClickListener both work on the same list returned by
		// getSelectedPhotos().
		pagerAdapter = new ImagePagerAdapter(this, LXApplication.getInstance().getSelectedPhotos());
		viewPager.setAdapter(pagerAdapter);
		// Applied after the adapter is set, so the pager has pages to move to.
		viewPager.setCurrentItem(currentPosition);

	}

	/**
	 * Field initializers run at construction, so this listener already exists when onCreate
	 * registers it.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);

	@Override
	public final void onDataEvent(JsonObjectWrapper json) {
	}

	@Override
	public final void goBack() {
		super.goBack();
		finish();
	}
}
