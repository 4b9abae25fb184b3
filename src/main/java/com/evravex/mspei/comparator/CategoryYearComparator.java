/*
 * Orders car categories by Year as an integer, treating a null or empty year as 0.
 */
package com.evravex.mspei.comparator;

import android.text.TextUtils;

import com.evravex.mspei.bean.car.CMYCarCategory;

import java.util.Comparator;

public final class CategoryYearComparator implements Comparator {
	@Override
	public final int compare(Object objLeft, Object objRight) {
		CMYCarCategory pLeft = (CMYCarCategory) objLeft;
		CMYCarCategory pRight = (CMYCarCategory) objRight;
		String leftYearText = (TextUtils.isEmpty(pLeft.Year) ? "0"
				: pLeft.Year);
		String rightYearText = (TextUtils.isEmpty(pRight.Year) ? "0"
				: pRight.Year);

		// Non-numeric text throws NumberFormatException. For example, "2015" against "" gives 2015
		// minus 0, so the result is 1.
		int leftYear = Integer.valueOf(leftYearText)
				.intValue();
		int rightYear = Integer.valueOf(rightYearText)
				.intValue();

		double ret = leftYear - rightYear;
		if (ret != 0) {
			if (ret > 0) {
				return 1;
			} else if (ret < 0) {
				return -1;
			}
		}
		return 0;
	}
}
