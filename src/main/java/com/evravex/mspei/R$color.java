/*
 * Gives each color resource name an int identifier that Android's Resources color lookups resolve
 * to an actual color. The fields are plain constants with no behaviour or shared state, and their
 * values span 0x7f060000 (actionbar_title) to 0x7f060050 (top_text_right). Field order is
 * alphabetical, with capitalised names first, and does not match value order.
 */
package com.evravex.mspei;

public final class R$color {
    /**
     * These values are identifiers, not ARGB colors: passing 0x7f060004 straight to a method that
     * expects a color int would have it read as a color value instead of resolved through the
     * resources.
     */
    public static final int TextColorBlack=0x7f060004;
    public static final int TextColorGray=0x7f060006;
    public static final int TextColorWhite=0x7f060005;
    public static final int ToastBgColor=0x7f060007;
    public static final int actionbar_background=0x7f060001;
    public static final int actionbar_title=0x7f060000;
    public static final int background_tab_pressed=0x7f060018;
    public static final int bgColor=0x7f06000c;
    public static final int bg_light_blue=0x7f06003e;
    public static final int black=0x7f060014;
    public static final int black_white_color=0x7f06004a;
    public static final int btnColor=0x7f060008;
    public static final int calendar_select_background=0x7f060016;
    public static final int calendar_special_background=0x7f060015;
    public static final int calendar_today_background=0x7f060017;
    public static final int choice_selected_color=0x7f06004b;
    public static final int cmy_bg=0x7f06002f;
    public static final int cmy_sort_color=0x7f06004c;
    public static final int cmy_text_blue=0x7f060002;
    public static final int cmy_topright_color=0x7f06004d;
    /**
     * The color_commonlist, color_needlist, color_order and color_tax groups each hold nearby
     * values, for example the color_needlist entries span 0x7f060036 to 0x7f06003a, but every
     * lookup still has to go through the field for its name.
     */
    public static final int color_commonlist_appendcommentbg=0x7f060042;
    public static final int color_commonlist_chase=0x7f060041;
    public static final int color_commonlist_detail=0x7f060040;
    public static final int color_commonlist_head_bg=0x7f060043;
    public static final int color_commonlist_lab=0x7f060044;
    public static final int color_commonlist_uesername=0x7f06003f;
    public static final int color_needlist_carname=0x7f060036;
    public static final int color_needlist_carriage_num=0x7f06003a;
    public static final int color_needlist_carriage_txt=0x7f060039;
    public static final int color_needlist_imageborder=0x7f060038;
    public static final int color_needlist_reportnum=0x7f060037;
    public static final int color_order_lighter_blut=0x7f06003b;
    public static final int color_order_list_bluegreen=0x7f06003c;
    public static final int color_orderdetail_mail_bluegreen=0x7f06003d;
    public static final int color_publish_btn_blue=0x7f060031;
    public static final int color_publish_result_color=0x7f060030;
    public static final int color_tax_bg=0x7f060034;
    public static final int color_tax_darkfont=0x7f060032;
    public static final int color_tax_default=0x7f060035;
    public static final int color_tax_lightfont=0x7f060033;
    /**
     * Changing one of these numbers alters only the identifier; callers compiled against the old
     * constant keep the old number inlined until they are rebuilt.
     */
    public static final int common_background=0x7f06001e;
    public static final int dialog_tiltle_blue=0x7f060012;
    public static final int downLoadBackFocus=0x7f060010;
    public static final int downLoadBackNomal=0x7f06000f;
    public static final int downLoadBackPressed=0x7f060011;
    public static final int downLoadTextNomal=0x7f06000d;
    public static final int downLoadTextPressed=0x7f06000e;
    public static final int loading_subtitle_color=0x7f060020;
    public static final int loading_title_color=0x7f06001f;
    public static final int orange_white_color=0x7f06004e;
    public static final int possible_result_points=0x7f06002e;
    public static final int result_view=0x7f06002d;
    public static final int secondbtntextColor=0x7f06000a;
    public static final int single_choice=0x7f06004f;
    public static final int swipemenu_background=0x7f060049;
    public static final int textColorforCheckBox=0x7f06000b;
    public static final int textColorforItemTitle=0x7f060009;
    public static final int text_color_blue=0x7f06001d;
    public static final int text_color_dark=0x7f060019;
    public static final int text_color_green=0x7f060045;
    public static final int text_color_light=0x7f06001b;
    public static final int text_color_msp=0x7f060048;
    public static final int text_color_orange=0x7f06001a;
    public static final int text_color_red=0x7f060046;
    public static final int text_color_tip=0x7f06001c;
    public static final int text_color_yellow=0x7f060047;
    public static final int top_text_right=0x7f060050;
    public static final int transparent=0x7f060013;
    /**
     * The umeng_fb entries form the block 0x7f060021 to 0x7f060029, nine values set apart from the
     * app's other text and background colors.
     */
    public static final int umeng_fb_audo_dialog_bg=0x7f060027;
    public static final int umeng_fb_background=0x7f060029;
    public static final int umeng_fb_gray=0x7f060023;
    public static final int umeng_fb_lightblue=0x7f060022;
    public static final int umeng_fb_lightblue1=0x7f060021;
    public static final int umeng_fb_line=0x7f060024;
    public static final int umeng_fb_secondary_text_light=0x7f060025;
    public static final int umeng_fb_tab_bg_pressed=0x7f060028;
    public static final int umeng_fb_white=0x7f060026;
    public static final int viewfinder_frame=0x7f06002a;
    public static final int viewfinder_laser=0x7f06002b;
    public static final int viewfinder_mask=0x7f06002c;
    /**
     * white has the identifier 0x7f060003, near the start of the range although it is the last
     * field, so a field's position in the file says nothing about its value.
     */
    public static final int white=0x7f060003;
}
