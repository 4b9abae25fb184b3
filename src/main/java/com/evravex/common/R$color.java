/*
 * Holds named int constants, one per color entry, that other classes read by name. The class keeps
 * no state, has no methods and needs no call order.
 */
package com.evravex.common;

/**
 * The class is final, so it cannot be subclassed. Every member is static, so callers read each
 * value through the class name and never need an instance.
 */
public final class R$color {
    /**
     * Each field is a static final int set from a literal, so javac copies the number into every
     * class that reads it. After changing a value here, recompile those classes, or they keep the
     * old number.
     */
    public static final int text_color_dark = 2131099673;
    public static final int text_color_light = 2131099675;
    /**
     * Declaration order is not numeric order. text_color_orange (2131099674) falls between
     * text_color_dark (2131099673) and text_color_light (2131099675), so no code should assume the
     * fields are sorted.
     */
    public static final int text_color_orange = 2131099674;
    public static final int transparent = 2131099667;
    public static final int black = 2131099668;
    public static final int dialog_tiltle_blue = 2131099666;
    public static final int bgColor = 2131099660;
    public static final int calendar_special_background = 2131099669;
    public static final int calendar_select_background = 2131099670;
    public static final int calendar_today_background = 2131099671;
    public static final int background_tab_pressed = 2131099672;
    public static final int text_color_blue = 2131099677;
    public static final int text_color_tip = 2131099676;
    public static final int common_background = 2131099678;
    public static final int loading_title_color = 2131099679;
    public static final int loading_subtitle_color = 2131099680;
    public static final int umeng_fb_lightblue1 = 2131099681;
    public static final int umeng_fb_lightblue = 2131099682;
    public static final int umeng_fb_gray = 2131099683;
    public static final int umeng_fb_line = 2131099684;
    public static final int umeng_fb_secondary_text_light = 2131099685;
    public static final int umeng_fb_white = 2131099686;
    public static final int umeng_fb_audo_dialog_bg = 2131099687;
    public static final int umeng_fb_tab_bg_pressed = 2131099688;
    public static final int umeng_fb_background = 2131099689;
    public static final int viewfinder_frame = 2131099690;
    public static final int viewfinder_laser = 2131099691;
    public static final int viewfinder_mask = 2131099692;
    public static final int result_view = 2131099693;
    public static final int possible_result_points = 2131099694;
    /**
     * At 2131099728, top_text_right lies well above every other value in this class, which
     * otherwise run from 2131099648 to 2131099694.
     */
    public static final int top_text_right = 2131099728;
    /**
     * actionbar_title shares its name with R$id.actionbar_title but not its value: 2131099648
     * here, 2131361876 there. Always qualify the field by its class so the intended one is used.
     */
    public static final int actionbar_title = 2131099648;
    public static final int actionbar_background = 2131099649;
    public static final int cmy_text_blue = 2131099650;
    public static final int white = 2131099651;
    public static final int textColorforItemTitle = 2131099657;
    public static final int TextColorBlack = 2131099652;
    public static final int TextColorWhite = 2131099653;
    public static final int TextColorGray = 2131099654;
    public static final int ToastBgColor = 2131099655;
    public static final int btnColor = 2131099656;
    public static final int secondbtntextColor = 2131099658;
    public static final int textColorforCheckBox = 2131099659;
    public static final int downLoadTextNomal = 2131099661;
    public static final int downLoadTextPressed = 2131099662;
    public static final int downLoadBackNomal = 2131099663;
    public static final int downLoadBackFocus = 2131099664;
    public static final int downLoadBackPressed = 2131099665;
}
