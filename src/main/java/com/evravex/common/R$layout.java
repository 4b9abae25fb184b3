/*
 * Holds named int constants, one per layout entry, that other classes read by name. The class has
 * no methods and no state.
 */
package com.evravex.common;

public final class R$layout {
    /**
     * The nine ab__ fields run consecutively from 2130903040 to 2130903048. The field after them
     * takes 2130903049, continuing the same run.
     */
    public static final int ab__actionbar = 2130903040;
    public static final int ab__actionbar_image_item = 2130903041;
    public static final int ab__actionbar_more = 2130903042;
    public static final int ab__actionbar_more_item = 2130903043;
    public static final int ab__actionbar_more_item_textview = 2130903044;
    public static final int ab__actionbar_msg_item = 2130903045;
    public static final int ab__actionbar_progress = 2130903046;
    public static final int ab__actionbar_text_item = 2130903047;
    public static final int ab__actionbar_view_item = 2130903048;
    public static final int alipay = 2130903049;
    /**
     * dialog_alert jumps to 2130903131 from the 2130903049 just before it. Gaps separate the
     * groups, so no value can be computed from a neighbour.
     */
    public static final int dialog_alert = 2130903131;
    public static final int dialog_base = 2130903132;
    public static final int dialog_option = 2130903133;
    public static final int dialog_wheel = 2130903134;
    public static final int h5_screen = 2130903135;
    public static final int image_detail_fragment = 2130903136;
    public static final int image_detail_pager = 2130903137;
    public static final int include_options = 2130903138;
    public static final int include_optionspicker = 2130903139;
    public static final int include_timepicker = 2130903140;
    public static final int layout_no_data = 2130903198;
    public static final int layout_prodlg = 2130903203;
    /**
     * layout_date is 2130903188 here. The id constants class has a field with the same name whose
     * value is 2131362034.
     */
    public static final int layout_date = 2130903188;
    /**
     * Declared after fields valued 2130903131 and above, this field holds 2130903050, right after
     * the opening run. Declaration position says nothing about value.
     */
    public static final int alipay_title = 2130903050;
    public static final int pop_wheel = 2130903214;
    /**
     * pull_to_refresh_header (2130903216) is declared before pull_to_load_footer (2130903215) but
     * holds the larger value.
     */
    public static final int pull_to_refresh_header = 2130903216;
    public static final int pull_to_load_footer = 2130903215;
    public static final int qr_scan = 2130903217;
    public static final int slide_menu = 2130903218;
    public static final int statistics_layout = 2130903219;
    public static final int umeng_fb_activity_conversation = 2130903220;
    public static final int umeng_fb_activity_help = 2130903221;
    public static final int umeng_fb_audio_dialog = 2130903222;
    public static final int umeng_fb_contact = 2130903223;
    public static final int umeng_fb_contact_spinner = 2130903224;
    public static final int umeng_fb_fragment = 2130903225;
    public static final int umeng_fb_fragment_question = 2130903226;
    public static final int umeng_fb_image_dialog = 2130903227;
    public static final int umeng_fb_input_contact = 2130903228;
    public static final int umeng_fb_input_conversation = 2130903229;
    public static final int umeng_fb_input_conversation_audio = 2130903230;
    public static final int umeng_fb_reply_item_audio = 2130903231;
    public static final int umeng_fb_reply_item_image = 2130903232;
    public static final int umeng_fb_reply_item_text = 2130903233;
    public static final int umeng_fb_welcome_item = 2130903234;
    /**
     * The eight upphoto_ fields run from 2130903235 to 2130903242, one apart, in the order
     * declared.
     */
    public static final int upphoto_activity_image_bucket_choose = 2130903235;
    public static final int upphoto_activity_image_choose = 2130903236;
    public static final int upphoto_activity_publish = 2130903237;
    public static final int upphoto_activity_zoom = 2130903238;
    public static final int upphoto_item_bucket_list = 2130903239;
    public static final int upphoto_item_image_list = 2130903240;
    public static final int upphoto_item_popupwindow = 2130903241;
    public static final int upphoto_item_publish = 2130903242;
}
