/*
 * Robolectric tests that drive the map address picker, the map screen, the image pager launch and
 * the city chooser through their views, then check the suggestions, stored keys and result intents
 * those screens produce. Tests that read or write the stored "location" first wait for
 * AppInitializer, so its background write of a default cannot land after their own value. Location
 * fixes are controlled by the "stub.location" system property. Each test that sets it clears it in
 * a finally block, so later tests see the default behaviour.
 */
package com.evravex.mspei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.evravex.mspei.R;
import com.evravex.mspei.TestServer;
import com.evravex.mspei.application.AppInitializer;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.CMYCityStation;
import com.evravex.mspei.bean.CMYProvinceStation;
import com.evravex.mspei.bean.CMYSuggestAddr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import uk.co.senab.photoview.ImagePagerActivity;

@RunWith(RobolectricTestRunner.class)
public class MapCityTest {

	/**
	 * Returns the name of the first row in the suggestion adapter, so callers use it only after
	 * suggestions have loaded.
	 */
	static String firstSuggestion(CMYMapAddressActivity map) {
		ListView list = (ListView) map.findViewById(R.id.listAddressSuggest);
		return ((CMYSuggestAddr) list.getAdapter().getItem(0)).name;
	}

	@Test
	public void mapAddressSuggestsAroundTheFixTheTapAndTheSearchAndReturnsThePick() throws Exception {
		TestServer.await(() -> AppInitializer.isInitialized());
		CMYMapAddressActivity map = Robolectric.buildActivity(CMYMapAddressActivity.class).setup().get();
		// Draining the main looper lets the posted location fix and suggestion lookup finish
		// before the first row is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("武林广场", firstSuggestion(map));
		// The fix is saved under "location" as "lat,lng", the same latitude-first form the second
		// test writes by hand.
		assertEquals("30.27,120.15", CMYApplication.getInstance().getKeyValueStore().get("location", ""));
		// A map tap moves the centre used for suggestions, so the first row changes to a place
		// near the tapped point.
		map.baiduMap.performMapClick(new LatLng(31.2304, 121.4737));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("人民广场", firstSuggestion(map));
		((EditText) map.findViewById(R.id.editSearch)).setText("天安门");
		// The clock is moved forward a full second so any delayed search triggered by the text
		// change can fire. The idle() that follows runs what it posts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("天安门", firstSuggestion(map));

		((ListView) map.findViewById(R.id.listAddressSuggest)).performItemClick(null, 0, 0);
		Intent result = shadowOf(map).getResultIntent();
		assertEquals("北京市", result.getStringExtra("key_intent_addresscity"));
		assertEquals("39.9087", result.getStringExtra("key_intent_addresslait"));
		assertTrue(map.isFinishing());
	}

	@Test
	public void theStoredLocationIsReadLatitudeFirstAndEnterReturnsTheText() throws Exception {
		TestServer.await(() -> AppInitializer.isInitialized()); // its start thread writes a default location
		// Written after initialization, so this value, not the default, is what both screens read.
		CMYApplication.getInstance().getKeyValueStore().put("location", "31.2304,121.4737");
		CMYBaiduActivity baidu = Robolectric.buildActivity(CMYBaiduActivity.class).setup().get();
		// Latitude-first parsing puts 31.2304 in the latitude. Reading the pair the other way
		// round would give 121.4737 here and fail.
		assertEquals(31.2304, baidu.mapView.getMap().getMapStatus().target.latitude, 1e-9);
		assertSame(baidu.mapView, ((ViewGroup) baidu.findViewById(android.R.id.content)).getChildAt(0));

		// With "none" no fix arrives, so the picker stays on the stored point and the location
		// button reports failure.
		System.setProperty("stub.location", "none");
		try {
			CMYMapAddressActivity map = Robolectric.buildActivity(CMYMapAddressActivity.class).setup().get();
			assertEquals(121.4737, map.baiduMap.getMapStatus().target.longitude, 1e-9);
			map.findViewById(R.id.btnLocation).performClick();
			assertEquals("定位失败，请检查定位设置", ShadowToast.getTextOfLatestToast());
			EditText search = (EditText) map.findViewById(R.id.editSearch);
			search.setText("西湖边");
			// Enter returns the typed text itself under key_intent_data, not a suggestion.
			search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
			assertEquals("西湖边", shadowOf(map).getResultIntent().getStringExtra("key_intent_data"));
		} finally {
			System.clearProperty("stub.location");
		}
	}

	@Test
	public void withoutAStoredLocationTheMapOpensAtTheDefaultAndAFixFarFromAnyPlaceSaysSo() throws Exception {
		TestServer.await(() -> AppInitializer.isInitialized());
		// With the key removed, the picker falls back to its built-in centre at latitude
		// 30.315138.
		CMYApplication.getInstance().getKeyValueStore().remove("location");
		System.setProperty("stub.location", "none");
		try {
			CMYMapAddressActivity map = Robolectric.buildActivity(CMYMapAddressActivity.class).setup().get();
			assertEquals(30.315138, map.baiduMap.getMapStatus().target.latitude, 1e-9);
			System.setProperty("stub.location", "45.0,90.0");
			// A second screen is built so the new property value is read at setup. Idling then
			// delivers its fix, which produces the "city not found" toast.
			Robolectric.buildActivity(CMYMapAddressActivity.class).setup();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("抱歉，未能定位到此城市", ShadowToast.getTextOfLatestToast());
		} finally {
			System.clearProperty("stub.location");
		}
	}

	@Test
	public void imagePagerShowsTheGivenUrlsFromThePosition() {
		CMYBaiduActivity screen = Robolectric.buildActivity(CMYBaiduActivity.class).setup().get();
		// Position 1 with two URLs: the pager must hold 2 pages and open on the second.
		screen.showImagePager(1, new String[] { "http://shop.example/a.jpg", "http://shop.example/b.jpg" });
		// The launched intent is replayed into a real ImagePagerActivity to check what it
		// received.
		Intent intent = shadowOf(screen).getNextStartedActivity();
		ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();
		assertEquals(2, pager.getPager().getAdapter().getCount());
		assertEquals(1, pager.getPager().getCurrentItem());
	}

	@Test
	public void changeCityStoresThePickedCity() {
		CMYProvinceStation province = new CMYProvinceStation();
		province.Province = "浙江";
		CMYCityStation hz = new CMYCityStation();
		hz.Name = "杭州";
		hz.RegionID = "330100";
		CMYCityStation nb = new CMYCityStation();
		nb.Name = "宁波";
		nb.RegionID = "330200";
		province.CityList = Arrays.asList(hz, nb);
		// The province reaches the screen through the app's object cache under
		// key_tranfer_province, so it must be put there before the activity is built.
		CMYApplication.getInstance().getObjectCache().put("key_tranfer_province", province);
		CMYChangeCityActivity screen = Robolectric.buildActivity(CMYChangeCityActivity.class).setup().get();
		ListView cities = (ListView) screen.findViewById(R.id.city_list);
		// Rows are built straight from the adapter. Index 1 is the second city.
		View row = cities.getAdapter().getView(1, null, cities);
		assertEquals("宁波", ((TextView) row.findViewById(R.id.ui_common_name)).getText().toString());
		View first = cities.getAdapter().getView(0, null, cities);
		// Clicking the second row selects it. Its icon shows, the first row's icon is hidden, its
		// RegionID is stored as select_city_id, its name is returned and the screen finishes.
		row.findViewById(R.id.widget_text_icon_root_layout).performClick();
		assertEquals(View.VISIBLE, row.findViewById(R.id.ui_common_icon).getVisibility());
		assertEquals(View.GONE, first.findViewById(R.id.ui_common_icon).getVisibility());
		assertEquals("330200", CMYApplication.getInstance().getKeyValueStore().get("select_city_id", ""));
		assertEquals("宁波", shadowOf(screen).getResultIntent().getStringExtra("key_intent_data"));
		assertTrue(screen.isFinishing());
	}
}
