// Stand-in for the Umeng analytics configuration, for this project (an analytics service, not
// rebuilt): apply() does nothing. The class and method names are this project's, not the SDK's.
package com.umeng.analytics;

public final class AnalyticsSettings {

	private AnalyticsSettings() {
	}

	public static synchronized void apply() {
	}
}
