// Stand-in for the Umeng analytics configuration (one-letter names), for this project (an
// analytics service, not rebuilt): a() does nothing.
package com.umeng.a;

public final class a_2 {

	private a_2() {
	}

	public static synchronized void a() {
	}
}
