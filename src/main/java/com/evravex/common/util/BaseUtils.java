package com.evravex.common.util;

/**
 * Common base of the app's static helper classes.
 */
public class BaseUtils {
}
