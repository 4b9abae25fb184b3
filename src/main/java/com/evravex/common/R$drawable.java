/*
 * Holds named int constants, one per drawable entry, that other classes look up by name. The class
 * has no methods and no mutable state.
 */
package com.evravex.common;

/**
 * The class is final and all its members are static, so nothing here is ever instantiated or
 * overridden, and callers use the class name directly.
 */
public final class R$drawable {
    /**
     * Every field is a compile-time constant, so it can serve as a case label in a switch. Two
     * fields with the same value could not both be labels in one switch, because javac rejects
     * duplicate case labels.
     */
    public static final int abc_bg_top = 2130837504;
    /**
     * Values skip numbers. abc_bg_top is 2130837504 but actionbar_white is 2130837506, so no value
     * in this class can be found by adding one to the field declared before it.
     */
    public static final int actionbar_white = 2130837506;
    public static final int alipay_dialog_button_colorlist = 2130837508;
    public static final int alipay_dialog_button_submit = 2130837509;
    public static final int alipay_popup_bg = 2130837510;
    public static final int alipay_refresh = 2130837511;
    public static final int alipay_refresh_button = 2130837512;
    public static final int alipay_refresh_push = 2130837513;
    public static final int alipay_title = 2130837514;
    public static final int alipay_title_background = 2130837515;
    public static final int btn = 2130837536;
    public static final int btn_add_pic = 2130837537;
    /**
     * btn_cancel and btn_confirm also exist in R$id with different values (2130837538 here,
     * 2131362121 there, for btn_cancel). The class prefix alone tells which one a caller gets.
     */
    public static final int btn_cancel = 2130837538;
    public static final int btn_confirm = 2130837539;
    public static final int btn_del = 2130837540;
    public static final int dialog_bg_click = 2130837555;
    public static final int dialog_bg_normal = 2130837556;
    public static final int dialog_cut_line = 2130837557;
    public static final int dialog_split_h = 2130837558;
    /**
     * dialog_split_v also appears in R$id as 2131362157, while here it is 2130837559. Passing one
     * where the other is expected compiles fine, because both are plain ints.
     */
    public static final int dialog_split_v = 2130837559;
    public static final int img_ab_back = 2130837566;
    public static final int img_add_pic_normal = 2130837572;
    public static final int img_add_pic_press = 2130837573;
    public static final int img_arrow_down = 2130837582;
    public static final int img_arrow_next_month = 2130837584;
    public static final int img_arrow_normal = 2130837585;
    public static final int img_arrow_orange_left_down = 2130837586;
    public static final int img_arrow_orange_left_normal = 2130837587;
    public static final int img_arrow_orange_right_down = 2130837588;
    public static final int img_arrow_orange_right_normal = 2130837589;
    public static final int img_arrow_previous_month = 2130837590;
    public static final int img_back_black = 2130837591;
    public static final int img_bg_img = 2130837599;
    public static final int img_bg_rectangle = 2130837600;
    public static final int img_box = 2130837605;
    public static final int img_box_down = 2130837606;
    public static final int img_cancel_normal = 2130837615;
    public static final int img_cancel_press = 2130837616;
    public static final int img_capture = 2130837617;
    public static final int img_check_orange = 2130837621;
    public static final int img_circle_white = 2130837628;
    public static final int img_close = 2130837630;
    public static final int img_confirm_noraml = 2130837635;
    public static final int img_confirm_press = 2130837636;
    public static final int img_default_pic = 2130837647;
    public static final int img_del_normal = 2130837648;
    public static final int img_del_press = 2130837649;
    public static final int img_delete = 2130837650;
    public static final int img_go_bg_normal = 2130837671;
    public static final int img_go_bg_press = 2130837672;
    public static final int img_go_normal = 2130837673;
    public static final int img_loading = 2130837707;
    public static final int img_loading_white = 2130837708;
    public static final int img_message_dot = 2130837734;
    public static final int img_more_normal = 2130837757;
    public static final int img_more_press = 2130837758;
    public static final int img_nodata = 2130837768;
    public static final int img_pull_arrow_down = 2130837811;
    public static final int img_pull_arrow_down_white = 2130837812;
    public static final int img_record_item_bg = 2130837822;
    public static final int img_refresh = 2130837824;
    public static final int img_result_lv1 = 2130837829;
    public static final int img_result_lv2 = 2130837830;
    public static final int img_result_lv3 = 2130837831;
    public static final int img_scan_line = 2130837836;
    public static final int img_scan_mask = 2130837837;
    public static final int img_single_selected_normal = 2130837871;
    public static final int img_single_selected_press = 2130837872;
    public static final int img_square_down = 2130837878;
    public static final int img_square_normal = 2130837879;
    public static final int img_sso_evravex_account = 2130837880;
    public static final int info = 2130837928;
    public static final int layout_box_bg = 2130837931;
    public static final int layout_box_bg_noup = 2130837932;
    public static final int left_arrow_selector = 2130837935;
    public static final int loading_bg = 2130837936;
    public static final int more_selector = 2130837943;
    public static final int photo_choose_bg = 2130837945;
    public static final int plug_psts_background_tab = 2130837947;
    public static final int right_arrow_selector = 2130837955;
    /**
     * s01 to s18 form an unbroken run from 2130837956 to 2130837973, each one above the previous;
     * for example, s05 = s01 + 4 = 2130837960. Any code that selects one of them by adding an
     * offset to s01 depends on this run staying unbroken and in order.
     */
    public static final int s01 = 2130837956;
    public static final int s02 = 2130837957;
    public static final int s03 = 2130837958;
    public static final int s04 = 2130837959;
    public static final int s05 = 2130837960;
    public static final int s06 = 2130837961;
    public static final int s07 = 2130837962;
    public static final int s08 = 2130837963;
    public static final int s09 = 2130837964;
    public static final int s10 = 2130837965;
    public static final int s11 = 2130837966;
    public static final int s12 = 2130837967;
    public static final int s13 = 2130837968;
    public static final int s14 = 2130837969;
    public static final int s15 = 2130837970;
    public static final int s16 = 2130837971;
    public static final int s17 = 2130837972;
    public static final int s18 = 2130837973;
    public static final int top_left_bg = 2130837987;
    public static final int torch_off = 2130837988;
    public static final int torch_on = 2130837989;
    public static final int umeng_fb_action_replay = 2130837990;
    public static final int umeng_fb_arrow_right = 2130837991;
    public static final int umeng_fb_audio_dialog_cancel = 2130837992;
    public static final int umeng_fb_audio_dialog_content = 2130837993;
    /**
     * The three audio play frames hold consecutive values, 2130837994 to 2130837996. They follow
     * the same one-step pattern as the s-series.
     */
    public static final int umeng_fb_audio_play_01 = 2130837994;
    public static final int umeng_fb_audio_play_02 = 2130837995;
    public static final int umeng_fb_audio_play_03 = 2130837996;
    public static final int umeng_fb_audio_play_bg = 2130837997;
    public static final int umeng_fb_help_tab_bg = 2130837998;
    public static final int umeng_fb_keyboard = 2130837999;
    public static final int umeng_fb_plus = 2130838000;
    public static final int umeng_fb_record = 2130838001;
    public static final int umeng_fb_round_white_bg = 2130838002;
    /**
     * wheel_bg is 2130838004, not 2130838003, even though the entry before it is 2130838002. Gaps
     * like this also occur inside runs, so never infer a missing value.
     */
    public static final int wheel_bg = 2130838004;
    public static final int wheel_val = 2130838005;
}
