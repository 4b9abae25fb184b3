package com.markupartist;

/**
 * Where the bar shows the title: at the left in the home area, or in the centre.
 */
public enum ItemPosition {
	RES_LEFT, RES_CENTER
}
