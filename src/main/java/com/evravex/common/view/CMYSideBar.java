/*
 * The owner sets the letters, colour, list and hint view. onDraw gives each letter an equal row of
 * the view's height, and onTouchEvent maps a touch's Y back to the same row. Every touch event is
 * consumed, so a drag keeps reaching this view.
 */
package com.evravex.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

/**
 * A column of index letters beside a list. Touching a letter shows it in the hint view and moves
 * the list to the first row of that letter, as the list's SectionIndexer adapter places it (the
 * section is the letter's char code).
 */
public class CMYSideBar extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private char[] letters = new char[0];
	private ListView listView;
	private TextView hintView;

	public CMYSideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setIndexColor(int color) {
		paint.setColor(color);
	}

	public void bindListView(ListView listView) {
		this.listView = listView;
	}

	public void setIndexLetters(char[] letters) {
		this.letters = letters;
	}

	public void setHintView(TextView hintView) {
		this.hintView = hintView;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (letters.length == 0) {
			return;
		}
		// Example: height 260 with 26 letters gives 10 px rows; letter i's baseline sits at
		// 10*(i+1) - 2.5, a quarter row above its row's bottom.
		float rowHeight = (float) getHeight() / letters.length;
		for (int i = 0; i < letters.length; i++) {
			canvas.drawText(String.valueOf(letters[i]), getWidth() / 2f, rowHeight * (i + 1) - rowHeight / 4, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		// Lifting or cancelling hides the hint, and the list stays where the last touch moved it.
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			if (hintView != null) {
				hintView.setVisibility(View.GONE);
			}
			return true;
		}
		// This guards the division by height and the array lookup below.
		if (letters.length == 0 || getHeight() == 0) {
			return true;
		}
		// The Y is scaled to a row and clamped, so a drag past either end picks the first or last
		// letter. For example, y 35 on height 260 with 26 letters gives 3.5, which is index 3.
		int index = Math.max(0, Math.min(letters.length - 1, (int) (event.getY() * letters.length / getHeight())));
		char letter = letters[index];
		if (hintView != null) {
			hintView.setText(String.valueOf(letter));
			hintView.setVisibility(View.VISIBLE);
		}
		if (listView != null && listView.getAdapter() instanceof SectionIndexer) {
			// The char widens to its code, which is used as the section number.
			int position = ((SectionIndexer) listView.getAdapter()).getPositionForSection(letter);
			if (position >= 0) {
				listView.setSelection(position);
			}
		}
		return true;
	}
}
