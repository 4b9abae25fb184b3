// Replacement for the photo viewer's image pager screen, written for this project from
// CMYActivity.showImagePager: it pages through the image URLs in the extra key_intent_url
// (String[]), starting at key_intent_position, one ImageView per page (its content description is
// the URL), loaded with the served universal-image-loader once that is initialized. The views are
// built in code.
package uk.co.senab.photoview;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ImagePagerActivity extends Activity {

	public static final String EXTRA_URLS = "key_intent_url";
	public static final String EXTRA_POSITION = "key_intent_position";

	private ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] urls = getIntent().getStringArrayExtra(EXTRA_URLS);
		final String[] images = urls == null ? new String[0] : urls;
		pager = new ViewPager(this);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return images.length;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView image = new ImageView(ImagePagerActivity.this);
				image.setScaleType(ImageView.ScaleType.FIT_CENTER);
				image.setContentDescription(images[position]);
				if (ImageLoader.getInstance().isInited()) {
					ImageLoader.getInstance().displayImage(images[position], image);
				}
				container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}
		});
		pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
		setContentView(pager);
	}

	public ViewPager getPager() {
		return pager;
	}
}
