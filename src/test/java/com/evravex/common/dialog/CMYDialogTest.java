/*
 * Tests two dialogs on a plain Activity. CMYDialog takes an Object array whose first element is
 * shown as the content and whose third is the confirm label. Its confirm button calls onConfirm
 * and leaves the dialog open, while its cancel button dismisses the dialog before onCancel runs.
 * CMYOptionDialog lists strings as rows, reports the index of a tapped row to its
 * ItemSelectListener and closes; its cancel row closes without reporting.
 */
package com.evravex.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evravex.mspei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CMYDialogTest {

	@Test
	public void confirmKeepsTheDialogOpenAndCancelClosesItBeforeTheCallback() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final StringBuilder calls = new StringBuilder();
		// Element 0 is the content text and element 2 the confirm label, as the assertions below
		// check.
		final CMYDialog dialog = new CMYDialog(activity, new Object[] { "删除?", "不", "好" });
		dialog.setCallback(new DialogCallback() {
			public void onConfirm() { calls.append("confirm;"); }
			// Records whether the dialog is still showing when the callback runs; "cancel;" rather
			// than "cancel-open;" proves the dismissal comes first.
			public void onCancel() { calls.append(dialog.isShowing() ? "cancel-open;" : "cancel;"); }
		});
		dialog.show();

		assertEquals("删除?", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
		assertEquals("好", ((TextView) dialog.findViewById(R.id.btn_confirm)).getText().toString());
		dialog.findViewById(R.id.btn_confirm).performClick();
		// Confirm does not close the dialog, so the cancel button is still reachable on the next
		// line.
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btn_cancel).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("confirm;cancel;", calls.toString());
	}

	@Test
	public void optionDialogHandsTheTappedRowToItsListener() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final StringBuilder picks = new StringBuilder();
		ItemSelectListener listener = new ItemSelectListener() {
			public void onItemSelected(int index) { picks.append(index).append(';'); }
		};
		CMYOptionDialog dialog = new CMYOptionDialog(activity, new String[] { "国产", "进口" }, listener);
		dialog.show();
		// Idling lets the dialog lay out, so the option text has a real position and size for the
		// touch below.
		ShadowLooper.idleMainLooper();
		View text = dialog.findViewById(R.id.item2_btn);
		assertEquals("进口", ((TextView) text).getText().toString());
		// A finger on the option's text reaches its row.
		int[] at = new int[2];
		// Window coordinates match what the decor view receives, so the centre of the text is
		// at[0] + width/2, at[1] + height/2.
		text.getLocationInWindow(at);
		long now = SystemClock.uptimeMillis();
		// A down and an up at the same point are dispatched through the decor view, so the touch
		// goes through normal dispatch from the text to its row; the second row reports index 1.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			dialog.getWindow().getDecorView().dispatchTouchEvent(
					MotionEvent.obtain(now, now, action, at[0] + text.getWidth() / 2, at[1] + text.getHeight() / 2, 0));
		}
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		// The same dialog is shown again: the first row adds 0, and the cancel row adds nothing to
		// picks.
		dialog.show();
		dialog.findViewById(R.id.item1_layout).performClick();
		dialog.show();
		dialog.findViewById(R.id.cancel_layout).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("1;0;", picks.toString());
	}
}
