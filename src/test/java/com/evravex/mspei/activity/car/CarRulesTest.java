/*
 * Checks three car-category rules: the year, name and company comparators, the local database's
 * filtering by parent and level, and the brand screen's side bar. sorted() sorts a fixed list of
 * three categories with the given comparator and joins their Name fields with spaces, so each
 * ordering can be checked as one string. The database test reads whatever the application's car
 * DAO holds at startup. The side-bar test builds the brand screen, asks its adapter for section
 * positions, then touches one side-bar row and reads the hint text and the list selection.
 */
package com.evravex.mspei.activity.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evravex.mspei.R;
import com.evravex.mspei.adapter.car.CarBrandAdapter;
import com.evravex.mspei.application.CMYApplication;
import com.evravex.mspei.bean.car.CMYCarCategory;
import com.evravex.mspei.comparator.CategoryCompanyComparator;
import com.evravex.mspei.comparator.CategoryNameComparator;
import com.evravex.mspei.comparator.CategoryYearComparator;
import com.evravex.mspei.db.dao.CarQueryDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarRulesTest {

	/**
	 * The three categories differ in the third argument (the Name read back, 2.0T, 1.4T and 1.8T),
	 * in the seventh (9, 10 and empty) and in the eighth, where the first and third share one
	 * text. A copy into an ArrayList is needed because Collections.sort must be able to set
	 * elements.
	 */
	private static String sorted(Comparator<Object> order) {
		List<Object> cars = new ArrayList<Object>(Arrays.asList(
				new CMYCarCategory("1", "0", "2.0T", "4", "", "", "9", "上汽大众", ""),
				new CMYCarCategory("2", "0", "1.4T", "4", "", "", "10", "一汽-大众", ""),
				new CMYCarCategory("3", "0", "1.8T", "4", "", "", "", "上汽大众", "")));
		// Collections.sort is stable, so items the comparator ranks equal keep their list order.
		// The company check relies on this: 2.0T and 1.8T share a company and stay in that order.
		Collections.sort(cars, order);
		String names = "";
		for (Object car : cars) {
			names += ((CMYCarCategory) car).Name + " ";
		}
		// trim removes the space left after the last name.
		return names.trim();
	}

	/**
	 * Year trace: the empty year counts as 0, so 1.8T comes first, then 2.0T (9), then 1.4T (10).
	 * Comparing 9 and 10 as text would put "10" first, so this order shows a numeric comparison.
	 */
	@Test
	@SuppressWarnings("unchecked")
	public void comparatorsOrderYearsAsNumbersAndNamesAndCompaniesAsText() {
		// An empty year counts as 0; 9 comes before 10.
		assertEquals("1.8T 2.0T 1.4T", sorted(new CategoryYearComparator()));
		// Names compare as text: "1.4T" and "1.8T" differ at '4' and '8', and both start with '1',
		// which sorts before the '2' of "2.0T".
		assertEquals("1.4T 1.8T 2.0T", sorted(new CategoryNameComparator()));
		// The category with the distinct company comes first, and the two that share a company
		// keep their list order.
		assertEquals("1.4T 2.0T 1.8T", sorted(new CategoryCompanyComparator()));
	}

	@Test
	public void localDbFiltersByParentAndLevel() {
		// The DAO belongs to the application instance, so the counts below depend on the data it
		// is seeded with.
		CarQueryDao dao = CMYApplication.getInstance().getCarQueryDao();
		assertEquals(3, dao.queryBrands().size());
		// Parent "101" at level "3" must give two rows, and the first must report Level "3".
		List<CMYCarCategory> years = dao.queryCategories("101", "3");
		assertEquals(2, years.size());
		assertEquals("3", years.get(0).Level);
		// The same parent at level "4" gives nothing, which shows the level filter is applied as
		// well as the parent filter.
		assertTrue(dao.queryCategories("101", "4").isEmpty());
	}

	@Test
	public void sideBarLetterScrollsToTheFirstBrandOfThatSection() {
		// setup() runs create, start and resume, so the list and its adapter exist before the test
		// reads them.
		CMYGuideCarBrandActivity screen = Robolectric.buildActivity(CMYGuideCarBrandActivity.class).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.listView_brand);
		CarBrandAdapter adapter = (CarBrandAdapter) list.getAdapter();
		// getPositionForSection takes the section letter: brands under 'D' start at row 1, and a
		// letter with no brands gives -1.
		assertEquals(1, adapter.getPositionForSection('D'));
		assertEquals(-1, adapter.getPositionForSection('Z'));

		// The touch lands in the middle of row 6 of 28 equal rows. With a height of 280, for
		// example, y is 280 × 6.5 / 28 = 65, inside row 6, which spans 60 to 70.
		View sideBar = screen.findViewById(R.id.sideBar);
		// 28 rows: '#', 'A'..'Z', '#'; 'F' is row 6.
		float y = sideBar.getHeight() * 6.5f / 28;
		long now = SystemClock.uptimeMillis();
		// A single ACTION_DOWN is enough. It must set the hint to the touched letter, make the
		// hint visible and select row 2 of the list, where the 'F' brands begin.
		sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
		TextView hint = (TextView) screen.findViewById(R.id.label_index_text);
		assertEquals("F", hint.getText().toString());
		assertEquals(View.VISIBLE, hint.getVisibility());
		assertEquals(2, list.getSelectedItemPosition());
	}
}
