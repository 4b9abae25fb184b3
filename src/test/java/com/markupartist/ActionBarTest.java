/*
 * Checks the title bar inside an LXActivity. setActionBar fills the left label and a right text
 * action that calls onActionRightClick, and the title's maximum width leaves room for two buttons.
 * Extra actions show in a popup that runs their listener and then closes, and the home control
 * finishes the screen. TitledScreen builds its layout in code so that a bar with id actionbar is
 * already in the content view when setActionBar runs.
 */
package com.markupartist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evravex.common.R;
import com.evravex.common.activity.LXActivity;
import com.evravex.common.application.LXApplication;
import com.evravex.common.util.DisplayUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = LXApplication.class)
public class ActionBarTest {

	/** A screen with the bar (id actionbar) in its layout, set up as screens do. */
	public static class TitledScreen extends LXActivity {
		/**
		 * Counts the calls that the right action makes to onActionRightClick.
		 */
		int rightClicks;

		@Override
		protected void onCreate(Bundle bundle) {
			super.onCreate(bundle);
			LinearLayout root = new LinearLayout(this);
			ActionBar bar = new ActionBar(this, null);
			bar.setId(R.id.actionbar);
			root.addView(bar);
			setContentView(root);
			// Passing the screen as the listener sends right-action taps to onActionRightClick.
			setActionBar("订单", new ActionBarItem(ActionIconType.RES_TV, "完成"), this);
		}

		@Override
		public void onActionRightClick() {
			rightClicks++;
		}
	}

	@Test
	public void titleActionMorePopupAndHome() {
		TitledScreen screen = Robolectric.buildActivity(TitledScreen.class).setup().get();
		ActionBar bar = screen.actionBar;
		assertEquals("订单", ((TextView) bar.findViewById(R.id.actionbar_view_left)).getText().toString());
		TextView title = (TextView) bar.findViewById(R.id.actionbar_title);
		int buttonWidth = screen.getResources().getDimensionPixelSize(R.dimen.actionbar_button_item_width);
		// For example, a 480-pixel screen with 60-pixel buttons gives a title width of 480 - 120 =
		// 360.
		assertEquals(DisplayUtil.getScreenWidth(screen) - 2 * buttonWidth, title.getMaxWidth());

		TextView action = (TextView) bar.getActions().findViewById(R.id.actionbar_item);
		assertEquals("完成", action.getText().toString());
		action.performClick();
		assertEquals(1, screen.rightClicks);

		final int[] picked = { 0 };
		// The label comes from a string resource id and reads "确定" on screen.
		ActionBarItem more = new ActionBarItem(ActionIconType.RES_TV, R.string.common_str_confirm);
		more.setClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				picked[0]++;
			}
		});
		bar.addMoreAction(more);
		bar.findViewById(R.id.actionbar_plus).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		TextView entry = (TextView) popup.getContentView().findViewById(R.id.action_more_item);
		assertEquals("确定", entry.getText().toString());
		entry.performClick();
		assertEquals(1, picked[0]);
		// Tapping the entry runs its listener once and closes the popup.
		assertFalse(popup.isShowing());

		bar.findViewById(R.id.actionbar_home_left).performClick();
		assertTrue(screen.isFinishing());
	}
}
