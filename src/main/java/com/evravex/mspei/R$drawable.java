/*
 * Maps each of 502 names to a fixed int and does nothing else: there are no methods, no state that
 * changes and no order of calls to keep. Every value has the same high 16 bits, 0x7f02, and its
 * low 16 bits are its zero-based place in the list, running without gaps from 0x0000 to 0x01f5.
 * The names are kept in ascending character-code order, so alphabetical position and value rise
 * together and any field's value can be worked out from its position alone.
 */
package com.evravex.mspei;

/**
 * Final and holding only static members, so it cannot be extended and an instance would carry
 * nothing; fields are read through the class name. Each field is static, final and set from a
 * constant literal, which makes it a compile-time constant under Java rules. Classes that use one
 * get the number copied in when they are compiled, so editing a value here does not reach them
 * until they are rebuilt. The fields are also legal as switch case labels, and since the values
 * are consecutive no two of them collide.
 */
public final class R$drawable {
    /**
     * Position 0, so its value is the bare base 0x7f020000; every later field is that base plus
     * its position, for example alipay_refresh, the seventh after this one, reads 0x7f020007.
     */
    public static final int abc_bg_top=0x7f020000;
    /**
     * action_close precedes actionbar_white because the order is by character code, not by word,
     * and '_' (0x5f) is lower than 'b' (0x62); a name added anywhere must follow the same rule to
     * keep positions and values in step.
     */
    public static final int action_close=0x7f020001;
    public static final int actionbar_white=0x7f020002;
    public static final int address_select=0x7f020003;
    public static final int alipay_dialog_button_colorlist=0x7f020004;
    public static final int alipay_dialog_button_submit=0x7f020005;
    public static final int alipay_popup_bg=0x7f020006;
    public static final int alipay_refresh=0x7f020007;
    public static final int alipay_refresh_button=0x7f020008;
    public static final int alipay_refresh_push=0x7f020009;
    public static final int alipay_title=0x7f02000a;
    public static final int alipay_title_background=0x7f02000b;
    /**
     * The bg_ fields take positions 12 to 27 (0x0c to 0x1b), sixteen in a row. Inside the block
     * bg_label_pressed_rectangle comes before bg_label_rectangle because, after the shared
     * bg_label_, the next characters are 'p' and 'r'.
     */
    public static final int bg_checkbox_selector=0x7f02000c;
    public static final int bg_ellipse_green=0x7f02000d;
    public static final int bg_ellipse_stone=0x7f02000e;
    public static final int bg_image_add=0x7f02000f;
    public static final int bg_label_pressed_rectangle=0x7f020010;
    public static final int bg_label_rectangle=0x7f020011;
    public static final int bg_linear=0x7f020012;
    public static final int bg_long_retangle_button=0x7f020013;
    public static final int bg_retangle_white=0x7f020014;
    public static final int bg_round_corner=0x7f020015;
    public static final int bg_round_hollow=0x7f020016;
    public static final int bg_round_white=0x7f020017;
  public static final int bg_short_retangle_black=0x7f020018;
    public static final int bg_short_retangle_blue=0x7f020019;
    public static final int bg_single_choice=0x7f02001a;
    public static final int bg_triangle=0x7f02001b;
    /**
     * The bpush_ names follow the whole bg_ block because the second characters compare as 'g'
     * (0x67) before 'p' (0x70).
     */
    public static final int bpush_gray_logo=0x7f02001c;
    public static final int bpush_list_item_bg=0x7f02001d;
    public static final int bpush_return_btn=0x7f02001e;
    public static final int bpush_top_bg=0x7f02001f;
  /**
   * A name that is a whole prefix of a longer one sorts first, so btn at 0x20 (32) sits right
   * after bpush_top_bg at 0x1f and right before btn_add_pic at 0x21; being short earns it no
   * special slot.
   */
  public static final int btn=0x7f020020;
    public static final int btn_add_pic=0x7f020021;
    public static final int btn_cancel=0x7f020022;
    public static final int btn_confirm=0x7f020023;
    public static final int btn_del=0x7f020024;
    /**
     * The button9_ names start at 0x25 (37), just after btn_del, since 'u' follows 't' at the
     * second character; the digit 9 is simply one more character in the comparison.
     */
    public static final int button9_blue_normal=0x7f020025;
    public static final int button9_gray_bg=0x7f020026;
    public static final int button9_orange_normal=0x7f020027;
    public static final int button9_orange_short=0x7f020028;
    public static final int button9_orange_small=0x7f020029;
    public static final int button9_white_short=0x7f02002a;
    public static final int button9_whitered_bg=0x7f02002b;
    public static final int chkbox_bg=0x7f02002c;
    public static final int choice_selector=0x7f02002d;
    public static final int cmy_label_bg=0x7f02002e;
    public static final int comment_lab_rb_publish=0x7f02002f;
    public static final int common_btn_pressed=0x7f020030;
    public static final int common_shine_btn_bg=0x7f020031;
    public static final int date_left_bg=0x7f020032;
    public static final int dialog_bg_click=0x7f020033;
    public static final int dialog_bg_normal=0x7f020034;
    public static final int dialog_cut_line=0x7f020035;
    public static final int dialog_split_h=0x7f020036;
    public static final int dialog_split_v=0x7f020037;
    public static final int dot_focused=0x7f020038;
    public static final int dot_normal=0x7f020039;
    public static final int flowlayout_button_bg=0x7f02003a;
    public static final int guide_dot_focused=0x7f02003b;
    public static final int guide_dot_normal=0x7f02003c;
    /**
     * image_selected, at 0x3d (61), lands just before the img_ block because 'a' (0x61) is lower
     * than 'g' (0x67) at the third character.
     */
    public static final int image_selected=0x7f02003d;
    /**
     * The img_ prefix starts here at 0x3e (62) and continues without a break to img_yzm at 0x1a7
     * (423): 362 fields, over two thirds of the table.
     */
    public static final int img_ab_back=0x7f02003e;
    public static final int img_action_search=0x7f02003f;
    public static final int img_add=0x7f020040;
    public static final int img_add_aslo=0x7f020041;
    public static final int img_add_drivingcard=0x7f020042;
    public static final int img_add_normal=0x7f020043;
    public static final int img_add_pic_normal=0x7f020044;
    public static final int img_add_pic_press=0x7f020045;
    public static final int img_add_press=0x7f020046;
    public static final int img_add_take=0x7f020047;
    /**
     * img_addcart comes after every img_add_ name because '_' (0x5f) is lower than 'c' (0x63), and
     * img_address_selected follows it since 'c' is lower than 'r'.
     */
    public static final int img_addcart=0x7f020048;
    public static final int img_address_selected=0x7f020049;
    public static final int img_after_backmoney=0x7f02004a;
    public static final int img_aftersales_back=0x7f02004b;
    public static final int img_aftersales_change=0x7f02004c;
    public static final int img_alipay=0x7f02004d;
    public static final int img_arrow_down=0x7f02004e;
    public static final int img_arrow_list=0x7f02004f;
    public static final int img_arrow_next_month=0x7f020050;
    public static final int img_arrow_normal=0x7f020051;
    public static final int img_arrow_orange_left_down=0x7f020052;
    public static final int img_arrow_orange_left_normal=0x7f020053;
    public static final int img_arrow_orange_right_down=0x7f020054;
    public static final int img_arrow_orange_right_normal=0x7f020055;
    public static final int img_arrow_previous_month=0x7f020056;
    public static final int img_back_black=0x7f020057;
    public static final int img_baidu_wode=0x7f020058;
    public static final int img_baoyang_small=0x7f020059;
    /**
     * The img_bg_ group fills 0x5a to 0x63 (90 to 99), ten fields ordered by the word after
     * img_bg_: black, bottom, btn, calendar, img, rectangle, skip, then white.
     */
    public static final int img_bg_black=0x7f02005a;
    public static final int img_bg_bottom=0x7f02005b;
    public static final int img_bg_btn_orange_down=0x7f02005c;
    public static final int img_bg_btn_orange_normal=0x7f02005d;
    public static final int img_bg_calendar=0x7f02005e;
    public static final int img_bg_img=0x7f02005f;
    public static final int img_bg_rectangle=0x7f020060;
    public static final int img_bg_skip=0x7f020061;
    public static final int img_bg_white_down=0x7f020062;
    public static final int img_bg_white_normal=0x7f020063;
    public static final int img_blue_button_press=0x7f020064;
    public static final int img_box=0x7f020065;
    public static final int img_box_down=0x7f020066;
    public static final int img_box_waves=0x7f020067;
    public static final int img_btn_noonclik=0x7f020068;
    public static final int img_btn_small_normal=0x7f020069;
    public static final int img_btn_small_press=0x7f02006a;
    public static final int img_btn_wh=0x7f02006b;
    public static final int img_btn_while=0x7f02006c;
    public static final int img_btn_while_bg=0x7f02006d;
    public static final int img_btn_whing=0x7f02006e;
    public static final int img_cancel_normal=0x7f02006f;
    public static final int img_cancel_press=0x7f020070;
    public static final int img_capture=0x7f020071;
    public static final int img_carscheme_nocheck=0x7f020072;
    public static final int img_cart=0x7f020073;
    public static final int img_change_phto=0x7f020074;
    public static final int img_check_orange=0x7f020075;
    public static final int img_cheguanjia_avatar=0x7f020076;
    public static final int img_chexian=0x7f020077;
    public static final int img_chexing=0x7f020078;
    public static final int img_chk_turn_off=0x7f020079;
    public static final int img_chk_turn_on=0x7f02007a;
    public static final int img_chosen=0x7f02007b;
    public static final int img_circle_white=0x7f02007c;
    /**
     * img_clock_blue comes before the img_close family because, after the shared img_clo, 'c' is
     * lower than 's'; the bare img_close then precedes its _down, _normal and _white variants.
     */
    public static final int img_clock_blue=0x7f02007d;
    public static final int img_close=0x7f02007e;
    public static final int img_close_down=0x7f02007f;
    public static final int img_close_normal=0x7f020080;
    public static final int img_close_white=0x7f020081;
    public static final int img_code_libel=0x7f020082;
    public static final int img_confirm_noraml=0x7f020083;
    public static final int img_confirm_press=0x7f020084;
    public static final int img_coupon=0x7f020085;
    public static final int img_coupon_blue=0x7f020086;
    public static final int img_coupon_dh=0x7f020087;
    public static final int img_coupon_etbg=0x7f020088;
    public static final int img_coupon_item=0x7f020089;
    public static final int img_coupon_red=0x7f02008a;
    public static final int img_cp_info_look=0x7f02008b;
    public static final int img_cp_info_wb=0x7f02008c;
    public static final int img_cp_item=0x7f02008d;
    public static final int img_current_mileage=0x7f02008e;
    public static final int img_default_pic=0x7f02008f;
    public static final int img_del_normal=0x7f020090;
    public static final int img_del_press=0x7f020091;
    /**
     * img_delete is placed after img_del_press because, after the shared img_del, '_' is lower
     * than 'e'; img_delete_green then follows as the longer name with the same start.
     */
    public static final int img_delete=0x7f020092;
    public static final int img_delete_green=0x7f020093;
    public static final int img_detail_shop=0x7f020094;
    public static final int img_detail_shopping_car=0x7f020095;
    public static final int img_display_black=0x7f020096;
    public static final int img_display_orange=0x7f020097;
    public static final int img_down=0x7f020098;
    public static final int img_drivingcard=0x7f020099;
    public static final int img_edit_bg=0x7f02009a;
    public static final int img_edit_down=0x7f02009b;
    public static final int img_edit_hover=0x7f02009c;
    public static final int img_edit_normal=0x7f02009d;
    public static final int img_edit_press=0x7f02009e;
    public static final int img_erweima=0x7f02009f;
    public static final int img_et_fucos=0x7f0200a0;
    public static final int img_evaluation_suc=0x7f0200a1;
    public static final int img_ewm_bg=0x7f0200a2;
    public static final int img_ex_photo=0x7f0200a3;
    public static final int img_fen=0x7f0200a4;
    public static final int img_frame_car=0x7f0200a5;
    public static final int img_getcar_success=0x7f0200a6;
    public static final int img_go_bg_normal=0x7f0200a7;
    public static final int img_go_bg_press=0x7f0200a8;
    public static final int img_go_normal=0x7f0200a9;
    public static final int img_go_white=0x7f0200aa;
    public static final int img_gps_down=0x7f0200ab;
    public static final int img_gray_button_normal=0x7f0200ac;
    public static final int img_gray_button_press=0x7f0200ad;
    public static final int img_happy=0x7f0200ae;
    public static final int img_hb_selected=0x7f0200af;
    public static final int img_help=0x7f0200b0;
    public static final int img_horn=0x7f0200b1;
    public static final int img_hover=0x7f0200b2;
    public static final int img_hover_current=0x7f0200b3;
    public static final int img_hover_other=0x7f0200b4;
    public static final int img_hualine=0x7f0200b5;
    public static final int img_illegal_addbg=0x7f0200b6;
    /**
     * The _off variant takes the lower value, 0xb7 (183), and _on the next, 0xb8 (184), purely
     * because 'f' sorts before 'n'; the same holds for the other off and on pairs further down.
     */
    public static final int img_insurance_switch_off=0x7f0200b7;
    public static final int img_insurance_switch_on=0x7f0200b8;
    public static final int img_invite=0x7f0200b9;
    public static final int img_invite_code=0x7f0200ba;
    public static final int img_lable=0x7f0200bb;
    public static final int img_layer_arrow=0x7f0200bc;
    public static final int img_layer_car=0x7f0200bd;
    public static final int img_layout_white=0x7f0200be;
    public static final int img_left_bar=0x7f0200bf;
    /**
     * The trailing digits 1 to 4 sort in numeric order only because each is a single digit; a name
     * ending in 10 would fall between the ones ending in 1 and 2 and shift every value after it.
     */
    public static final int img_light_blue1=0x7f0200c0;
    public static final int img_light_blue2=0x7f0200c1;
    public static final int img_light_blue3=0x7f0200c2;
    public static final int img_light_blue4=0x7f0200c3;
    public static final int img_line_black=0x7f0200c4;
    public static final int img_line_blue=0x7f0200c5;
    public static final int img_line_horizonal=0x7f0200c6;
    public static final int img_line_vertical=0x7f0200c7;
    public static final int img_line_waves=0x7f0200c8;
    public static final int img_line_white=0x7f0200c9;
    public static final int img_loaction_adress=0x7f0200ca;
    public static final int img_loading=0x7f0200cb;
    public static final int img_loading_white=0x7f0200cc;
    public static final int img_locate=0x7f0200cd;
    public static final int img_login_image=0x7f0200ce;
    public static final int img_login_phone=0x7f0200cf;
    public static final int img_login_pwd=0x7f0200d0;
    public static final int img_logo=0x7f0200d1;
    public static final int img_long_button_normal=0x7f0200d2;
    public static final int img_long_button_press=0x7f0200d3;
    public static final int img_long_triangle_normal=0x7f0200d4;
    public static final int img_long_triangle_press=0x7f0200d5;
    public static final int img_long_white_normal=0x7f0200d6;
    public static final int img_long_white_press=0x7f0200d7;
    public static final int img_main_right=0x7f0200d8;
    public static final int img_main_search_normal=0x7f0200d9;
    public static final int img_make_white=0x7f0200da;
    public static final int img_map_arrow_down=0x7f0200db;
    public static final int img_map_arrow_normal=0x7f0200dc;
    public static final int img_map_mark=0x7f0200dd;
    public static final int img_map_mark_blue=0x7f0200de;
    public static final int img_map_mark_green=0x7f0200df;
    public static final int img_map_mark_target=0x7f0200e0;
    public static final int img_map_orange=0x7f0200e1;
    public static final int img_map_white=0x7f0200e2;
    public static final int img_member_book=0x7f0200e3;
    public static final int img_member_service=0x7f0200e4;
    public static final int img_merchant=0x7f0200e5;
    public static final int img_message_dot=0x7f0200e6;
    public static final int img_message_notread=0x7f0200e7;
    public static final int img_message_read=0x7f0200e8;
    public static final int img_messages_normal=0x7f0200e9;
    public static final int img_messages_pressed=0x7f0200ea;
    /**
     * The img_mine_ fields fill 0xeb to 0xf8 (235 to 248), fourteen in a row; img_mine_userbg
     * precedes img_mine_usericon because 'b' is lower than 'i'.
     */
    public static final int img_mine_car_store_new=0x7f0200eb;
    public static final int img_mine_daipingjia=0x7f0200ec;
    public static final int img_mine_dazhifu=0x7f0200ed;
    public static final int img_mine_dfw=0x7f0200ee;
    public static final int img_mine_dis_new=0x7f0200ef;
    public static final int img_mine_help_new=0x7f0200f0;
    public static final int img_mine_info=0x7f0200f1;
    public static final int img_mine_invite_new=0x7f0200f2;
    public static final int img_mine_love_car=0x7f0200f3;
    public static final int img_mine_order_new=0x7f0200f4;
    public static final int img_mine_peihuzhong=0x7f0200f5;
    public static final int img_mine_setting_new=0x7f0200f6;
    public static final int img_mine_userbg=0x7f0200f7;
    public static final int img_mine_usericon=0x7f0200f8;
    public static final int img_mode_list=0x7f0200f9;
    public static final int img_mode_map=0x7f0200fa;
    public static final int img_mode_pie=0x7f0200fb;
    public static final int img_money=0x7f0200fc;
    public static final int img_more_normal=0x7f0200fd;
    public static final int img_more_press=0x7f0200fe;
    /**
     * img_msg is position 255, the last value whose low half is below 0x100 (0x7f0200ff); the very
     * next field carries over to 0x7f020100, position 256, with no gap and no change to the 0x7f02
     * high half.
     */
    public static final int img_msg=0x7f0200ff;
    public static final int img_msg_black=0x7f020100;
    public static final int img_msg_green=0x7f020101;
    public static final int img_msg_new=0x7f020102;
    public static final int img_msg_num=0x7f020103;
    public static final int img_msg_number=0x7f020104;
    public static final int img_msg_title=0x7f020105;
    public static final int img_msg_white=0x7f020106;
    public static final int img_new_activities=0x7f020107;
    public static final int img_nodata=0x7f020108;
    public static final int img_noleft_down=0x7f020109;
    public static final int img_noselect_noborder=0x7f02010a;
    public static final int img_noselected=0x7f02010b;
    public static final int img_offer_add=0x7f02010c;
    public static final int img_offer_detail_bao=0x7f02010d;
    public static final int img_offer_quality=0x7f02010e;
    public static final int img_offer_seven=0x7f02010f;
    /**
     * img_order is the shortest name of its group and so takes the first slot, 0x110 (272), ahead
     * of img_order_btn_down and the rest, which end with img_order_to_transport at 0x11c (284).
     */
    public static final int img_order=0x7f020110;
    public static final int img_order_btn_down=0x7f020111;
    public static final int img_order_btn_normal=0x7f020112;
    public static final int img_order_default=0x7f020113;
    public static final int img_order_finished=0x7f020114;
    public static final int img_order_newadd=0x7f020115;
    public static final int img_order_noselected=0x7f020116;
    public static final int img_order_num=0x7f020117;
    public static final int img_order_selected=0x7f020118;
    public static final int img_order_to_evaluate=0x7f020119;
    public static final int img_order_to_pay=0x7f02011a;
    public static final int img_order_to_serve=0x7f02011b;
    public static final int img_order_to_transport=0x7f02011c;
    /**
     * The five img_pay_ fields take 0x11d to 0x121 (285 to 289); img_phone follows them because
     * 'a' is lower than 'h' after img_p.
     */
    public static final int img_pay_alipay=0x7f02011d;
    public static final int img_pay_balance=0x7f02011e;
    public static final int img_pay_error=0x7f02011f;
    public static final int img_pay_union=0x7f020120;
    public static final int img_pay_zhpay=0x7f020121;
    public static final int img_phone=0x7f020122;
    public static final int img_phone_bg_press=0x7f020123;
    public static final int img_phone_big=0x7f020124;
    public static final int img_phone_black=0x7f020125;
    public static final int img_phone_white=0x7f020126;
    public static final int img_point_green=0x7f020127;
    public static final int img_point_orange=0x7f020128;
    public static final int img_program_left_green=0x7f020129;
    public static final int img_program_left_orange=0x7f02012a;
    public static final int img_publish_addimage=0x7f02012b;
    public static final int img_publish_camera=0x7f02012c;
    public static final int img_publish_input=0x7f02012d;
    public static final int img_publish_inputadd=0x7f02012e;
    public static final int img_publish_inputreduce=0x7f02012f;
    public static final int img_publish_rb_normal=0x7f020130;
    public static final int img_publish_rb_pressed=0x7f020131;
    public static final int img_publish_result_success=0x7f020132;
    public static final int img_pull_arrow_down=0x7f020133;
    public static final int img_pull_arrow_down_white=0x7f020134;
    public static final int img_qita_small=0x7f020135;
    public static final int img_qitian=0x7f020136;
    public static final int img_qlogin_etbg=0x7f020137;
    public static final int img_query_regulation=0x7f020138;
    public static final int img_rc_left=0x7f020139;
    public static final int img_rc_new=0x7f02013a;
    public static final int img_re_nore=0x7f02013b;
    public static final int img_re_status=0x7f02013c;
    public static final int img_re_type=0x7f02013d;
    public static final int img_record_item_bg=0x7f02013e;
    public static final int img_red_button_normal=0x7f02013f;
    public static final int img_refresh=0x7f020140;
    public static final int img_refresh_down=0x7f020141;
    public static final int img_refresh_normal=0x7f020142;
    public static final int img_repair_success=0x7f020143;
    public static final int img_require=0x7f020144;
    public static final int img_result_lv1=0x7f020145;
    public static final int img_result_lv2=0x7f020146;
    public static final int img_result_lv3=0x7f020147;
    public static final int img_right_phone=0x7f020148;
    public static final int img_round_green=0x7f020149;
    public static final int img_round_orange=0x7f02014a;
    public static final int img_rule=0x7f02014b;
    public static final int img_scan_line=0x7f02014c;
    public static final int img_scan_mask=0x7f02014d;
    public static final int img_scheme_noup=0x7f02014e;
    public static final int img_score_bg=0x7f02014f;
    public static final int img_search=0x7f020150;
    public static final int img_search_bg=0x7f020151;
    /**
     * Four names show the prefix rule: img_select_no (0x152) precedes img_select_noborder (0x153)
     * as its prefix, img_select_yes (0x154) follows since 'y' is higher than 'n', and
     * img_selected_blue (0x155) comes last because '_' is lower than 'e'.
     */
    public static final int img_select_no=0x7f020152;
    public static final int img_select_noborder=0x7f020153;
    public static final int img_select_yes=0x7f020154;
    public static final int img_selected_blue=0x7f020155;
    public static final int img_set_default=0x7f020156;
    public static final int img_set_delete=0x7f020157;
    /**
     * img_seting precedes img_setting because, after the shared img_set, 'i' is lower than 't', so
     * the shorter spelling takes 0x158 (344).
     */
    public static final int img_seting=0x7f020158;
    public static final int img_setting=0x7f020159;
    public static final int img_setting_white=0x7f02015a;
    public static final int img_shade_bg=0x7f02015b;
    public static final int img_shake_logo_down=0x7f02015c;
    public static final int img_shake_logo_up=0x7f02015d;
    public static final int img_shake_number=0x7f02015e;
    public static final int img_shakehideimg_man2=0x7f02015f;
    public static final int img_share=0x7f020160;
    public static final int img_share_duanxin=0x7f020161;
    public static final int img_share_friends=0x7f020162;
    public static final int img_share_moments=0x7f020163;
    public static final int img_share_qq=0x7f020164;
    public static final int img_share_qzone=0x7f020165;
    public static final int img_share_weibo=0x7f020166;
    public static final int img_shark_bg=0x7f020167;
    public static final int img_shark_nei=0x7f020168;
    public static final int img_short_button_normal=0x7f020169;
    public static final int img_short_button_press=0x7f02016a;
    public static final int img_short_button_triangle_normal=0x7f02016b;
    public static final int img_short_button_triangle_press=0x7f02016c;
    public static final int img_single_choice_normal=0x7f02016d;
    public static final int img_single_choice_press=0x7f02016e;
    public static final int img_single_selected_normal=0x7f02016f;
    public static final int img_single_selected_press=0x7f020170;
    public static final int img_small_orange_button_normal=0x7f020171;
    public static final int img_small_orange_button_press=0x7f020172;
    /**
     * img_small_orangle_triangle follows the two img_small_orange_ names because the sixth letter
     * of that word compares 'e' against 'l'.
     */
    public static final int img_small_orangle_triangle=0x7f020173;
    public static final int img_splash=0x7f020174;
    public static final int img_splash_car=0x7f020175;
    public static final int img_square_down=0x7f020176;
    public static final int img_square_normal=0x7f020177;
    public static final int img_sso_evravex_account=0x7f020178;
    /**
     * The eight img_star_ fields, 0x179 to 0x180 (377 to 384), run red before white and, within
     * each colour, the bare name, then _big, _big_title and _small.
     */
    public static final int img_star_red=0x7f020179;
    public static final int img_star_red_big=0x7f02017a;
    public static final int img_star_red_big_title=0x7f02017b;
    public static final int img_star_red_small=0x7f02017c;
    public static final int img_star_white=0x7f02017d;
    public static final int img_star_white_big=0x7f02017e;
    public static final int img_star_white_big_title=0x7f02017f;
    public static final int img_star_white_small=0x7f020180;
    public static final int img_statuschangelog_point=0x7f020181;
    public static final int img_switch_off=0x7f020182;
    public static final int img_switch_on=0x7f020183;
    public static final int img_tab_between_normal=0x7f020184;
    public static final int img_tab_between_press=0x7f020185;
    public static final int img_tab_center=0x7f020186;
    public static final int img_tab_centering=0x7f020187;
    public static final int img_tab_down=0x7f020188;
    public static final int img_tab_left=0x7f020189;
    public static final int img_tab_left_normal=0x7f02018a;
    public static final int img_tab_left_press=0x7f02018b;
    public static final int img_tab_lefting=0x7f02018c;
    public static final int img_tab_normal=0x7f02018d;
    public static final int img_tab_right=0x7f02018e;
    public static final int img_tab_right_normal=0x7f02018f;
    public static final int img_tab_right_press=0x7f020190;
    public static final int img_tab_righting=0x7f020191;
    public static final int img_tel_white=0x7f020192;
    public static final int img_thumb_gray=0x7f020193;
    public static final int img_thumb_orange=0x7f020194;
    public static final int img_two_line=0x7f020195;
    public static final int img_unhappy=0x7f020196;
    public static final int img_up=0x7f020197;
    public static final int img_updwon=0x7f020198;
    public static final int img_user_normal=0x7f020199;
    public static final int img_user_white=0x7f02019a;
    public static final int img_weixiu=0x7f02019b;
    public static final int img_weizhang_small=0x7f02019c;
    public static final int img_whitered_button_normal=0x7f02019d;
    public static final int img_whitered_button_press=0x7f02019e;
    public static final int img_wl_car=0x7f02019f;
    public static final int img_wl_line=0x7f0201a0;
    public static final int img_wode_down=0x7f0201a1;
    public static final int img_wode_normal=0x7f0201a2;
    public static final int img_xianxing_left=0x7f0201a3;
    public static final int img_xianxing_right=0x7f0201a4;
    public static final int img_yellow_re=0x7f0201a5;
    public static final int img_yue=0x7f0201a6;
    /**
     * img_yzm, at 0x1a7 (423), ends the img_ run; info follows at 0x1a8 (424) because the names
     * first differ at the second character, 'm' against 'n'.
     */
    public static final int img_yzm=0x7f0201a7;
    public static final int info=0x7f0201a8;
    public static final int lab_radiobutton_normal=0x7f0201a9;
    public static final int lab_radiobutton_select=0x7f0201aa;
    public static final int layout_box_bg=0x7f0201ab;
    public static final int layout_box_bg_noup=0x7f0201ac;
    public static final int layout_box_noborder=0x7f0201ad;
    public static final int layout_noleft_bg=0x7f0201ae;
    public static final int left_arrow_selector=0x7f0201af;
    /**
     * loading_bg, locate_selector and login_box_bg take 0x1b0 to 0x1b2 (432 to 434), ordered by
     * their third letters 'a', 'c' and 'g'.
     */
    public static final int loading_bg=0x7f0201b0;
    public static final int locate_selector=0x7f0201b1;
    public static final int login_box_bg=0x7f0201b2;
    public static final int map_mark=0x7f0201b3;
    public static final int message_green=0x7f0201b4;
    public static final int message_selector=0x7f0201b5;
    public static final int message_yellow=0x7f0201b6;
    public static final int more_selector=0x7f0201b7;
    public static final int myratingbar=0x7f0201b8;
    public static final int photo_choose_bg=0x7f0201b9;
    public static final int piechar_pink=0x7f0201ba;
    public static final int plug_psts_background_tab=0x7f0201bb;
    /**
     * rating_bar is a prefix of the two names after it and so takes the lowest of the three
     * values, 0x1bc (444).
     */
    public static final int rating_bar=0x7f0201bc;
    public static final int rating_bar_addcomment=0x7f0201bd;
    public static final int rating_bar_requiredetail=0x7f0201be;
    public static final int rb_choice=0x7f0201bf;
    public static final int rb_direction=0x7f0201c0;
    public static final int rb_publish=0x7f0201c1;
    public static final int refresh_selector=0x7f0201c2;
    public static final int right_arrow_selector=0x7f0201c3;
    /**
     * s01 through s18 hold positions 452 to 469 (0x1c4 to 0x1d5). The leading zeros keep character
     * order equal to numeric order; written without them, s10 to s18 would sort before s2 and
     * every value in between would change.
     */
    public static final int s01=0x7f0201c4;
    public static final int s02=0x7f0201c5;
    public static final int s03=0x7f0201c6;
    public static final int s04=0x7f0201c7;
    public static final int s05=0x7f0201c8;
    public static final int s06=0x7f0201c9;
    public static final int s07=0x7f0201ca;
    public static final int s08=0x7f0201cb;
    public static final int s09=0x7f0201cc;
    public static final int s10=0x7f0201cd;
    public static final int s11=0x7f0201ce;
    public static final int s12=0x7f0201cf;
    public static final int s13=0x7f0201d0;
    public static final int s14=0x7f0201d1;
    public static final int s15=0x7f0201d2;
    public static final int s16=0x7f0201d3;
    public static final int s17=0x7f0201d4;
    public static final int s18=0x7f0201d5;
    /**
     * search_key_btn_bg follows s18 because the second characters compare as '1' (0x31) before 'e'
     * (0x65).
     */
    public static final int search_key_btn_bg=0x7f0201d6;
    public static final int search_key_btn_bg_normal=0x7f0201d7;
    public static final int search_key_btn_bg_press=0x7f0201d8;
    public static final int sliding_shadow=0x7f0201d9;
    public static final int switch_selector=0x7f0201da;
    /**
     * tab_between9_selector (0x1db) precedes tab_between_selector (0x1dc) because the digit '9'
     * (0x39) is lower than '_' (0x5f); the left9 and right9 pairs below follow the same rule.
     */
    public static final int tab_between9_selector=0x7f0201db;
    public static final int tab_between_selector=0x7f0201dc;
    public static final int tab_bg=0x7f0201dd;
    public static final int tab_left9_selector=0x7f0201de;
    public static final int tab_left_selector=0x7f0201df;
    public static final int tab_right9_selector=0x7f0201e0;
    public static final int tab_right_selector=0x7f0201e1;
    public static final int text_selector=0x7f0201e2;
    public static final int top_left_bg=0x7f0201e3;
    /**
     * torch_off (0x1e4) and torch_on (0x1e5) keep the same off-before-on order as the switch
     * pairs, and they come after top_left_bg because 'p' is lower than 'r'.
     */
    public static final int torch_off=0x7f0201e4;
    public static final int torch_on=0x7f0201e5;
    /**
     * Thirteen fields with one shared prefix fill 0x1e6 to 0x1f2 (486 to 498). Within them the
     * names ending _01 to _03 come before _bg because digits (0x30 to 0x39) are lower than
     * lower-case letters.
     */
    public static final int umeng_fb_action_replay=0x7f0201e6;
    public static final int umeng_fb_arrow_right=0x7f0201e7;
    public static final int umeng_fb_audio_dialog_cancel=0x7f0201e8;
    public static final int umeng_fb_audio_dialog_content=0x7f0201e9;
    public static final int umeng_fb_audio_play_01=0x7f0201ea;
    public static final int umeng_fb_audio_play_02=0x7f0201eb;
    public static final int umeng_fb_audio_play_03=0x7f0201ec;
    public static final int umeng_fb_audio_play_bg=0x7f0201ed;
    public static final int umeng_fb_help_tab_bg=0x7f0201ee;
    public static final int umeng_fb_keyboard=0x7f0201ef;
    public static final int umeng_fb_plus=0x7f0201f0;
    public static final int umeng_fb_record=0x7f0201f1;
    public static final int umeng_fb_round_white_bg=0x7f0201f2;
    public static final int wenhao_selector=0x7f0201f3;
    public static final int wheel_bg=0x7f0201f4;
    /**
     * The last field, 0x7f0201f5, is position 501, so the table holds 502 values. The low half has
     * room up to 0xffff (65535); an entry past that would carry into the high half and no longer
     * share the 0x7f02 prefix.
     */
    public static final int wheel_val=0x7f0201f5;
}
