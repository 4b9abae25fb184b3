/*
 * Orders car brands by FirstWord using String.compareTo; a non-CMYCarBrand argument throws
 * ClassCastException.
 */
package com.evravex.mspei.comparator;

import com.evravex.mspei.bean.car.CMYCarBrand;

import java.util.Comparator;

public final class BrandFirstWordComparator implements Comparator {
	@Override
	public final int compare(Object o1, Object o2) {
		CMYCarBrand b1 = (CMYCarBrand) o1;
		CMYCarBrand b2 = (CMYCarBrand) o2;
		return b1.FirstWord.compareTo(b2.FirstWord);
	}
}
