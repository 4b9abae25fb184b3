/*
 * Orders car categories by Name using String.compareTo; a null Name on the left argument throws
 * NullPointerException.
 */
package com.evravex.mspei.comparator;

import com.evravex.mspei.bean.car.CMYCarCategory;

import java.util.Comparator;

public final class CategoryNameComparator implements Comparator {
	@Override
	public final int compare(Object o1, Object o2) {
		CMYCarCategory b1 = (CMYCarCategory) o1;
		CMYCarCategory b2 = (CMYCarCategory) o2;
		return b1.Name.compareTo(b2.Name);
	}
}
