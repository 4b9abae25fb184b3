// Replacement for the wheel library's listener (readable spelling): onWheelScrolled(wheel,
// index) is called with the wheel's new current index. addScrollListener takes it too.
package com.wheel;

public interface WheelListener {
	void onWheelScrolled(WheelView wheel, int index);
}
