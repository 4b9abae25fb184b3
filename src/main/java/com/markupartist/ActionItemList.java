/*
 * A plain LinkedList of ActionItem; MoreActionItem stores its popup entries in one.
 */
package com.markupartist;

import java.util.LinkedList;

public final class ActionItemList extends LinkedList<ActionItem> {
}
