/*
 * Maps each style and theme name to the int ID Android resolves at runtime, for APIs that take a
 * style resource, such as Dialog(Context, int) or Activity.setTheme. All 70 fields share the
 * prefix 0x7f09, and their low bytes cover every value from 0x00 to 0x45 exactly once. The fields
 * are listed by name, uppercase first, but the numbers do not follow that order, so an ID cannot
 * be worked out from a field's position. Callers compile these constants in, so a changed value
 * reaches them only after recompiling.
 */
package com.evravex.mspei;

public final class R$style {
	/**
	 * Entry 0 of type 0x09. ActionBarItem holds entry 1 and ActionProgressBarItem entry 2, even
	 * though ActionBarButtonItem, listed between them, holds entry 3.
	 */
	public static final int ActionBar = 0x7f090000;
	public static final int ActionBarButtonItem = 0x7f090003;
	public static final int ActionBarHomeItem = 0x7f090004;
	public static final int ActionBarHomeLogo = 0x7f090005;
	public static final int ActionBarItem = 0x7f090001;
	public static final int ActionBarProgressBar = 0x7f090006;
	public static final int ActionProgressBarItem = 0x7f090002;
	public static final int AlertDialog = 0x7f090008;
	public static final int AnimBottom = 0x7f090032;
	public static final int AppBaseTheme = 0x7f090016;
	public static final int AppTheme = 0x7f09000b;
	public static final int Bottom_Up_Ani = 0x7f09002f;
	public static final int CMYCustomDialog = 0x7f090009;
	public static final int CMYDialog = 0x7f09002d;
	public static final int CMYDialog_Ani_Bottom = 0x7f09002e;
	public static final int CMYMyRatingBars = 0x7f090030;
	public static final int CMYMyRatingBars_Score = 0x7f090031;
	public static final int CMYProgressDialog = 0x7f09000a;
	public static final int CustomCheckboxTheme = 0x7f09001e;
	public static final int MyDialog = 0x7f09003f;
	public static final int MyDialogStyleBottom = 0x7f090033;
	public static final int MyRatingBarBigPadding = 0x7f090044;
	public static final int MyRatingBarSmall = 0x7f090043;
	public static final int PopupAnimation = 0x7f090007;
	public static final int button_bg_brack_default = 0x7f090035;
	public static final int button_bg_default = 0x7f090036;
	public static final int button_bg_small = 0x7f090037;
	public static final int cmy_button_default = 0x7f090025;
	public static final int cmy_image_default = 0x7f090026;
	public static final int cmy_layout_default = 0x7f09002b;
	public static final int cmy_layout_small = 0x7f09002a;
	public static final int cmy_logo_big = 0x7f090027;
	public static final int cmy_logo_default = 0x7f090028;
	public static final int cmy_logo_small = 0x7f090029;
	public static final int cmy_rb9_default = 0x7f090023;
	public static final int cmy_rb_default = 0x7f090022;
	public static final int cmy_text_big = 0x7f090024;
	public static final int cmy_text_default = 0x7f09001c;
	public static final int cmy_text_little = 0x7f09001d;
	public static final int cmy_text_micro = 0x7f090020;
	public static final int cmy_text_normal_small = 0x7f090021;
	public static final int cmy_text_small = 0x7f09001f;
	/**
	 * Differs from CMYCustomDialog only in case. Java treats them as separate fields, and their
	 * IDs, 0x7f090041 and 0x7f090009, name separate styles.
	 */
	public static final int cmycustomdialog = 0x7f090041;
	public static final int commmon_transparent_window_style = 0x7f090013;
	public static final int common_dialog_anim_style = 0x7f090014;

	/**
	 * @Description: 公用的对话框样式
	 * 
	 */
	public static final int common_dialog_default_style = 0x7f090015;
	/**
	 * Separate from cmy_text_default (0x7f09001c) despite the shared suffix; each name resolves
	 * only to its own style.
	 */
	public static final int common_text_default = 0x7f090010;
	public static final int common_text_normal_small = 0x7f09000c;
	public static final int common_text_small = 0x7f09000d;
	public static final int dot_style = 0x7f09001b;
	public static final int edittext_bg_default = 0x7f09003c;
	public static final int img_style_default = 0x7f09003d;
	public static final int img_style_small_default = 0x7f09000e;
	public static final int layout_bg_default = 0x7f09003a;
	public static final int layout_bg_small_default = 0x7f09003b;
	public static final int layout_linear_default = 0x7f090038;
	public static final int layout_linear_default_matchall = 0x7f090039;
	public static final int layout_re_default = 0x7f09003e;
	public static final int main_menu_animstyle = 0x7f09001a;
	public static final int myneedlist_textview_carname_style = 0x7f090042;
	public static final int pop_animation = 0x7f090012;
	public static final int share_textview_style = 0x7f090040;
	public static final int text_title_default = 0x7f090034;
	public static final int tm_DownInAnimation = 0x7f09000f;
	public static final int transparentFrameWindowStyle = 0x7f090019;
	public static final int umeng_fb_image_dialog_anim = 0x7f090018;
	public static final int umeng_fb_speech_dialog_style = 0x7f090017;
	public static final int view_animation = 0x7f09002c;
	public static final int viewline = 0x7f090011;
	/**
	 * 0x7f090045 is the highest entry, 69, which accounts for all 70 styles.
	 */
	public static final int viewlinebig = 0x7f090045;
}
