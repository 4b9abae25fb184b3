/*
 * Supplies the attribute tables a custom view needs to read its XML attributes. Each int[] lists
 * the attribute IDs for one view, and each companion int constant is a position in that array. A
 * view passes the array to obtainStyledAttributes and reads values from the returned TypedArray
 * with the matching position constant, so an index constant must equal its attribute's place in
 * its own array. Every array is in ascending order, and together the arrays hold each app
 * attribute from 0x7f010000 to 0x7f010045 exactly once.
 */
package com.evravex.mspei;

public final class R$styleable {
	/**
	 * A one-element array in which index 0 reads 0x7f010000. The style class also has a field
	 * named ActionBar, but that is a different constant in a different class.
	 */
	public static final int[] ActionBar = { 0x7f010000 };
	public static final int ActionBar_title = 0;
	public static final int[] CMYFlowView = { 0x7f010045 };
	public static final int CMYFlowView_sidebuffer = 0;
	/**
	 * Mixes platform attributes, with package byte 0x01, and one app attribute. Positions 0 to 2
	 * hold the 0x01 IDs and their constants carry the android_ prefix; position 3 holds
	 * dividerWidth.
	 */
	public static final int[] HorizontalListView = { 0x010100e0, 0x01010129,
			0x010103a5, 0x7f010044 };
	public static final int HorizontalListView_android_divider = 1;
	public static final int HorizontalListView_android_fadingEdgeLength = 0;
	public static final int HorizontalListView_android_requiresFadingEdge = 2;
	public static final int HorizontalListView_dividerWidth = 3;
	public static final int[] IndeterminateProgressBar = { 0x7f010001,
			0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005 };
	/**
	 * Positions map to the consecutive IDs 0x7f010001 to 0x7f010005, so fromDegree at 3 reads
	 * 0x7f010004.
	 */
	public static final int IndeterminateProgressBar_duration = 0;
	public static final int IndeterminateProgressBar_fromDegree = 3;
	public static final int IndeterminateProgressBar_pivotX = 1;
	public static final int IndeterminateProgressBar_pivotY = 2;
	public static final int IndeterminateProgressBar_toDegree = 4;
	/**
	 * The explicit new int[] form builds the same kind of array as the braces-only form elsewhere.
	 * It has ten elements, so valid indices are 0 to 9.
	 */
	public static final int[] NumberPicker = new int[] { 0x7f01003a, 0x7f01003b,
			0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040,
			0x7f010041, 0x7f010042, 0x7f010043 };
	public static final int NumberPicker_isEnable = 9;
	public static final int NumberPicker_itemNumber = 5;
	public static final int NumberPicker_lineColor = 6;
	public static final int NumberPicker_maskHight = 7;
	public static final int NumberPicker_noEmpty = 8;
	public static final int NumberPicker_normalTextColor = 0;
	public static final int NumberPicker_normalTextSize = 1;
	public static final int NumberPicker_selecredTextColor = 2;
	public static final int NumberPicker_selecredTextSize = 3;
	public static final int NumberPicker_unitHight = 4;
	/**
	 * Eleven IDs, 0x7f010006 to 0x7f010010, so pstsTextAllCaps at 10 reads 0x7f010010. Inserting
	 * an ID inside an array moves every later attribute one place, so each index constant past the
	 * insertion must grow by one to keep reading the right value.
	 */
	public static final int[] PagerSlidingTabStrip = { 0x7f010006, 0x7f010007,
			0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
			0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010 };
	public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
	public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
	public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
	public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
	public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
	public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
	public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
	public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
	public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
	public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
	public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
	public static final int[] PiegraphView = { 0x7f010037, 0x7f010038,
			0x7f010039 };
	public static final int PiegraphView_moveSpeed = 0;
	public static final int PiegraphView_radius = 1;
	public static final int PiegraphView_strokeWidth = 2;
	/**
	 * Sixteen contiguous IDs from 0x7f010011, so any PullToRefresh index equals its ID minus
	 * 0x7f010011. For example, ptrMode at 4 reads 0x7f010015.
	 */
	public static final int[] PullToRefresh = { 0x7f010011, 0x7f010012,
			0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
			0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
			0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020 };
	public static final int PullToRefresh_ptrAdapterViewBackground = 13;
	public static final int PullToRefresh_ptrAnimationStyle = 12;
	public static final int PullToRefresh_ptrDrawable = 6;
	public static final int PullToRefresh_ptrDrawableBottom = 15;
	public static final int PullToRefresh_ptrDrawableEnd = 8;
	public static final int PullToRefresh_ptrDrawableStart = 7;
	public static final int PullToRefresh_ptrDrawableTop = 14;
	public static final int PullToRefresh_ptrHeaderBackground = 1;
	public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
	public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
	public static final int PullToRefresh_ptrHeaderTextColor = 2;
	public static final int PullToRefresh_ptrMode = 4;
	public static final int PullToRefresh_ptrOverScroll = 9;
	public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
	public static final int PullToRefresh_ptrShowIndicator = 5;
	public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
	/**
	 * Eight IDs, 0x7f010021 to 0x7f010028. style at index 7 reads the last one, 0x7f010028.
	 */
	public static final int[] RoundProgressBar = { 0x7f010021, 0x7f010022,
			0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027,
			0x7f010028 };
	public static final int RoundProgressBar_max = 5;
	public static final int RoundProgressBar_roundColor = 0;
	public static final int RoundProgressBar_roundProgressColor = 1;
	public static final int RoundProgressBar_roundWidth = 2;
	public static final int RoundProgressBar_style = 7;
	public static final int RoundProgressBar_textColor = 3;
	public static final int RoundProgressBar_textIsDisplayable = 6;
	public static final int RoundProgressBar_textSize = 4;
	/**
	 * Fourteen IDs, 0x7f010029 to 0x7f010036. viewBehind at 2 reads 0x7f01002b, and
	 * selectorDrawable at 13 reads 0x7f010036.
	 */
	public static final int[] SlidingMenu = { 0x7f010029, 0x7f01002a,
			0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f,
			0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034,
			0x7f010035, 0x7f010036 };
	public static final int SlidingMenu_behindOffset = 3;
	public static final int SlidingMenu_behindScrollScale = 5;
	public static final int SlidingMenu_behindWidth = 4;
	public static final int SlidingMenu_fadeDegree = 11;
	public static final int SlidingMenu_fadeEnabled = 10;
	public static final int SlidingMenu_mode = 0;
	public static final int SlidingMenu_selectorDrawable = 13;
	public static final int SlidingMenu_selectorEnabled = 12;
	public static final int SlidingMenu_shadowDrawable = 8;
	public static final int SlidingMenu_shadowWidth = 9;
	public static final int SlidingMenu_touchModeAbove = 6;
	public static final int SlidingMenu_touchModeBehind = 7;
	public static final int SlidingMenu_viewAbove = 1;
	public static final int SlidingMenu_viewBehind = 2;
}
