// Stand-in for the Umeng analytics agent (one-letter names), for this project (an analytics
// service, not rebuilt): the calls do nothing but keep reported errors in errors.
// a() = start-up setting, a(ctx, error) = report an error, c(ctx) = session start (splash),
// d(ctx) = process exit.
package com.umeng.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {

	public static final List<Throwable> errors = new ArrayList<Throwable>();

	private b_2() {
	}

	public static synchronized void a() {
	}

	public static synchronized void a(Context context, Throwable error) {
		errors.add(error);
	}

	public static synchronized void c(Context context) {
	}

	public static synchronized void d(Context context) {
	}
}
