/*
 * A concrete ActivityLauncher that declares no members and inherits all of its behavior.
 */
package com.evravex.mspei.activity.base;

import com.evravex.common.activity.helper.ActivityLauncher;

public final class DefaultActivityLauncher extends ActivityLauncher {
}
