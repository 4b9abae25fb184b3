package com.evravex.mspei.util;

import android.util.Log;

import com.evravex.common.util.AppLog;

public final class DebugLog extends AppLog {
	static {
		// Sets the inherited logLevel to Log.DEBUG when this class is first loaded.
		logLevel = Log.DEBUG;
	}
}
