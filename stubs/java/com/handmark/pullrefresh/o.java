// Stand-in for the pull-to-refresh library's refresh listener, written for this project from its
// callers: a() is called for a pull-down refresh, b() for a pull-up / scroll-to-end load.
package com.handmark.pullrefresh;

import android.view.View;

public interface o<T extends View> {
	void a();

	void b();
}
