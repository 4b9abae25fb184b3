// Stand-in for the Umeng analytics configuration, for this project (an analytics service, not
// rebuilt): apply() does nothing.
package com.umeng.analytics;

public final class AnalyticsSettings {

	private AnalyticsSettings() {
	}

	public static synchronized void apply() {
	}
}
