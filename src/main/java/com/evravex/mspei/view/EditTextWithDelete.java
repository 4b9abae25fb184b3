package com.evravex.mspei.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.evravex.mspei.R;

/**
 * A text field that shows a delete icon at its right end while it has focus and text; touching
 * the icon clears the text.
 */
public class EditTextWithDelete extends EditText {

	private final Drawable deleteIcon;

	public EditTextWithDelete(Context context, AttributeSet attrs) {
		super(context, attrs);
		deleteIcon = context.getResources().getDrawable(R.drawable.delate_button);
		deleteIcon.setBounds(0, 0, deleteIcon.getIntrinsicWidth(), deleteIcon.getIntrinsicHeight());
	}

	/**
	 * Hides the delete icon, as for a field that may no longer be edited.
	 */
	public final void hideDeleteIcon() {
		showDeleteIcon(false);
	}

	private void showDeleteIcon(boolean show) {
		Drawable[] d = getCompoundDrawables();
		setCompoundDrawables(d[0], d[1], show ? deleteIcon : null, d[3]);
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		showDeleteIcon(focused && length() > 0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
				&& event.getX() >= getWidth() - getPaddingRight() - deleteIcon.getIntrinsicWidth()) {
			setText("");
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onTextChanged(CharSequence s, int start, int before, int count) {
		super.onTextChanged(s, start, before, count);
		showDeleteIcon(hasFocus() && s.length() > 0);
	}
}
