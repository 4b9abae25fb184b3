// Replacement for the sliding menu widget, written for this project from its callers: a frame
// holding the content ("above") view and a menu ("behind") view that is shown over the content
// from the left or right edge, with the content dimmed by the fade degree. The setters are the ones
// CMYMainActivity calls; setDefaultShadowWidth() and setDefaultBehindOffset() apply the default
// shadow width and menu offset.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	/** Touch mode above: a tap anywhere on the dimmed content closes the menu. */
	public static final int TOUCHMODE_FULLSCREEN = 1;

	private View content;
	private View menu;
	private final View shade;
	private final View shadow;
	private boolean menuShowing;
	private int mode = LEFT;
	private float fadeDegree;
	private int touchModeAbove;
	private int behindOffset;

	public SlidingMenu(Context context) {
		super(context);
		shade = new View(context);
		shade.setBackgroundColor(Color.BLACK);
		shade.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showContent();
			}
		});
		shadow = new View(context);
		addView(shade, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(shadow, new LayoutParams(0, LayoutParams.MATCH_PARENT));
		update();
	}

	public void setContent(View view) {
		if (content != null) {
			removeView(content);
		}
		content = view;
		addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setMenu(View view) {
		if (menu != null) {
			removeView(menu);
		}
		menu = view;
		addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		update();
	}

	/** Default shadow width: 10dp. */
	public final void setDefaultShadowWidth() {
		shadow.getLayoutParams().width = (int) (10 * getResources().getDisplayMetrics().density);
		update();
	}

	/** Shadow drawable drawn at the menu's inner edge. */
	public final void setShadowDrawable(int drawableRes) {
		shadow.setBackgroundResource(drawableRes);
	}

	/** Default menu offset: the content keeps 60dp visible beside an open menu. */
	public final void setDefaultBehindOffset() {
		behindOffset = (int) (60 * getResources().getDisplayMetrics().density);
		update();
	}

	/** Fade degree 0..1: how much the content is dimmed while the menu shows. */
	public final void setFadeDegree(float degree) {
		fadeDegree = degree;
		update();
	}

	/** Touch mode above: TOUCHMODE_FULLSCREEN lets a tap anywhere on the dimmed content close the menu. */
	public final void setTouchModeAbove(int touchMode) {
		touchModeAbove = touchMode;
	}

	/** Mode: LEFT (0) or RIGHT (1) edge. */
	public final void setMode(int mode) {
		this.mode = mode;
		update();
	}

	/** Is the menu showing. */
	public final boolean isMenuShowing() {
		return menuShowing;
	}

	public void showMenu() {
		menuShowing = true;
		update();
	}

	public void showContent() {
		menuShowing = false;
		update();
	}

	public void toggle() {
		if (menuShowing) {
			showContent();
		} else {
			showMenu();
		}
	}

	private void update() {
		int visibility = menuShowing ? VISIBLE : GONE;
		int gravity = mode == RIGHT ? Gravity.RIGHT : Gravity.LEFT;
		int width = getResources().getDisplayMetrics().widthPixels - behindOffset;
		if (menu != null) {
			LayoutParams lp = (LayoutParams) menu.getLayoutParams();
			lp.width = behindOffset > 0 ? width : LayoutParams.MATCH_PARENT;
			lp.gravity = gravity;
			menu.setLayoutParams(lp);
			menu.setVisibility(visibility);
			menu.bringToFront();
		}
		LayoutParams slp = (LayoutParams) shadow.getLayoutParams();
		slp.gravity = gravity;
		if (behindOffset > 0) {
			slp.setMargins(mode == RIGHT ? 0 : width, 0, mode == RIGHT ? width : 0, 0);
		}
		shadow.setLayoutParams(slp);
		shadow.setVisibility(visibility);
		shade.setAlpha(fadeDegree);
		shade.setClickable(touchModeAbove == TOUCHMODE_FULLSCREEN);
		shade.setVisibility(visibility);
	}
}
