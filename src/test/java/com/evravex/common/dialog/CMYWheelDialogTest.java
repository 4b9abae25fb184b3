/*
 * Checks the wheel dialog, whose WheelView is the first child of R.id.layout. Turning the wheel
 * updates the title to the selected label at once. Confirm then reports the index to the
 * ItemSelectListener and closes the dialog, while cancel closes it without reporting.
 */
package com.evravex.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evravex.common.R;
import com.evravex.common.application.LXApplication;
import com.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = LXApplication.class)
public class CMYWheelDialogTest {

	@Test
	public void confirmReportsTheChosenIndexShownInTheTitleAndCancelReportsNothing() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<Integer> chosen = new ArrayList<Integer>();
		ItemSelectListener listener = new ItemSelectListener() {
			public void onItemSelected(int index) {
				chosen.add(index);
			}
		};
		CMYWheelDialog dialog = new CMYWheelDialog(activity, new String[] { "3个月", "6个月", "12个月" }, listener);
		dialog.show();
		// The wheel has no id of its own, so it is reached as child 0 of the layout container.
		WheelView wheel = (WheelView) ((LinearLayout) dialog.findViewById(R.id.layout)).getChildAt(0);
		wheel.setCurrentItem(2);
		// The title tracks the wheel before any button is pressed: index 2 shows the third label.
		assertEquals("12个月", ((TextView) dialog.findViewById(R.id.pop_title)).getText().toString());
		dialog.findViewById(R.id.confirm).performClick();
		assertFalse(dialog.isShowing());

		// The second dialog shares the listener, so a report from its cancel button would show up
		// in chosen.
		dialog = new CMYWheelDialog(activity, new String[] { "a", "b" }, listener);
		dialog.show();
		dialog.findViewById(R.id.cancel).performClick();
		assertFalse(dialog.isShowing());
		// Only the confirmed index 2 was reported; the cancel added nothing.
		assertEquals("[2]", chosen.toString());
	}
}
