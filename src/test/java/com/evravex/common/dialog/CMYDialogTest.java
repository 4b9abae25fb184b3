package com.evravex.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.evravex.mspei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CMYDialogTest {

	@Test
	public void confirmKeepsTheDialogOpenAndCancelClosesItBeforeTheCallback() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final StringBuilder calls = new StringBuilder();
		final CMYDialog dialog = new CMYDialog(activity, new Object[] { "删除?", "不", "好" });
		dialog.setCallback(new DialogCallback() {
			public void onConfirm() { calls.append("confirm;"); }
			public void onCancel() { calls.append(dialog.isShowing() ? "cancel-open;" : "cancel;"); }
		});
		dialog.show();

		assertEquals("删除?", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
		assertEquals("好", ((TextView) dialog.findViewById(R.id.btn_confirm)).getText().toString());
		dialog.findViewById(R.id.btn_confirm).performClick();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btn_cancel).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("confirm;cancel;", calls.toString());
	}
}
