/*
 * Holds one int identifier per animation resource, each a public static final constant that
 * callers pass to Android resource lookups in place of a file name. The class has no state or
 * methods, so no call order applies. The 42 values run without gaps from 0x7f040000 to 0x7f040029,
 * one per field, rising in the same alphabetical order as the names.
 */
package com.evravex.mspei;

public final class R$anim {
    /**
     * Because these are compile-time constants, Java copies the number into every class that reads
     * them, so a changed value takes effect only in callers that are compiled again.
     */
    public static final int ab__popup_enter=0x7f040000;
    public static final int ab__popup_exit=0x7f040001;
    public static final int activity_bottom_out=0x7f040002;
    public static final int activity_left_in=0x7f040003;
    public static final int activity_right_in=0x7f040004;
    public static final int activity_top_in=0x7f040005;
    public static final int anim_down=0x7f040006;
    public static final int anim_up=0x7f040007;
    /**
     * The in and out animations of a pair, such as these two dialog entries, are separate
     * identifiers, and each side has to be looked up on its own.
     */
    public static final int dialog_in_anim=0x7f040008;
    public static final int dialog_out_anim=0x7f040009;
    public static final int fade_ins=0x7f04000a;
    public static final int left_right_short_anim=0x7f04000b;
    public static final int loading_3=0x7f04000c;
    public static final int photo_dialog_in_anim=0x7f04000d;
    public static final int photo_dialog_out_anim=0x7f04000e;
    public static final int progress_round=0x7f04000f;
    public static final int push_activity_left_in=0x7f040010;
    public static final int push_activity_right_in=0x7f040011;
    public static final int push_bottom_in=0x7f040012;
    public static final int push_bottom_in_2=0x7f040013;
    public static final int push_bottom_out=0x7f040014;
    public static final int push_left_out=0x7f040015;
    public static final int push_up_in=0x7f040016;
    public static final int push_up_out=0x7f040017;
    public static final int scale_shrink_anim=0x7f040018;
    public static final int select_city_in=0x7f040019;
    public static final int select_city_out=0x7f04001a;
    public static final int slide_in_right=0x7f04001b;
    public static final int timepicker_anim_enter_bottom=0x7f04001c;
    public static final int timepicker_anim_exit_bottom=0x7f04001d;
    public static final int tvpush_up_in=0x7f04001e;
    public static final int tvpush_up_out=0x7f04001f;
    public static final int umeng_fb_audio_play_anim=0x7f040020;
    public static final int umeng_fb_dialog_enter_anim=0x7f040021;
    public static final int umeng_fb_dialog_exit_anim=0x7f040022;
    public static final int up_alpha_anim=0x7f040023;
    public static final int up_top_anim=0x7f040024;
    public static final int up_top_short_anim=0x7f040025;
    public static final int update_loading_progressbar_anim=0x7f040026;
    public static final int update_loading_progressbar_white_anim=0x7f040027;
    public static final int wheel_in=0x7f040028;
    public static final int wheel_out=0x7f040029;
}
