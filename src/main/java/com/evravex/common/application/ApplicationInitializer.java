package com.evravex.common.application;

import android.app.Application;

import com.a.a.a.a.b.c_2;
import com.a.a.b.f_2;
import com.a.a.b.h;
import com.a.a.b.j;
import com.evravex.common.view.ToastHelper;

public final class ApplicationInitializer {

	/**
	 * Initializes the toast helper and the image loader.
	 */
	public static void initialize(Application application) {
		// Sets up ToastHelper first, then the image loader.
		ToastHelper.init(application);
		
		configureImageLoader(application);
	}
	
	private synchronized static void configureImageLoader(Application application) {
		// Loader tasks are queued in LIFO order.
		h configuration = new j(application)
		        .a()
		        .a(new com.a.a.a.b.a.c_2())
		        .a(new c_2())
		        .a(com.a.a.b.a.h.LIFO)
		        .b();
		
		f_2.a().a(configuration);
	}
}
