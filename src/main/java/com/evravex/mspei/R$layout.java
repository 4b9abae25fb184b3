/*
 * Maps each layout resource name to the int ID Android uses to find that layout, so code can pass
 * R$layout values to setContentView or LayoutInflater.inflate instead of raw numbers. All 203
 * fields are compile-time constants read statically, and the class has no methods or state. The
 * IDs run without gaps from 2130903040 to 2130903242 in the order the names are listed, so a
 * field's entry index is its value minus 2130903040. Callers get these constants inlined when they
 * compile, so they pick up a changed value only after they are recompiled.
 */
package com.evravex.mspei;

/**
 * Holds only static final int constants, so there is nothing to construct or initialise, and any
 * value can serve as a switch case label.
 */
public final class R$layout {
    /**
     * 2130903040 is 0x7f030000. In the standard Android ID layout, the top byte 0x7f marks the
     * app's own package, the next byte 0x03 is the resource type shared by every field here, and
     * the low 16 bits give entry 0.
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
    /**
     * Entry 9, because 2130903049 − 2130903040 = 9. Resources.getIdentifier with this name, type
     * layout and the app package resolves to this same number.
     */
    public static final int alipay = 2130903049;
    public static final int alipay_title = 2130903050;
    /**
     * Entries 11 to 13 share a name prefix but are separate resources. Inflating bpush_media_list
     * yields only that layout, not its _item row, which has its own ID, 2130903053.
     */
    public static final int bpush_download_progress = 2130903051;
    public static final int bpush_media_list = 2130903052;
    public static final int bpush_media_list_item = 2130903053;
    /**
     * To find the name for a logged ID, subtract 2130903040 and count down this list from entry 0.
     * For example, 2130903067 is entry 27, which is cmy_activity_confirmorder.
     */
    public static final int cmy_activity_about_us = 2130903054;
    public static final int cmy_activity_address_adapter = 2130903055;
    public static final int cmy_activity_address_map = 2130903056;
    public static final int cmy_activity_addtax_list_item = 2130903057;
    public static final int cmy_activity_after_sales = 2130903058;
    public static final int cmy_activity_afterscales_refund = 2130903059;
    public static final int cmy_activity_agreement = 2130903060;
    public static final int cmy_activity_append_comment = 2130903061;
    public static final int cmy_activity_base_lv = 2130903062;
    public static final int cmy_activity_base_scrollpager = 2130903063;
    public static final int cmy_activity_base_sv = 2130903064;
    public static final int cmy_activity_base_swplv = 2130903065;
    public static final int cmy_activity_citiy = 2130903066;
    public static final int cmy_activity_confirmorder = 2130903067;
    public static final int cmy_activity_detail_offer = 2130903068;
    public static final int cmy_activity_detail_offer_item = 2130903069;
    public static final int cmy_activity_edit = 2130903070;
    public static final int cmy_activity_edit_mailaddr = 2130903071;
    public static final int cmy_activity_environment = 2130903072;
    public static final int cmy_activity_feedback = 2130903073;
    public static final int cmy_activity_goods_detail = 2130903074;
    public static final int cmy_activity_guide = 2130903075;
    public static final int cmy_activity_guide_carbrand = 2130903076;
    public static final int cmy_activity_guide_carseries = 2130903077;
    public static final int cmy_activity_guide_cartype = 2130903078;
    public static final int cmy_activity_guide_caryear = 2130903079;
    public static final int cmy_activity_introduce = 2130903080;
    public static final int cmy_activity_lack_car = 2130903081;
    public static final int cmy_activity_layout_scrollpager = 2130903082;
    public static final int cmy_activity_location = 2130903083;
    public static final int cmy_activity_login = 2130903084;
    public static final int cmy_activity_messagedetail = 2130903085;
    public static final int cmy_activity_modifyaddress = 2130903086;
    public static final int cmy_activity_my_slidingmenu = 2130903087;
    /**
     * Differs from cmy_activity_slidingmenu_base only by my_. The two IDs, 2130903088 (entry 48)
     * and 2130903110 (entry 70), name separate layouts, so mixing them up still compiles but
     * inflates the other one.
     */
    public static final int cmy_activity_my_slidingmenu_base = 2130903088;
    public static final int cmy_activity_need_refund = 2130903089;
    public static final int cmy_activity_needlist_item = 2130903090;
    public static final int cmy_activity_order_detail = 2130903091;
    public static final int cmy_activity_order_pay = 2130903092;
    public static final int cmy_activity_order_search = 2130903093;
    public static final int cmy_activity_pay_result = 2130903094;
    public static final int cmy_activity_pop_activities = 2130903095;
    public static final int cmy_activity_pop_grid = 2130903096;
    public static final int cmy_activity_pop_wheel = 2130903097;
    public static final int cmy_activity_publish_result = 2130903098;
    public static final int cmy_activity_push_setting = 2130903099;
    public static final int cmy_activity_pwd_forget = 2130903100;
    public static final int cmy_activity_pwd_modify = 2130903101;
    public static final int cmy_activity_pwd_reset = 2130903102;
    public static final int cmy_activity_quote = 2130903103;
    public static final int cmy_activity_register = 2130903104;
    public static final int cmy_activity_setting = 2130903105;
    public static final int cmy_activity_share = 2130903106;
    public static final int cmy_activity_shopcart = 2130903107;
    public static final int cmy_activity_showimage_dialog_activity = 2130903108;
    public static final int cmy_activity_slidemenu_main = 2130903109;
    public static final int cmy_activity_slidingmenu_base = 2130903110;
    public static final int cmy_activity_splash = 2130903111;
    public static final int cmy_activity_userinfo = 2130903112;
    public static final int cmy_activity_web = 2130903113;
    /**
     * The cmy_ names without activity_ continue the same run as entries 74 through 90. The
     * numbering does not restart when the prefix changes.
     */
    public static final int cmy_app_dialog = 2130903114;
    public static final int cmy_app_load = 2130903115;
    public static final int cmy_calendar = 2130903116;
    public static final int cmy_code = 2130903117;
    public static final int cmy_code_dialog = 2130903118;
    public static final int cmy_dialog = 2130903119;
    public static final int cmy_dialog_option = 2130903120;
    public static final int cmy_dialog_select_address = 2130903121;
    public static final int cmy_fragment_base_lv = 2130903122;
    public static final int cmy_fragment_base_sv = 2130903123;
    public static final int cmy_fragment_image_detail = 2130903124;
    /**
     * Has the same suffix as layout_prodlg (2130903203) but is a distinct resource with ID
     * 2130903125. Code must name the one it means, because neither falls back to the other.
     */
    public static final int cmy_layout_prodlg = 2130903125;
    public static final int cmy_notification = 2130903126;
    public static final int cmy_pay = 2130903127;
    public static final int cmy_phone = 2130903128;
    public static final int cmy_photo_dialog = 2130903129;
    public static final int cmy_view_edittext = 2130903130;
    public static final int dialog_alert = 2130903131;
    public static final int dialog_base = 2130903132;
    /**
     * Also separate from cmy_dialog_option: 2130903133 against 2130903120, which are entries 93
     * and 80.
     */
    public static final int dialog_option = 2130903133;
    public static final int dialog_wheel = 2130903134;
    public static final int h5_screen = 2130903135;
    public static final int image_detail_fragment = 2130903136;
    public static final int image_detail_pager = 2130903137;
    public static final int include_options = 2130903138;
    public static final int include_optionspicker = 2130903139;
    public static final int include_timepicker = 2130903140;
    /**
     * Entries 101 to 139 carry the item_ prefix. The prefix is only part of the name and has no
     * effect on how the ID resolves.
     */
    public static final int item_base = 2130903141;
    public static final int item_car_num = 2130903142;
    public static final int item_city = 2130903143;
    public static final int item_confirmorder_list_item = 2130903144;
    public static final int item_coupon = 2130903145;
    public static final int item_coupon_list_item = 2130903146;
    public static final int item_exchange_record = 2130903147;
    public static final int item_flowlayout_button = 2130903148;
    public static final int item_goods = 2130903149;
    public static final int item_guide_car = 2130903150;
    public static final int item_guide_carbrand = 2130903151;
    public static final int item_guide_carseries = 2130903152;
    public static final int item_hb = 2130903153;
    public static final int item_image = 2130903154;
    public static final int item_image_small = 2130903155;
    public static final int item_invite_record = 2130903156;
    public static final int item_login_user = 2130903157;
    public static final int item_memmall_goods = 2130903158;
    public static final int item_message = 2130903159;
    public static final int item_newactivities = 2130903160;
    public static final int item_order = 2130903161;
    public static final int item_order_list_item = 2130903162;
    public static final int item_order_need = 2130903163;
    public static final int item_order_offer = 2130903164;
    public static final int item_order_part = 2130903165;
    public static final int item_orderdetail = 2130903166;
    public static final int item_orderdetail_adapter = 2130903167;
    public static final int item_orderlist_merge_item = 2130903168;
    public static final int item_orderlist_part = 2130903169;
    public static final int item_pop_grid = 2130903170;
    public static final int item_require = 2130903171;
    public static final int item_require_add = 2130903172;
    public static final int item_require_detail_offer = 2130903173;
    public static final int item_requirement_detail = 2130903174;
    public static final int item_requirement_list_item = 2130903175;
    public static final int item_shopcart_list_item = 2130903176;
    public static final int item_single_choice = 2130903177;
    public static final int item_sp_drop_down = 2130903178;
    public static final int item_suggest_addr = 2130903179;
    /**
     * The layout_ names fill entries 140 to 173. Here the word layout is part of the field name,
     * not a marker of type; the 0x03 type byte does that.
     */
    public static final int layout_ad = 2130903180;
    public static final int layout_add_drivingcard = 2130903181;
    public static final int layout_bottom = 2130903182;
    public static final int layout_button_phone = 2130903183;
    public static final int layout_car = 2130903184;
    public static final int layout_car_brand = 2130903185;
    public static final int layout_cartype_info = 2130903186;
    public static final int layout_change_city = 2130903187;
    public static final int layout_date = 2130903188;
    public static final int layout_district = 2130903189;
    public static final int layout_goods_detail = 2130903190;
    public static final int layout_head_title = 2130903191;
    public static final int layout_invite_code = 2130903192;
    public static final int layout_line_grey = 2130903193;
    public static final int layout_line_white = 2130903194;
    public static final int layout_linear_vertical = 2130903195;
    public static final int layout_lv = 2130903196;
    public static final int layout_mail_text = 2130903197;
    public static final int layout_no_data = 2130903198;
    public static final int layout_order_help = 2130903199;
    public static final int layout_order_pay = 2130903200;
    public static final int layout_phone_name = 2130903201;
    public static final int layout_photo_item = 2130903202;
    public static final int layout_prodlg = 2130903203;
    /**
     * This ID and layout_pullrefresh_lv just below are adjacent entries, 164 and 165, with
     * near-identical names. Check which one a caller means before changing either.
     */
    public static final int layout_pullrefresh_listview = 2130903204;
    public static final int layout_pullrefresh_lv = 2130903205;
    public static final int layout_realtimeillegal_item = 2130903206;
    public static final int layout_share = 2130903207;
    public static final int layout_short_province = 2130903208;
    public static final int layout_show_vin = 2130903209;
    public static final int layout_slidemenu_main = 2130903210;
    public static final int layout_top_spinner = 2130903211;
    public static final int layout_username = 2130903212;
    public static final int layout_vertical_line = 2130903213;
    /**
     * pop_wheel (2130903214), cmy_activity_pop_wheel (2130903097) and dialog_wheel (2130903134)
     * are three independent layouts despite their shared word.
     */
    public static final int pop_wheel = 2130903214;
    public static final int pull_to_load_footer = 2130903215;
    public static final int pull_to_refresh_header = 2130903216;
    public static final int qr_scan = 2130903217;
    public static final int slide_menu = 2130903218;
    public static final int statistics_layout = 2130903219;
    /**
     * The umeng_fb_ names occupy entries 180 through 194 in one unbroken block.
     */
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
     * The upphoto_ names occupy entries 195 through 202.
     */
    public static final int upphoto_activity_image_bucket_choose = 2130903235;
    public static final int upphoto_activity_image_choose = 2130903236;
    public static final int upphoto_activity_publish = 2130903237;
    public static final int upphoto_activity_zoom = 2130903238;
    public static final int upphoto_item_bucket_list = 2130903239;
    public static final int upphoto_item_image_list = 2130903240;
    public static final int upphoto_item_popupwindow = 2130903241;
    /**
     * This is the last entry, 202, so the type holds 203 layouts. The 16-bit entry field allows up
     * to 65536 entries before an index would reach into the type byte.
     */
    public static final int upphoto_item_publish = 2130903242;
}
