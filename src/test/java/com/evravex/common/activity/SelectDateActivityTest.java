/*
 * Opens the two date pickers with launch intents, turns their wheels and reads the date each one
 * returns. The book picker has year, month and day wheels, and its day wheel clamps to the chosen
 * month's last day and to a window set by key_intent_days and key_intent_before. The normal picker
 * returns the date it was opened with, and when key_intent_before is false it refuses a date
 * before today. A single Intent is reused and edited between launches, so each extra carries into
 * later launches until it is removed.
 */
package com.evravex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evravex.common.R;
import com.evravex.common.application.LXApplication;
import com.evravex.common.util.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = LXApplication.class)
public class SelectDateActivityTest {

	@Test
	public void bookDateReturnsThePickedDayWithinTheLeapRulesOfThePickedYear() {
		// intent_key_years is 2 here; item 2 on the year wheel is 2025, so the year wheel starts
		// at 2023, the year of key_intent_date.
		Intent intent = new Intent(LXApplication.getInstance(), SelectBookDateActivity.class)
				.putExtra("key_intent_date", "2023-06-01").putExtra("intent_key_years", 2);
		SelectBookDateActivity picker = Robolectric.buildActivity(SelectBookDateActivity.class, intent).setup().get();
		// Index 0 is the year wheel, 1 the month wheel and 2 the day wheel.
		assertEquals(3, picker.wheels.length);
		picker.wheels[0].setCurrentItem(2); // 2025
		picker.wheels[1].setCurrentItem(1); // February
		picker.wheels[2].setCurrentItem(30); // clamps to the month's last day
		picker.findViewById(R.id.confirm).performClick();

		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		// 2025 is not a leap year, so day index 30 becomes the 28th; the result is written without
		// zero padding, as "2025-2-28".
		assertEquals("2025-2-28", shadowOf(picker).getResultIntent().getStringExtra("key_intent_date"));

		// Without a year count but with key_intent_days, the window counts from the launch date;
		// key_intent_date now holds the new launch date.
		intent.removeExtra("intent_key_years");
		intent.putExtra("key_intent_date", "2027-01-28").putExtra("key_intent_days", 10); // 29 Jan - 8 Feb
		// The year wheel is left alone, so the year stays at the launch year of 2027.
		picker = Robolectric.buildActivity(SelectBookDateActivity.class, intent).setup().get();
		picker.wheels[1].setCurrentItem(1); // February, the end month
		picker.wheels[2].setCurrentItem(25); // clamps to the end day
		picker.findViewById(R.id.confirm).performClick();
		// The window ends on 8 February, so any larger day index in February yields the 8th.
		assertEquals("2027-2-8", shadowOf(picker).getResultIntent().getStringExtra("key_intent_date"));

		// key_intent_days 10 is still in the intent; key_intent_before turns the window to the
		// days before the launch date.
		intent.putExtra("key_intent_date", "2027-02-28").putExtra("key_intent_before", true); // 18 Feb - 11 Mar
		picker = Robolectric.buildActivity(SelectBookDateActivity.class, intent).setup().get();
		// The month wheel is not moved, and 2027 is not a leap year, so the day caps at 28.
		picker.wheels[2].setCurrentItem(12); // clamps to February's last day
		picker.findViewById(R.id.confirm).performClick();
		assertEquals("2027-2-28", shadowOf(picker).getResultIntent().getStringExtra("key_intent_date"));
	}

	@Test
	public void normalDateReturnsThePickedDateAndRefusesOneOutOfRange() {
		Intent intent = new Intent(LXApplication.getInstance(), SelectNormalDateActivity.class)
				.putExtra("key_intent_date", "2020-02-10");
		// The normal picker returns the date zero-padded, unlike the book picker.
		SelectNormalDateActivity picker = Robolectric.buildActivity(SelectNormalDateActivity.class, intent).setup().get();
		picker.findViewById(R.id.confirm).performClick();
		assertEquals("2020-02-10", shadowOf(picker).getResultIntent().getStringExtra("key_intent_date"));

		// key_intent_before false forbids dates before today, and 2020-02-10 is in the past.
		intent.putExtra("key_intent_before", false);
		picker = Robolectric.buildActivity(SelectNormalDateActivity.class, intent).setup().get();
		picker.findViewById(R.id.confirm).performClick();
		// A refused date sets no result, and the toast names today's date as the limit.
		assertNull(shadowOf(picker).getResultIntent());
		assertEquals("选择日期不能在" + DateUtils.currentDate() + "之前", ShadowToast.getTextOfLatestToast());

		// key_intent_before is still false; 2040-05-20 passes that check and the 2030 minimum
		// year.
		intent.putExtra("key_intent_date", "2040-05-20").putExtra("key_intent_year", 2030);
		picker = Robolectric.buildActivity(SelectNormalDateActivity.class, intent).setup().get();
		picker.findViewById(R.id.confirm).performClick();
		assertEquals("2040-05-20", shadowOf(picker).getResultIntent().getStringExtra("key_intent_date"));

		// A later launch without a minimum year reaches years before the earlier launch's minimum.
		intent.removeExtra("key_intent_year");
		intent.removeExtra("key_intent_before");
		intent.putExtra("key_intent_date", "2020-02-10");
		// With key_intent_before also removed, no today check applies, so the past date is
		// returned unchanged.
		picker = Robolectric.buildActivity(SelectNormalDateActivity.class, intent).setup().get();
		picker.findViewById(R.id.confirm).performClick();
		assertEquals("2020-02-10", shadowOf(picker).getResultIntent().getStringExtra("key_intent_date"));
	}
}
