// Replacement for the wheel library's changed-listener under its one-letter name: b(wheel, index)
// is called with the wheel's new current index.
package com.wheel;

public interface b_2 {
	void b(WheelView wheel, int index);
}
