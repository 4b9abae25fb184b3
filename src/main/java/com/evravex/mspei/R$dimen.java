/*
 * Assigns an int identifier to each dimension resource, which Android's Resources dimension
 * lookups turn into a size for the current screen. Nothing here holds state or runs; each member
 * is a public static final int read directly by other code. The 129 values cover 0x7f070000 to
 * 0x7f070080, and fields are ordered alphabetically rather than by value, so an identifier cannot
 * be inferred from where its field sits.
 */
package com.evravex.mspei;

public final class R$dimen {
    /**
     * An identifier is not a measurement: actionbar_height holds 0x7f070000, not a height, and has
     * to be resolved, for example with getDimensionPixelSize, before it can size a view.
     */
    public static final int actionbar_button_item_width=0x7f070003;
    public static final int actionbar_height=0x7f070000;
    public static final int actionbar_item_height=0x7f070001;
    public static final int actionbar_item_width=0x7f070002;
    public static final int actionbar_more_item_height=0x7f070006;
    public static final int actionbar_more_item_width=0x7f070008;
    public static final int actionbar_more_padding=0x7f070005;
    public static final int actionbar_more_textsize=0x7f070007;
    public static final int actionbar_progress_width=0x7f070004;
    /**
     * Sizes that belong together, such as the activity margins 0x7f070066 and 0x7f070067, have
     * neighbouring values, but other groups are split, as with text_size_small at 0x7f070009 and
     * text_size_default at 0x7f070017 against the rest of the text_size entries at 0x7f070071 to
     * 0x7f070078.
     */
    public static final int activity_horizontal_margin=0x7f070066;
    public static final int activity_vertical_margin=0x7f070067;
    public static final int button_padding=0x7f07006b;
    public static final int car_height=0x7f070070;
    public static final int cmy_layout_drivingcard_height=0x7f070080;
    public static final int cmy_layout_drivingcard_width=0x7f07007f;
    public static final int cmy_layout_margin_defalut=0x7f070064;
    public static final int cmy_preference_item_height=0x7f070063;
    public static final int default_height_small=0x7f070018;
    /**
     * The default_text_size family is spread out: default_text_size_large is 0x7f070016 and
     * default_text_size_minus_huge is 0x7f070065, while the remaining sixteen variants fill
     * 0x7f070036 to 0x7f070045.
     */
    public static final int default_text_size_big=0x7f07003f;
    public static final int default_text_size_huge=0x7f070042;
    public static final int default_text_size_huge_ex=0x7f070043;
    public static final int default_text_size_large=0x7f070016;
    public static final int default_text_size_large_ex=0x7f070040;
    public static final int default_text_size_middle=0x7f07003d;
    public static final int default_text_size_middle_middle_ex=0x7f07003e;
    public static final int default_text_size_middle_small=0x7f07003b;
    public static final int default_text_size_middle_small_ex=0x7f07003c;
    public static final int default_text_size_mini=0x7f070037;
    public static final int default_text_size_mini_ex=0x7f070038;
    public static final int default_text_size_minus_huge=0x7f070065;
    public static final int default_text_size_small=0x7f070039;
    public static final int default_text_size_small_ex=0x7f07003a;
    public static final int default_text_size_very_huge=0x7f070044;
    public static final int default_text_size_very_huge2=0x7f070045;
    public static final int default_text_size_very_mini=0x7f070036;
    public static final int default_text_size_xlarge=0x7f070041;
    public static final int img_default_height=0x7f07007a;
    public static final int img_guide_length=0x7f07007e;
    public static final int img_height=0x7f070079;
    public static final int img_logo_length_big=0x7f07007b;
    public static final int img_logo_length_default=0x7f07007c;
    public static final int img_logo_length_small=0x7f07007d;
    public static final int layout_height=0x7f07006d;
    public static final int layout_mini_width=0x7f07006e;
    public static final int layout_width=0x7f07006f;
    public static final int login_layout_height=0x7f070012;
    public static final int login_textsize=0x7f07000a;
    public static final int login_title_height=0x7f070013;
    public static final int main_imageshow=0x7f070015;
    public static final int main_order_layoutheight=0x7f070014;
    /**
     * The margin_padding entries mostly run from 0x7f07000b to 0x7f070011, with
     * margin_padding_top_small at 0x7f070019 and the X6, X7 and coupon item entries at 0x7f070068
     * to 0x7f07006a.
     */
    public static final int margin_padding=0x7f07000b;
    public static final int margin_padding_X6=0x7f070068;
    public static final int margin_padding_X7=0x7f070069;
    public static final int margin_padding_big=0x7f07000e;
    public static final int margin_padding_coupon_item_height=0x7f07006a;
    public static final int margin_padding_huge=0x7f070011;
    public static final int margin_padding_large=0x7f07000f;
    public static final int margin_padding_mega=0x7f070010;
    public static final int margin_padding_small=0x7f07000c;
    public static final int margin_padding_top_small=0x7f070019;
    public static final int margin_padding_wide=0x7f07000d;
    /**
     * The picture-prefixed sizes, together with pciture_view_pager_margin, fill the nineteen
     * values from 0x7f07001c to 0x7f07002e.
     */
    public static final int pciture_view_pager_margin=0x7f07001c;
    public static final int picture_action_bar_button_margin=0x7f07001d;
    public static final int picture_action_bar_height=0x7f07001e;
    public static final int picture_action_bar_page_index_text_size=0x7f070028;
    public static final int picture_album_column_margin=0x7f070025;
    public static final int picture_album_item_title_height=0x7f070027;
    public static final int picture_album_text_margin=0x7f070024;
    public static final int picture_album_title_text_size=0x7f070020;
    public static final int picture_album_top_margin=0x7f070026;
    public static final int picture_album_view_margin=0x7f070022;
    public static final int picture_album_view_margin_bottom=0x7f070023;
    public static final int picture_count_text_size=0x7f070021;
    public static final int picture_loading_text_top_margin=0x7f07002a;
    public static final int picture_pull_to_refresh_footer_height=0x7f07002e;
    public static final int picture_pull_to_refresh_last_update_time_text_size=0x7f07002c;
    public static final int picture_pull_to_refresh_last_update_time_top_margin=0x7f07002d;
    public static final int picture_pull_to_refresh_loading_text_size=0x7f07002b;
    public static final int picture_reload_text_size=0x7f07001f;
    public static final int picture_user_guide_margin=0x7f070029;
    /**
     * The standard_width fields are listed in string order, so standard_width10 comes before
     * standard_width2, but the values rise with the number: standard_widthN is 0x7f070046 plus N,
     * for example standard_width12 is 0x7f070046 + 12 = 0x7f070052 and standard_width28 is
     * 0x7f070062.
     */
    public static final int standard_width0=0x7f070046;
    public static final int standard_width1=0x7f070047;
    public static final int standard_width10=0x7f070050;
    public static final int standard_width11=0x7f070051;
    public static final int standard_width12=0x7f070052;
    public static final int standard_width13=0x7f070053;
    public static final int standard_width14=0x7f070054;
    public static final int standard_width15=0x7f070055;
    public static final int standard_width16=0x7f070056;
    public static final int standard_width17=0x7f070057;
    public static final int standard_width18=0x7f070058;
    public static final int standard_width19=0x7f070059;
    public static final int standard_width2=0x7f070048;
    public static final int standard_width20=0x7f07005a;
    public static final int standard_width21=0x7f07005b;
    public static final int standard_width22=0x7f07005c;
    public static final int standard_width23=0x7f07005d;
    public static final int standard_width24=0x7f07005e;
    public static final int standard_width25=0x7f07005f;
    public static final int standard_width26=0x7f070060;
    public static final int standard_width27=0x7f070061;
    public static final int standard_width28=0x7f070062;
    public static final int standard_width3=0x7f070049;
    public static final int standard_width4=0x7f07004a;
    public static final int standard_width5=0x7f07004b;
    public static final int standard_width6=0x7f07004c;
    public static final int standard_width7=0x7f07004d;
    public static final int standard_width8=0x7f07004e;
    public static final int standard_width9=0x7f07004f;
    /**
     * statistics_circle_radius and statistics_in_circle_txt hold 0x7f07001b and 0x7f07001a,
     * adjacent but in reverse of field order; patterns like the standard_width one describe only
     * the current table, so code should always name the field rather than compute a value.
     */
    public static final int statistics_circle_radius=0x7f07001b;
    public static final int statistics_in_circle_txt=0x7f07001a;
    public static final int text_margin=0x7f07006c;
    public static final int text_size_big=0x7f070073;
    public static final int text_size_default=0x7f070017;
    public static final int text_size_default_big=0x7f070074;
    public static final int text_size_large=0x7f070071;
    public static final int text_size_little=0x7f070076;
    public static final int text_size_micro=0x7f070075;
    public static final int text_size_small=0x7f070009;
    public static final int text_size_super_big=0x7f070072;
    public static final int text_size_superlitter=0x7f070078;
    public static final int text_size_tiny=0x7f070077;
    /**
     * The umeng_fb sizes occupy 0x7f07002f to 0x7f070035, a block of seven values that directly
     * follows the picture entries.
     */
    public static final int umeng_fb_item_content_size=0x7f070030;
    public static final int umeng_fb_item_height=0x7f07002f;
    public static final int umeng_fb_item_line_height=0x7f070032;
    public static final int umeng_fb_item_time_size=0x7f070031;
    public static final int umeng_fb_normal_size=0x7f070035;
    public static final int umeng_fb_record_btn_text_size=0x7f070034;
    public static final int umeng_fb_spinner_padding_left=0x7f070033;
}
