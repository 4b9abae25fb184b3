package com.markupartist;

/**
 * How an action shows: an image, a text, or an image in the message layout.
 */
public enum ActionIconType {
	RES_IV, RES_TV, RES_LAYOUT
}
