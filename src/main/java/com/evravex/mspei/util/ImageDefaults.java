package com.evravex.mspei.util;

import com.evravex.common.util.AppLog;

public final class ImageDefaults extends AppLog {
	static {
		// Sets the inherited logLevel to 3 when this class is first loaded.
		logLevel = 3;
	}
}
