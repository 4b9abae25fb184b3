/*
 * Runs three pop-up tests under Robolectric. The first checks four screens in turn: the option
 * grid returns the picked index, the wheel picker returns the chosen text, the promotion pop-up is
 * sized from the screen and opens its url in the web screen, and the tip dialog closes on confirm.
 * The grid and promotion screens read their data from the application object cache under
 * "key_intent_select_type", so each list is put there before its screen is set up. The second test
 * checks that the ad banner pages every five seconds and that a tapped ad opens the web screen.
 * The third checks that the option sheet passes each tapped row's index to its listener.
 */
package com.evravex.mspei.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.evravex.common.dialog.ItemSelectListener;
import com.evravex.common.model.JsonArrayWrapper;
import com.evravex.common.model.JsonObjectWrapper;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYWebActivity;
import com.evravex.mspei.activity.core.ViewDataCallback;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.CMYNewActivities;
import com.evravex.mspei.bean.CMYOption;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PopUpTest {

	@Test
	public void popUpsReturnThePickAndOpenThePromotion() throws Exception {
		CMYApplication app = CMYApplication.getInstance();
		// The grid builds its cells from this cached list, so it must be filled before
		// setupActivity. The second entry, "保养", is index 1.
		app.getObjectCache().put("key_intent_select_type", Arrays.asList(new CMYOption(new JsonObjectWrapper("{\"ServiceName\":\"洗车\"}")),
				new CMYOption(new JsonObjectWrapper("{\"ServiceName\":\"保养\"}"))));
		CMYPopGridActivity grid = Robolectric.setupActivity(CMYPopGridActivity.class);
		GridView options = (GridView) grid.findViewById(R.id.scalable_grid);
		// A null convertView makes the adapter build a fresh row, so this checks the text the
		// adapter maps to position 1.
		assertEquals("保养", ((TextView) options.getAdapter().getView(1, null, options)).getText().toString());
		// The grid's result carries the index of the clicked cell, 1, not its name.
		options.performItemClick(null, 1, 1);
		assertEquals(1, shadowOf(grid).getResultIntent().getIntExtra("key_intent_select_type", -1));

		// The wheel takes its choices from an intent extra rather than the cache, so it is built
		// with buildActivity to give onCreate that intent.
		Intent choices = new Intent(app, CMYSelectOptionActivity.class).putExtra("key_intent_select_type", new String[] { "国产", "进口", "二手" });
		CMYSelectOptionActivity wheel = Robolectric.buildActivity(CMYSelectOptionActivity.class, choices).setup().get();
		// Index 1 of the first wheel is "进口".
		wheel.wheels[0].setCurrentItem(1);
		// The asserts below expect this view to return RESULT_OK with the wheel's current text.
		wheel.findViewById(R.id.cmy_pop_cancel_view).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(wheel).getResultCode());
		assertEquals("进口", shadowOf(wheel).getResultIntent().getStringExtra("android.intent.action.account.changed"));

		app.getObjectCache().put("key_intent_select_type",
				Arrays.asList(new CMYNewActivities(new JsonObjectWrapper("{\"url\":\"http://shop.example/open\"}"))));
		CMYPopActivitiesActivity promos = Robolectric.setupActivity(CMYPopActivitiesActivity.class);
		// The first child of the container is the promotion view, and its layout params hold the
		// size the screen set.
		ViewGroup.LayoutParams size = ((ViewGroup) promos.findViewById(R.id.activities_container)).getChildAt(0).getLayoutParams();
		// The width is truncated to an int. For example, a 480-pixel-wide display gives (int)
		// 364.8 = 364.
		assertEquals((int) (promos.getResources().getDisplayMetrics().widthPixels * 0.76), size.width);
		assertEquals((int) (promos.getResources().getDisplayMetrics().heightPixels * 0.66), size.height);
		((ViewGroup) promos.findViewById(R.id.activities_container)).getChildAt(0).performClick();
		// getNextStartedActivity removes the intent it returns, so each call sees the next start.
		Intent page = shadowOf(promos).getNextStartedActivity();
		assertEquals(CMYWebActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://shop.example/open", page.getStringExtra("key_intent_url"));
		// A new instance checks the close control on a screen that has not started another
		// activity.
		promos = Robolectric.setupActivity(CMYPopActivitiesActivity.class);
		promos.findViewById(R.id.layout_cmy_activity_close).performClick();
		assertTrue(promos.isFinishing());

		wheel = Robolectric.buildActivity(CMYSelectOptionActivity.class, choices).setup().get();
		wheel.showTip("已保存");
		// getLatestDialog returns the most recently created dialog, which here is the one showTip
		// opened.
		CMYAppDialog tip = (CMYAppDialog) ShadowDialog.getLatestDialog();
		assertEquals("已保存", ((TextView) tip.findViewById(R.id.app_alert_message)).getText().toString());
		tip.findViewById(R.id.dialog_sheet_confirm).performClick();
		assertFalse(tip.isShowing());
	}

	@Test
	public void adBannerRotatesEveryFiveSecondsAndAClickOpensTheAd() throws Exception {
		Activity host = Robolectric.setupActivity(Activity.class);
		host.setContentView(R.layout.layout_cmy_pop_show_image);
		ViewDataCallback banner = CMYApplication.getInstance().getViewDataCallback();
		banner.bindView(host.findViewById(R.id.show_image_gallery));
		banner.setAds(new JsonArrayWrapper("[{\"AdID\":\"1\",\"RedirectUrl\":\"http://shop.example/a1\"},"
				+ "{\"AdID\":\"2\",\"RedirectUrl\":\"http://shop.example/a2\"},{\"AdID\":\"3\",\"RedirectUrl\":\"http://shop.example/a3\"}]"));
		ViewPager pager = (ViewPager) host.findViewById(R.id.ad_pager);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(3, ((ViewGroup) host.findViewById(R.id.ad_indicator)).getChildCount());
		// The pager starts on item 0. Each five-second idle moves it one page, and after the last
		// of three pages it wraps back to 0.
		int[] expected = { 1, 2, 0 };
		for (int item : expected) {
			// Idling with a duration advances the looper clock and runs the delayed posts that
			// fall due within it.
			ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
			assertEquals(item, pager.getCurrentItem());
		}

		// ViewPager children are not kept in page order, so the check below only tests the url
		// prefix shared by all three ads.
		View ad = pager.getChildAt(0);
		ad.performClick();
		Intent page = shadowOf(host).getNextStartedActivity();
		assertEquals(CMYWebActivity.class.getName(), page.getComponent().getClassName());
		assertTrue(page.getStringExtra("key_intent_url").startsWith("http://shop.example/a"));
		ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
		// The pager was on item 0 before the click and is still there five seconds later.
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void optionSheetHandsTheTappedRowToItsListener() {
		Activity host = Robolectric.setupActivity(Activity.class);
		final StringBuilder picks = new StringBuilder();
		// Each call appends its index and ';', so both the order and the count of calls show in
		// one string.
		CMYOptionDialog sheet = new CMYOptionDialog(host, new String[] { "男", "女" }, new ItemSelectListener() {
			public void onItemSelected(int index) { picks.append(index).append(';'); }
		});
		sheet.show();
		assertEquals("女", ((TextView) sheet.findViewById(R.id.second_option_btn)).getText().toString());
		sheet.findViewById(R.id.second_option_layout).performClick();
		assertFalse(sheet.isShowing());
		sheet.show();
		sheet.findViewById(R.id.first_option_layout).performClick();
		sheet.show();
		// Cancel only dismisses the sheet, so picks holds just the two taps: row 1, then row 0.
		sheet.findViewById(R.id.option_cancel).performClick();
		assertFalse(sheet.isShowing());
		assertEquals("1;0;", picks.toString());
	}
}
