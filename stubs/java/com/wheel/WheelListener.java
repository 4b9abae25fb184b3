// Replacement for the wheel library's listener, written for this project: onWheelScrolled(wheel,
// index) is called with the wheel's new current index.
package com.wheel;

public interface WheelListener {
	void onWheelScrolled(WheelView wheel, int index);
}
