/*
 * Abstract base that gives screens over items of type T a list of items and a map of checked flags
 * keyed by integer, both starting empty.
 */
package com.evravex.mspei.activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CMYFlowActivity<T> extends CMYActivity {
	private Map<Integer, Boolean> checkedMap 	= new HashMap<Integer, Boolean>();
	private List<T> items						= new ArrayList<T>();
	
}
