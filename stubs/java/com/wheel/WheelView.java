// Replacement for the wheel (spinner) widget, written for this project from its callers. It draws
// the current item in the middle with its neighbours above and below, a vertical drag moves the
// current index one item per row height, and every index change is told to the listeners.
package com.wheel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

import com.wheel.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

	private static final int VISIBLE_ITEMS = 5;

	private WheelViewAdapter adapter;
	private int current;
	private final List<WheelListener> wheelListeners = new ArrayList<WheelListener>();
	private Interpolator interpolator;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int itemHeight;
	private float lastY;
	private float offset;

	public WheelView(Context context) {
		super(context);
		float density = getResources().getDisplayMetrics().scaledDensity;
		paint.setTextSize(18 * density);
		paint.setTextAlign(Paint.Align.CENTER);
		itemHeight = (int) (40 * density);
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		this.adapter = adapter;
		// A new adapter may hold fewer items; the index stays where it can.
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (current >= count) {
			current = Math.max(0, count - 1);
		}
		invalidate();
	}

	public int getCurrentItem() {
		return current;
	}

	/** Out-of-range indexes are clamped to the adapter's items. */
	public void setCurrentItem(int index) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) {
			return;
		}
		index = Math.max(0, Math.min(count - 1, index));
		if (index == current) {
			return;
		}
		current = index;
		invalidate();
		for (WheelListener l : new ArrayList<WheelListener>(wheelListeners)) {
			l.onWheelScrolled(this, index);
		}
	}

	public void addWheelListener(WheelListener listener) {
		wheelListeners.add(listener);
	}

	/** Used for the settle animation after a drag. */
	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthSpec);
		setMeasuredDimension(width, resolveSize(itemHeight * VISIBLE_ITEMS, heightSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (adapter == null) {
			return;
		}
		int centerY = getHeight() / 2;
		Paint.FontMetrics fm = paint.getFontMetrics();
		float baseline = -(fm.ascent + fm.descent) / 2;
		for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
			CharSequence text = adapter.getItemText(current + i);
			if (text == null) {
				continue;
			}
			paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
			canvas.drawText(text.toString(), getWidth() / 2f,
					centerY + i * itemHeight + offset + baseline, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			offset += event.getY() - lastY;
			lastY = event.getY();
			while (Math.abs(offset) >= itemHeight) {
				int steps = offset > 0 ? -1 : 1;
				offset += steps * itemHeight;
				setCurrentItem(current + steps);
			}
			invalidate();
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			ValueAnimator settle = ValueAnimator.ofFloat(offset, 0f);
			if (interpolator != null) {
				settle.setInterpolator(interpolator);
			}
			settle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					offset = (Float) animation.getAnimatedValue();
					invalidate();
				}
			});
			settle.start();
			return true;
		}
		return super.onTouchEvent(event);
	}
}
