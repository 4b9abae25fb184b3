/*
 * Checks push settings end to end. The push screen's six tag toggles and its quiet-time row are
 * saved when the screen is left. The time picker returns a range, or refuses a range whose start
 * is not before its end. AppInitializer.initPushSettings then applies the stored tags and
 * no-disturb window to PushManager, whose static tags and noDisturb fields the tests read. Those
 * fields hold state across calls, so tests clear tags before running the initializer again.
 */
package com.evravex.mspei.application;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.baidu.android.pushservice.PushManager;
import com.evravex.common.cache.KeyValueStore;
import com.evravex.mspei.R;
import com.evravex.mspei.activity.setting.CMYPushSettingActivity;
import com.evravex.mspei.core.AppConstants;
import com.evravex.mspei.pop.CMYSelectPushTimeActivity;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PushSettingsTest {

	/**
	 * Toggle i in visit() and toggle() is TOGGLES[i], so the argument order follows this array.
	 */
	private static final int[] TOGGLES = { R.id.push_tag_toggle1, R.id.push_tag_toggle2, R.id.push_tag_toggle3,
			R.id.push_tag_toggle4, R.id.push_tag_toggle5, R.id.push_tag_toggle6 };

	private static KeyValueStore store() {
		return CMYApplication.getInstance().getKeyValueStore();
	}

	private static ToggleButton toggle(Activity a, int i) {
		return (ToggleButton) a.findViewById(TOGGLES[i]);
	}

	/** Opens the picker on the given time text and presses its OK view. */
	private static CMYSelectPushTimeActivity pick(String time) {
		Intent intent = new Intent().putExtra("key_intent_time", time);
		CMYSelectPushTimeActivity p = Robolectric.buildActivity(CMYSelectPushTimeActivity.class, intent).setup().get();
		p.findViewById(R.id.cmy_pop_cancel_view).performClick();
		return p;
	}

	/** The push screen with each toggle set as given (null leaves it), left at once. */
	private static CMYPushSettingActivity visit(Boolean... checked) {
		ActivityController<CMYPushSettingActivity> c = Robolectric.buildActivity(CMYPushSettingActivity.class).setup();
		for (int i = 0; i < checked.length; i++) {
			if (checked[i] != null) {
				toggle(c.get(), i).setChecked(checked[i]);
			}
		}
		// pause, stop and destroy run the leave path, which is where the toggles are saved.
		c.pause().stop().destroy();
		return c.get();
	}

	@Test
	public void pushSettingsPickQuietTimeAndApplyTagsOnLeavingAndAtNextStart() {
		ActivityController<CMYPushSettingActivity> c = Robolectric.buildActivity(CMYPushSettingActivity.class).setup();
		CMYPushSettingActivity a = c.get();
		// Unchecking toggle 1 must remove the "push_msg_huodong" tag when the screen is left.
		toggle(a, 1).setChecked(false);
		a.findViewById(R.id.time_limit_text).performClick();
		Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
		// The picker opens with the default range, 08:30-23:00.
		assertEquals("08:30-23:00", request.getStringExtra("key_intent_time"));
		CMYSelectPushTimeActivity p = pick("09:15-22:45");
		// The picker returns the range text under key_intent_date.
		assertEquals("09:15-22:45", shadowOf(p).getResultIntent().getStringExtra("key_intent_date"));
		shadowOf(a).receiveResult(request, Activity.RESULT_OK, shadowOf(p).getResultIntent());
		c.pause().stop().destroy();
		assertFalse(PushManager.tags.contains("push_msg_huodong"));
		// The removed tag is also stored under push_tag_del.
		assertEquals("push_msg_huodong", store().getString("push_tag_del", ""));
		// tags is cleared so that only what initPushSettings adds is counted.
		PushManager.tags.clear();
		AppInitializer.initPushSettings(CMYApplication.getInstance());
		// For the stored range 09:15-22:45, noDisturb is {22, 45, 9, 15}, with the range's end
		// first and its start second.
		assertArrayEquals(new int[] { 22, 45, 9, 15 }, PushManager.noDisturb);
		// Five tags are set: the full list minus the one that was turned off.
		assertEquals(5, PushManager.tags.size());
	}

	@Test
	public void timeRangeWhoseStartIsNotBeforeItsEndIsRefused() {
		// A start of 22:00 is not before 09:00, so the picker shows the refusal toast and stays
		// open.
		CMYSelectPushTimeActivity p = pick("22:00-09:00");
		assertEquals("开始时间须早于结束时间", ShadowToast.getTextOfLatestToast());
		assertFalse(p.isFinishing());
	}

	/** The picker's Cancel gives "", shown and stored as the no-limit text. */
	@Test
	public void noLimitChoiceReopensThePickerAndTurnsQuietTimeOffAtNextStart() {
		ActivityController<CMYPushSettingActivity> c = Robolectric.buildActivity(CMYPushSettingActivity.class).setup();
		c.get().findViewById(R.id.time_limit_text).performClick();
		Intent request = shadowOf(c.get()).getNextStartedActivityForResult().intent;
		// An empty result stands for the picker's no-limit choice.
		shadowOf(c.get()).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("key_intent_date", ""));
		c.pause().stop().destroy();
		String noLimit = store().getString("push_time_limit", "");
		assertEquals("不限时段", noLimit);
		// Opening the picker on the no-limit text gives back the default 08:30-23:00.
		assertEquals("08:30-23:00", shadowOf(pick(noLimit)).getResultIntent().getStringExtra("key_intent_date"));
		AppInitializer.initPushSettings(CMYApplication.getInstance());
		// With no limit stored, noDisturb is all zeros.
		assertArrayEquals(new int[4], PushManager.noDisturb);
	}

	@Test
	public void tagSetsFollowTheLatestVisitOnly() {
		// Turning every toggle off leaves the added-tag set stored as an empty string.
		visit(false, false, false, false, false, false);
		assertEquals("", store().getString("push_tag_add", null));
		// A second visit that changes nothing shows toggle 0 still off, which shows the state was
		// saved.
		assertFalse(toggle(visit(), 0).isChecked());
		// Turning every toggle back on clears the removed set, so the earlier removals do not
		// survive.
		visit(true, true, true, true, true, true);
		assertEquals("", store().getString("push_tag_del", null));
		PushManager.tags.clear();
		AppInitializer.initPushSettings(CMYApplication.getInstance());
		assertEquals(new HashSet<String>(Arrays.asList(AppConstants.pushMsgTypes)), PushManager.tags);
	}

	@Test
	public void firstStartSetsTheSixTagsByName() {
		// After a clear, initPushSettings must set exactly the tags listed in
		// AppConstants.pushMsgTypes.
		PushManager.tags.clear();
		AppInitializer.initPushSettings(CMYApplication.getInstance());
		assertEquals(new HashSet<String>(Arrays.asList(AppConstants.pushMsgTypes)), PushManager.tags);
	}
}
