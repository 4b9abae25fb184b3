package com.evravex.mspei.util;

import com.evravex.common.util.StorageUtils;

/**
 * 基础类
 */
public class AppBase extends StorageUtils {

}
