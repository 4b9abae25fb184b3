/*
 * Maps each name to a fixed int constant and does nothing else. There are no methods, no instance
 * state and no runtime logic, so every lookup is settled when callers compile. The class holds no
 * text: each value is only a key that callers pass on to whatever turns it into a string. Names
 * are grouped loosely by prefix, and the prefixes are mostly alphabetical, but the numbers follow
 * their own order. Two fields that sit next to each other in the file are therefore often far
 * apart in value.
 */
package com.evravex.mspei;

/**
 * Declared final and holding only static constants, so it can't be subclassed and every use goes
 * through the fields. Java still supplies an implicit public no-argument constructor because none
 * is written, but an instance would add nothing because no field belongs to one.
 */
public final class R$string {
    /**
     * Every field is a public static final int set from a literal, which makes it a compile-time
     * constant. javac copies the number straight into any class that reads it, and the name can
     * serve as a case label in a switch. Editing a number here does not reach callers already
     * compiled against the old value until they are rebuilt too. account_label (2131230824 minus
     * 1) lands just before pref_about (2131230824), away from any name near it in the file.
     */
    public static final int account_label = 2131230823;
    /**
     * File order is not value order. This entry is 2131230720, 103 less than the line above. Code
     * must reach a string through its name. Adding 1 to one field's value only lands on a related
     * name where the neighbouring numbers are shown to run together, as in the blocks noted below.
     */
    public static final int actionbar_activity_not_found = 2131230720;
    /**
     * These five cmy_ names come before the app_ names, outside the mostly alphabetical order of
     * the rest. Their values sit with distant entries. cmy_isnot_car_year (2131231112) falls
     * between cmy_isnot_car (2131231111) and cmy_isnot_car_series (2131231113) further down.
     * cmy_str_balance_lack (2131231217) follows cmy_str_combo_chosen_first (2131231216). Moving a
     * line to another place in the file changes nothing at runtime, because only the
     * name-to-number pairing matters.
     */
    public static final int cmy_isnot_car_year = 2131231112;
    public static final int cmy_str_balance_lack = 2131231217;
    public static final int cmy_str_feedback_show = 2131231338;
    public static final int cmy_str_need_login = 2131230882;
    public static final int cmy_str_qlogin_yes = 2131230972;
    /**
     * The app_ prefix does not mark one numeric block. app_download_name (2131230799) and
     * app_download_url (2131230800) fall among the share_ values. app_cancel_download (2131230808)
     * and app_share_no_data (2131230809) follow msg_not_installed (2131230807). app_company,
     * app_company_desc and app_name_english take 2131230874 to 2131230876, and app_name is
     * 2131230734. Treat each one as an independent key.
     */
    public static final int app_cancel_download = 2131230808;
    public static final int app_company = 2131230874;
    public static final int app_company_desc = 2131230875;
    public static final int app_dir_not_exists = 2131230880;
    public static final int app_download_name = 2131230799;
    public static final int app_download_path = 2131230879;
    public static final int app_download_url = 2131230800;
    /**
     * At 2131230740 this entry sits between common_str_cancel (2131230739) and common_str_no_data
     * (2131230741). Its value is grouped with the common_str_ run rather than with the other app_
     * names.
     */
    public static final int app_exception_str = 2131230740;
    public static final int app_name = 2131230734;
    public static final int app_name_english = 2131230876;
    public static final int app_share_no_data = 2131230809;
    /**
     * cancel (2131230723) and common_str_cancel (2131230739) are separate constants with different
     * values even though the names overlap. The same holds for ensure (2131230722), confirm_title
     * (2131230721) and common_str_confirm (2131230737). All of these are plain ints, so passing
     * the wrong one still compiles and nothing in the types catches the mix-up.
     */
    public static final int cancel = 2131230723;
    public static final int cancel_install_alipay = 2131230730;
    public static final int cancel_install_msp = 2131230729;
    /**
     * The six cmy_addcar_ values run consecutively from 2131231115 to 2131231120, but not in file
     * order. By number the order is showtext1 (…115), showtext2 (…116), hintshow (…117),
     * buttonshow (…118), thanktext1 (…119), thanktext2 (…120). Reading these lines top to bottom
     * gives buttonshow first, even though it holds the fourth value.
     */
    public static final int cmy_addcar_buttonshow = 2131231118;
    public static final int cmy_addcar_hintshow = 2131231117;
    public static final int cmy_addcar_showtext1 = 2131231115;
    public static final int cmy_addcar_showtext2 = 2131231116;
    public static final int cmy_addcar_thanktext1 = 2131231119;
    public static final int cmy_addcar_thanktext2 = 2131231120;
    /**
     * cmy_app_code (2131230878) sits between cmy_splash_str (2131230877) and app_download_path
     * (2131230879). This is one more case where the prefix does not predict the value block.
     */
    public static final int cmy_app_code = 2131230878;
    /**
     * The seven cmy_appupdate_ values cover 2131230914 to 2131230920 with no gaps. By number the
     * order is ready 914, error 915, runing 916, downloadprogress 917, failure 918, suc 919,
     * suc_finish 920. The alphabetical field order here puts downloadprogress first instead.
     */
    public static final int cmy_appupdate_downloadprogress = 2131230917;
    public static final int cmy_appupdate_error = 2131230915;
    public static final int cmy_appupdate_failure = 2131230918;
    public static final int cmy_appupdate_ready = 2131230914;
    public static final int cmy_appupdate_runing = 2131230916;
    public static final int cmy_appupdate_suc = 2131230919;
    public static final int cmy_appupdate_suc_finish = 2131230920;
    /**
     * The nine cmy_cart names fill 2131231060 to 2131231068. By number the order is cart 1060,
     * allselect 1061, alreadyselected 1062, totalmoney 1063, balance 1064, add 1065, balancetip
     * 1066, deleteshopcart_error 1067, deleteshopcart_confirm 1068. The error entry is one below
     * the confirm entry, although the names sort the other way.
     */
    public static final int cmy_cart = 2131231060;
    public static final int cmy_cart_add = 2131231065;
    public static final int cmy_cart_allselect = 2131231061;
    public static final int cmy_cart_alreadyselected = 2131231062;
    public static final int cmy_cart_balance = 2131231064;
    public static final int cmy_cart_balancetip = 2131231066;
    public static final int cmy_cart_deleteshopcart_confirm = 2131231068;
    public static final int cmy_cart_deleteshopcart_error = 2131231067;
    public static final int cmy_cart_totalmoney = 2131231063;
    /**
     * The three cmy_fragment_mine_ values are setting 2131231450, out 2131231451 and shopcar
     * 2131231452. cmy_str_setting_im (2131231449) sits just before them in value and
     * cmy_str_setting_tip (2131231453) just after, though both are declared elsewhere in the file.
     */
    public static final int cmy_fragment_mine_out = 2131231451;
    public static final int cmy_fragment_mine_setting = 2131231450;
    public static final int cmy_fragment_mine_shopcar = 2131231452;
    /**
     * The cmy_isnot_ names take 2131231111 to 2131231114, in the order car, car_year, car_series,
     * carbrand. The car_year entry in that run is declared near the top of the class, not beside
     * its neighbours here.
     */
    public static final int cmy_isnot_car = 2131231111;
    public static final int cmy_isnot_car_series = 2131231113;
    public static final int cmy_isnot_carbrand = 2131231114;
    /**
     * The seven cmy_publish_result_ values run from 2131231012 to 2131231018. By number the order
     * is success, fail, success_des, success_tip, same, diff, detail. So success (1012) and fail
     * (1013) are adjacent, while success_des and success_tip follow fail rather than success.
     */
    public static final int cmy_publish_result_detail = 2131231018;
    public static final int cmy_publish_result_diff = 2131231017;
    public static final int cmy_publish_result_fail = 2131231013;
    public static final int cmy_publish_result_same = 2131231016;
    public static final int cmy_publish_result_success = 2131231012;
    public static final int cmy_publish_result_success_des = 2131231014;
    public static final int cmy_publish_result_success_tip = 2131231015;
    /**
     * The cmy_require_ names in this run fill 2131231019 to 2131231041, one value per name. By
     * number they go minerequire, alreadyquote, lefttime, num, cjh, order, then wl_type to
     * wl_detail (1025 to 1027). Next come quote_detail, quote_current, quote_num, quote_seven,
     * quote_quality, quote_shopednum, quote_buynow, quote_info, quote_added (1028 to 1036). The
     * list_ entries all, quoted, waitingquote and dele take 1037 to 1040, and outdate is 1041.
     */
    public static final int cmy_require_alreadyquote = 2131231020;
    public static final int cmy_require_cjh = 2131231023;
    public static final int cmy_require_lefttime = 2131231021;
    public static final int cmy_require_list_all = 2131231037;
    public static final int cmy_require_list_dele = 2131231040;
    public static final int cmy_require_list_quoted = 2131231038;
    public static final int cmy_require_list_waitingquote = 2131231039;
    public static final int cmy_require_minerequire = 2131231019;
    public static final int cmy_require_num = 2131231022;
    public static final int cmy_require_order = 2131231024;
    public static final int cmy_require_outdate = 2131231041;
    public static final int cmy_require_quote_added = 2131231036;
    public static final int cmy_require_quote_buynow = 2131231034;
    public static final int cmy_require_quote_current = 2131231029;
    public static final int cmy_require_quote_detail = 2131231028;
    public static final int cmy_require_quote_info = 2131231035;
    public static final int cmy_require_quote_num = 2131231030;
    public static final int cmy_require_quote_quality = 2131231032;
    public static final int cmy_require_quote_seven = 2131231031;
    public static final int cmy_require_quote_shopednum = 2131231033;
    public static final int cmy_require_wl_detail = 2131231027;
    public static final int cmy_require_wl_reveiver = 2131231026;
    public static final int cmy_require_wl_type = 2131231025;
    /**
     * The 25 cmy_requirement_publish_ names cover 2131230987 to 2131231011 with no gaps. The
     * values follow a different order from the names: require 987, call 988, sure 989, cjh 990,
     * currentcity 991, cjh_hint 992, then cx, cx_hint, mc, mc_tip, mc_toast, mc_hint, sl, sl_hint,
     * dw, dw_hint and tp. After those come wlxz 1004, wlxz_pt 1005, wlxz_jj 1006, wlxz_zt 1007,
     * wlxz_ztplace 1008, wlxz_jj_tip 1009, addr 1010 and addr_hint 1011. A _hint entry is not
     * always the value right after its base name.
     */
    public static final int cmy_requirement_publish_addr = 2131231010;
    public static final int cmy_requirement_publish_addr_hint = 2131231011;
    public static final int cmy_requirement_publish_call = 2131230988;
    public static final int cmy_requirement_publish_cjh = 2131230990;
    public static final int cmy_requirement_publish_cjh_hint = 2131230992;
    public static final int cmy_requirement_publish_currentcity = 2131230991;
    public static final int cmy_requirement_publish_cx = 2131230993;
    public static final int cmy_requirement_publish_cx_hint = 2131230994;
    public static final int cmy_requirement_publish_dw = 2131231001;
    public static final int cmy_requirement_publish_dw_hint = 2131231002;
    public static final int cmy_requirement_publish_mc = 2131230995;
    public static final int cmy_requirement_publish_mc_hint = 2131230998;
    public static final int cmy_requirement_publish_mc_tip = 2131230996;
    public static final int cmy_requirement_publish_mc_toast = 2131230997;
    public static final int cmy_requirement_publish_require = 2131230987;
    public static final int cmy_requirement_publish_sl = 2131230999;
    public static final int cmy_requirement_publish_sl_hint = 2131231000;
    public static final int cmy_requirement_publish_sure = 2131230989;
    public static final int cmy_requirement_publish_tp = 2131231003;
    public static final int cmy_requirement_publish_wlxz = 2131231004;
    public static final int cmy_requirement_publish_wlxz_jj = 2131231006;
    public static final int cmy_requirement_publish_wlxz_jj_tip = 2131231009;
    public static final int cmy_requirement_publish_wlxz_pt = 2131231005;
    public static final int cmy_requirement_publish_wlxz_zt = 2131231007;
    public static final int cmy_requirement_publish_wlxz_ztplace = 2131231008;
    public static final int cmy_splash_str = 2131230877;
    /**
     * Java identifiers are case-sensitive, so the capital-R cmy_str_Register_ names are distinct
     * from cmy_str_register (2131230937). Their values are showinfo 2131230959, verification_btn
     * 2131230960 and hind_verification 2131230961, with cmy_str_qlogin_sendcode (2131230962) next.
     */
    public static final int cmy_str_Register_hind_verification = 2131230961;
    public static final int cmy_str_Register_showinfo = 2131230959;
    public static final int cmy_str_Register_verification_btn = 2131230960;
    /**
     * The capital-S cmy_str_Setting_ names are separate from cmy_str_setting (2131231437). Their
     * values are about 1438, updateversion 1439, feedback 1441 and clean_cache 1442. The gap at
     * 2131231440 is dtd_str_setting_welcome, declared among the dtd_ names.
     */
    public static final int cmy_str_Setting_about = 2131231438;
    public static final int cmy_str_Setting_clean_cache = 2131231442;
    public static final int cmy_str_Setting_feedback = 2131231441;
    public static final int cmy_str_Setting_updateversion = 2131231439;
    public static final int cmy_str_about = 2131231336;
    public static final int cmy_str_about_us = 2131231444;
    public static final int cmy_str_add = 2131231361;
    public static final int cmy_str_add_car_tip = 2131231104;
    public static final int cmy_str_addcomment_commit = 2131231369;
    public static final int cmy_str_addcomment_hint = 2131231370;
    public static final int cmy_str_address_hint = 2131231257;
    public static final int cmy_str_afertscales_refund = 2131231415;
    public static final int cmy_str_after_refund_num = 2131231434;
    public static final int cmy_str_after_scales_input_des = 2131231432;
    public static final int cmy_str_after_scales_not_must = 2131231431;
    public static final int cmy_str_after_scales_num = 2131231428;
    public static final int cmy_str_after_scales_phone = 2131231436;
    public static final int cmy_str_after_scales_pic = 2131231433;
    public static final int cmy_str_after_scales_problem = 2131231430;
    public static final int cmy_str_aftersacles_returngoods = 2131231416;
    public static final int cmy_str_afterscales_changegoods = 2131231417;
    /**
     * The agreement values run 2131230978 (text_agreement), 2131230979 (show_agreement) and
     * 2131230980 (agreement). cmy_str_qlogin_date follows at 2131230981.
     */
    public static final int cmy_str_agreement = 2131230980;
    public static final int cmy_str_all_offer_counts = 2131231396;
    public static final int cmy_str_all_offer_countsnum = 2131231397;
    public static final int cmy_str_all_release_counts = 2131231398;
    public static final int cmy_str_app_goupdate = 2131230923;
    public static final int cmy_str_app_isnew = 2131230924;
    public static final int cmy_str_app_update = 2131230922;
    public static final int cmy_str_appointments_address = 2131231187;
    public static final int cmy_str_appointments_date = 2131231185;
    public static final int cmy_str_appointments_info = 2131231184;
    public static final int cmy_str_appointments_shop = 2131231186;
    public static final int cmy_str_auditting_tip = 2131231404;
    public static final int cmy_str_back = 2131230939;
    public static final int cmy_str_balance = 2131231084;
    /**
     * cmy_str_bank (2131231372) and cmy_str_bank_num (2131231373) belong by value to the tax
     * block. cmy_str_tax_num (2131231371) comes before them and cmy_str_uesr_mobile (2131231374)
     * after.
     */
    public static final int cmy_str_bank = 2131231372;
    public static final int cmy_str_bank_num = 2131231373;
    public static final int cmy_str_bespeak_acceptnum = 2131231228;
    public static final int cmy_str_bespeak_content = 2131231226;
    public static final int cmy_str_bespeak_detail = 2131231227;
    public static final int cmy_str_bespeak_givecarbackadd = 2131231224;
    public static final int cmy_str_bespeak_gotovalue = 2131231229;
    public static final int cmy_str_bespeak_info = 2131231218;
    public static final int cmy_str_bespeak_takecaradd = 2131231223;
    public static final int cmy_str_bespeak_taketime = 2131231225;
    public static final int cmy_str_bespeakinfo_address_mgr_title = 2131231308;
    public static final int cmy_str_bespeakinfo_edit_addressmanager = 2131231296;
    public static final int cmy_str_bespeakinfo_edit_bespeak = 2131231298;
    public static final int cmy_str_bespeakinfo_edit_cartype = 2131231300;
    public static final int cmy_str_bespeakinfo_edit_chooseaddr = 2131231301;
    public static final int cmy_str_bespeakinfo_edit_company = 2131231303;
    public static final int cmy_str_bespeakinfo_edit_defaultaddr = 2131231297;
    public static final int cmy_str_bespeakinfo_edit_defaultaddr_confirmmsg = 2131231302;
    public static final int cmy_str_bespeakinfo_edit_edit = 2131231299;
    public static final int cmy_str_bespeakinfo_edit_hint_address = 2131231295;
    public static final int cmy_str_bespeakinfo_edit_hint_mobile = 2131231294;
    public static final int cmy_str_bespeakinfo_edit_hint_name = 2131231293;
    public static final int cmy_str_bespeakinfo_edit_titleaddres = 2131231292;
    public static final int cmy_str_bespeakinfo_edit_titlemobile = 2131231291;
    public static final int cmy_str_bespeakinfo_edit_titlename = 2131231290;
    public static final int cmy_str_bespeakinfo_locate_address = 2131231305;
    public static final int cmy_str_bespeakinfo_modify_address = 2131231306;
    public static final int cmy_str_bespeakinfo_modify_defaulte = 2131231317;
    public static final int cmy_str_bespeakinfo_modify_deleerrormsg = 2131231314;
    public static final int cmy_str_bespeakinfo_modify_delesucmsg = 2131231313;
    public static final int cmy_str_bespeakinfo_modify_errormsg = 2131231312;
    public static final int cmy_str_bespeakinfo_modify_locate = 2131231310;
    public static final int cmy_str_bespeakinfo_modify_setdefaulterrormsg = 2131231316;
    public static final int cmy_str_bespeakinfo_modify_setdefaultsucmsg = 2131231315;
    public static final int cmy_str_bespeakinfo_modify_sucmsg = 2131231311;
    public static final int cmy_str_bespeakinfo_modify_warnmsg = 2131231309;
    public static final int cmy_str_bespeakinfo_modifyadd_title = 2131231307;
    public static final int cmy_str_bonus = 2131231076;
    public static final int cmy_str_brand = 2131231483;
    public static final int cmy_str_brand_tip = 2131231487;
    public static final int cmy_str_brand_type_tip = 2131231484;
    public static final int cmy_str_browser = 2131230886;
    public static final int cmy_str_buy = 2131231094;
    public static final int cmy_str_cache_clean_success = 2131231443;
    public static final int cmy_str_car_detail_km = 2131230908;
    public static final int cmy_str_car_detail_lastkm = 2131230909;
    public static final int cmy_str_carrigenum = 2131231042;
    public static final int cmy_str_cart_msg = 2131231121;
    public static final int cmy_str_chakandingdan = 2131231125;
    public static final int cmy_str_change_city_success = 2131230986;
    public static final int cmy_str_change_local_data = 2131231368;
    public static final int cmy_str_change_net = 2131231457;
    public static final int cmy_str_change_net_data = 2131231367;
    public static final int cmy_str_change_num_tip = 2131231253;
    public static final int cmy_str_change_reason_title = 2131231421;
    public static final int cmy_str_change_reason_title_hint = 2131231422;
    public static final int cmy_str_check_order = 2131231123;
    public static final int cmy_str_choose_photo = 2131231458;
    public static final int cmy_str_close = 2131231108;
    public static final int cmy_str_combo_chosen_first = 2131231216;
    public static final int cmy_str_commit_refund = 2131231414;
    public static final int cmy_str_common_add = 2131231051;
    public static final int cmy_str_common_append_content = 2131231052;
    public static final int cmy_str_common_detail = 2131231053;
    public static final int cmy_str_common_detail_append = 2131231048;
    public static final int cmy_str_common_head_title = 2131231049;
    public static final int cmy_str_common_list_title = 2131231050;
    /**
     * The five star entries hold values in rating order: one 2131231055, two 1056, three 1057,
     * four 1058, five 1059. Alphabetical field order lists them five, four, one, three, two, so
     * reading the lines top to bottom does not give rating order. cmy_str_common_title
     * (2131231054) sits just below star_one.
     */
    public static final int cmy_str_common_star_five = 2131231059;
    public static final int cmy_str_common_star_four = 2131231058;
    public static final int cmy_str_common_star_one = 2131231055;
    public static final int cmy_str_common_star_three = 2131231057;
    public static final int cmy_str_common_star_two = 2131231056;
    public static final int cmy_str_common_title = 2131231054;
    public static final int cmy_str_company_hint = 2131231256;
    public static final int cmy_str_competitors = 2131230929;
    public static final int cmy_str_complete_already = 2131231402;
    public static final int cmy_str_confirm_buy = 2131231082;
    public static final int cmy_str_confirm_login = 2131230936;
    public static final int cmy_str_confirm_order = 2131231083;
    public static final int cmy_str_confirm_pay = 2131231222;
    public static final int cmy_str_confirm_register = 2131230938;
    public static final int cmy_str_core_service = 2131230926;
    public static final int cmy_str_coupon = 2131231069;
    public static final int cmy_str_coupon_litmit = 2131231071;
    public static final int cmy_str_data_load_fail = 2131230887;
    public static final int cmy_str_date = 2131230881;
    public static final int cmy_str_date_notbig = 2131230983;
    public static final int cmy_str_date_notlitter = 2131230982;
    public static final int cmy_str_datetime_unknown = 2131231215;
    public static final int cmy_str_day = 2131230895;
    public static final int cmy_str_delete = 2131230885;
    public static final int cmy_str_dengdai = 2131231207;
    public static final int cmy_str_detail_info = 2131231047;
    public static final int cmy_str_detail_offer_goods = 2131231045;
    public static final int cmy_str_detail_offer_receriverinfo = 2131231046;
    public static final int cmy_str_determine = 2131231080;
    public static final int cmy_str_door_hint = 2131231258;
    public static final int cmy_str_download = 2131231364;
    public static final int cmy_str_download_service = 2131230925;
    public static final int cmy_str_edit_user = 2131230921;
    /**
     * cmy_str_error_appfack is 2131231340 and cmy_str_error_feekback is 2131231341. The no_nick
     * (1342) and no_name (1343) entries come after them.
     */
    public static final int cmy_str_error_appfack = 2131231340;
    public static final int cmy_str_error_bespeak_info_no_address = 2131231221;
    public static final int cmy_str_error_bespeak_info_no_mobile = 2131231220;
    public static final int cmy_str_error_bespeak_info_no_name = 2131231219;
    public static final int cmy_str_error_feekback = 2131231341;
    /**
     * The numbered error entries are consecutive: no_mile1 to no_mile3 are 2131231344 to
     * 2131231346, and no_drvingage1 to no_drvingage3 are 2131231347 to 2131231349. Within each
     * set, the digit in the name rises with the value.
     */
    public static final int cmy_str_error_no_drvingage1 = 2131231347;
    public static final int cmy_str_error_no_drvingage2 = 2131231348;
    public static final int cmy_str_error_no_drvingage3 = 2131231349;
    public static final int cmy_str_error_no_inputcode = 2131231081;
    public static final int cmy_str_error_no_mile1 = 2131231344;
    public static final int cmy_str_error_no_mile2 = 2131231345;
    public static final int cmy_str_error_no_mile3 = 2131231346;
    public static final int cmy_str_error_no_name = 2131231343;
    public static final int cmy_str_error_no_nick = 2131231342;
    public static final int cmy_str_evaluation = 2131231192;
    public static final int cmy_str_exit = 2131231363;
    public static final int cmy_str_feedback_show_a = 2131231339;
    public static final int cmy_str_feetback_carsu = 2131231110;
    public static final int cmy_str_feetback_su = 2131231109;
    public static final int cmy_str_fen = 2131230890;
    public static final int cmy_str_fill_brand = 2131231099;
    public static final int cmy_str_fill_type = 2131231100;
    public static final int cmy_str_fill_types = 2131231102;
    public static final int cmy_str_fill_year = 2131231101;
    public static final int cmy_str_finish = 2131231072;
    /**
     * At 2131231494 this entry follows cmy_str_ship_address_tip (2131231493) in value, not any of
     * the names around it here.
     */
    public static final int cmy_str_format_number = 2131231494;
    public static final int cmy_str_go_exchange = 2131231077;
    public static final int cmy_str_go_exchange_success = 2131231078;
    public static final int cmy_str_gps_city = 2131230974;
    public static final int cmy_str_grade = 2131231362;
    public static final int cmy_str_gurantee_period = 2131231485;
    public static final int cmy_str_gurantee_period_tip = 2131231488;
    public static final int cmy_str_hangzhou = 2131230934;
    public static final int cmy_str_hb = 2131231073;
    public static final int cmy_str_hb_item = 2131231075;
    public static final int cmy_str_hb_none = 2131231074;
    public static final int cmy_str_hbs = 2131231090;
    public static final int cmy_str_help_title = 2131231190;
    /**
     * The time-unit names run consecutively: cmy_str_year 2131230893, month 894, day 895, hour
     * 896. cmy_str_hour_ holds 897, so it is a separate key from cmy_str_hour despite the
     * one-character difference. cmy_str_search follows at 898.
     */
    public static final int cmy_str_hour = 2131230896;
    public static final int cmy_str_hour_ = 2131230897;
    public static final int cmy_str_id_hint = 2131231259;
    public static final int cmy_str_init_fail = 2131230900;
    public static final int cmy_str_init_wait = 2131230899;
    public static final int cmy_str_is_canntfind = 2131230904;
    public static final int cmy_str_is_delete = 2131230903;
    public static final int cmy_str_know = 2131231357;
    public static final int cmy_str_latest_news = 2131231086;
    public static final int cmy_str_limit_word_num = 2131230910;
    public static final int cmy_str_limitsize = 2131231418;
    public static final int cmy_str_location_gps = 2131230985;
    public static final int cmy_str_login = 2131230935;
    public static final int cmy_str_login_Toast_phone = 2131230958;
    public static final int cmy_str_login_fail_tip = 2131230967;
    public static final int cmy_str_login_first = 2131230966;
    public static final int cmy_str_login_first_tip = 2131230968;
    public static final int cmy_str_mashangpinjia = 2131231124;
    public static final int cmy_str_mchanged_num_hint = 2131231233;
    public static final int cmy_str_message = 2131231355;
    public static final int cmy_str_message_look = 2131231354;
    public static final int cmy_str_miaosu = 2131231350;
    public static final int cmy_str_miaosuqustion = 2131231351;
    public static final int cmy_str_mine_bri = 2131231107;
    public static final int cmy_str_mine_czsuccess = 2131231096;
    public static final int cmy_str_mine_date = 2131231105;
    public static final int cmy_str_mine_edit_carjianum = 2131231281;
    public static final int cmy_str_mine_edit_carnumber = 2131231283;
    public static final int cmy_str_mine_edit_company_hint = 2131231304;
    /**
     * cmy_str_mine_edit_drivingage (2131231289) and cmy_str_mine_edit_drvingage (2131231282)
     * differ by one letter and hold different values. Each name must be used exactly as spelled,
     * and swapping them still compiles.
     */
    public static final int cmy_str_mine_edit_drivingage = 2131231289;
    public static final int cmy_str_mine_edit_drvingage = 2131231282;
    public static final int cmy_str_mine_edit_getmoney = 2131231288;
    public static final int cmy_str_mine_edit_hint = 2131231279;
    public static final int cmy_str_mine_edit_km = 2131231284;
    public static final int cmy_str_mine_edit_lastkm = 2131231285;
    public static final int cmy_str_mine_edit_titlt = 2131230911;
    public static final int cmy_str_mine_edit_titlt_name = 2131231280;
    public static final int cmy_str_mine_edit_titltage = 2131231278;
    public static final int cmy_str_mine_edit_titltname = 2131231277;
    public static final int cmy_str_mine_edit_username = 2131231286;
    public static final int cmy_str_mine_edit_work = 2131231287;
    public static final int cmy_str_mine_fill_info = 2131231276;
    public static final int cmy_str_mine_info_cartype = 2131231264;
    public static final int cmy_str_mine_info_cartype_hint = 2131231265;
    public static final int cmy_str_mine_info_companyname = 2131231263;
    public static final int cmy_str_mine_info_deliveryaddress = 2131231268;
    public static final int cmy_str_mine_info_doorimg = 2131231270;
    /**
     * cmy_str_mine_info_drivingage is 2131230912, far from the other mine_info_ values (2131231260
     * to 2131231275). It sits next to cmy_str_mine_edit_titlt (2131230911) and cmy_str_setapp
     * (2131230913).
     */
    public static final int cmy_str_mine_info_drivingage = 2131230912;
    public static final int cmy_str_mine_info_drivingcard = 2131231273;
    public static final int cmy_str_mine_info_drivingcard_tip = 2131231274;
    public static final int cmy_str_mine_info_head = 2131231275;
    public static final int cmy_str_mine_info_idcard = 2131231271;
    public static final int cmy_str_mine_info_img = 2131231260;
    public static final int cmy_str_mine_info_invoice = 2131231269;
    public static final int cmy_str_mine_info_mainbusiness = 2131231266;
    public static final int cmy_str_mine_info_mainbusiness_hint = 2131231267;
    public static final int cmy_str_mine_info_mobilenum = 2131231262;
    public static final int cmy_str_mine_info_name = 2131231261;
    public static final int cmy_str_mine_info_username = 2131231272;
    /**
     * The cmy_str_mine_mail_ names fill 2131231318 to 2131231331. The run starts at recievername
     * (1318) and ends at addnewaddr_title (1330) and addredit_title (1331), while the file sorts
     * addnewaddr_title first.
     */
    public static final int cmy_str_mine_mail_addnewaddr_title = 2131231330;
    public static final int cmy_str_mine_mail_addredit_title = 2131231331;
    public static final int cmy_str_mine_mail_contact = 2131231319;
    public static final int cmy_str_mine_mail_defaluttext = 2131231323;
    public static final int cmy_str_mine_mail_deleteaddress = 2131231325;
    public static final int cmy_str_mine_mail_detailaddress = 2131231321;
    public static final int cmy_str_mine_mail_editaddress = 2131231326;
    public static final int cmy_str_mine_mail_fordefalut = 2131231322;
    public static final int cmy_str_mine_mail_headinfo = 2131231324;
    public static final int cmy_str_mine_mail_newaddress = 2131231329;
    public static final int cmy_str_mine_mail_recievername = 2131231318;
    public static final int cmy_str_mine_mail_saveaddress = 2131231327;
    public static final int cmy_str_mine_mail_saveanduse = 2131231328;
    public static final int cmy_str_mine_mail_shop_school = 2131231320;
    public static final int cmy_str_mine_order = 2131231126;
    public static final int cmy_str_mine_payquxiao = 2131231097;
    public static final int cmy_str_mine_setsuccess = 2131231095;
    public static final int cmy_str_mine_year = 2131231106;
    public static final int cmy_str_mock = 2131231455;
    public static final int cmy_str_month = 2131230894;
    public static final int cmy_str_mreturned_num_hint = 2131231232;
    public static final int cmy_str_msgdetail = 2131231356;
    public static final int cmy_str_my_cart = 2131231407;
    public static final int cmy_str_my_coupon = 2131231408;
    public static final int cmy_str_my_help = 2131231411;
    public static final int cmy_str_my_order = 2131231406;
    public static final int cmy_str_my_require = 2131231405;
    public static final int cmy_str_my_rule = 2131231412;
    public static final int cmy_str_my_service = 2131231409;
    public static final int cmy_str_my_setting = 2131231410;
    public static final int cmy_str_myneedlist_title = 2131231044;
    public static final int cmy_str_need_refund_left_title = 2131231435;
    public static final int cmy_str_neednum = 2131231043;
    public static final int cmy_str_net_data = 2131231365;
    public static final int cmy_str_net_setting = 2131230906;
    public static final int cmy_str_no_content = 2131230977;
    public static final int cmy_str_no_storage = 2131231448;
    public static final int cmy_str_non_pay = 2131231399;
    public static final int cmy_str_offer_no = 2131231481;
    public static final int cmy_str_offer_no_tip = 2131231482;
    public static final int cmy_str_offer_price = 2131231473;
    public static final int cmy_str_once_more = 2131230933;
    public static final int cmy_str_open_district = 2131230975;
    public static final int cmy_str_open_will = 2131230976;
    /**
     * The order-status entries run consecutively: order_all 2131231127, order_pay 1128,
     * order_transporting 1129, order_receiveing 1130, order_evaluate 1131. cmy_str_mine_order
     * (2131231126) sits just below them.
     */
    public static final int cmy_str_order_all = 2131231127;
    /**
     * The ten order_btn_ names cover 2131231134 to 2131231143. By number the order is cancle,
     * paynow, refund, refunddealing, ckwl, ckpj, confirmreceive, aftersales, aftersalesdealing,
     * values. In this block the alphabetical first name, aftersales, holds the eighth value.
     */
    public static final int cmy_str_order_btn_aftersales = 2131231141;
    public static final int cmy_str_order_btn_aftersalesdealing = 2131231142;
    public static final int cmy_str_order_btn_cancle = 2131231134;
    public static final int cmy_str_order_btn_ckpj = 2131231139;
    public static final int cmy_str_order_btn_ckwl = 2131231138;
    public static final int cmy_str_order_btn_confirmreceive = 2131231140;
    public static final int cmy_str_order_btn_paynow = 2131231135;
    public static final int cmy_str_order_btn_refund = 2131231136;
    public static final int cmy_str_order_btn_refunddealing = 2131231137;
    public static final int cmy_str_order_btn_values = 2131231143;
    public static final int cmy_str_order_cartype = 2131231182;
    public static final int cmy_str_order_code = 2131231206;
    public static final int cmy_str_order_confirm = 2131231168;
    public static final int cmy_str_order_confirmorder = 2131231167;
    public static final int cmy_str_order_content_hind = 2131231196;
    public static final int cmy_str_order_coupon = 2131231175;
    public static final int cmy_str_order_couponminux = 2131231174;
    public static final int cmy_str_order_coupontip = 2131231178;
    public static final int cmy_str_order_daipinjia = 2131231201;
    public static final int cmy_str_order_date = 2131231183;
    public static final int cmy_str_order_evaluate = 2131231131;
    public static final int cmy_str_order_finished = 2131231179;
    public static final int cmy_str_order_id = 2131231132;
    public static final int cmy_str_order_info = 2131231180;
    public static final int cmy_str_order_lefttime = 2131231144;
    public static final int cmy_str_order_mailprice = 2131231176;
    public static final int cmy_str_order_mergebtnnum = 2131231150;
    public static final int cmy_str_order_mergebtnpay = 2131231149;
    public static final int cmy_str_order_mergebtnreveice = 2131231148;
    public static final int cmy_str_order_mergecenter = 2131231147;
    public static final int cmy_str_order_minus = 2131231170;
    public static final int cmy_str_order_no = 2131231209;
    public static final int cmy_str_order_nopay = 2131231202;
    public static final int cmy_str_order_nopeihuo = 2131231205;
    public static final int cmy_str_order_noservices = 2131231204;
    public static final int cmy_str_order_pay = 2131231128;
    public static final int cmy_str_order_pinjia = 2131231200;
    public static final int cmy_str_order_receiveing = 2131231130;
    public static final int cmy_str_order_service_a = 2131231195;
    public static final int cmy_str_order_service_e = 2131231193;
    public static final int cmy_str_order_service_q = 2131231194;
    public static final int cmy_str_order_servicename = 2131231181;
    public static final int cmy_str_order_submit = 2131231197;
    public static final int cmy_str_order_tax = 2131231171;
    public static final int cmy_str_order_tax_info = 2131231172;
    public static final int cmy_str_order_taxinfo = 2131231173;
    public static final int cmy_str_order_time = 2131231133;
    public static final int cmy_str_order_total = 2131231169;
    public static final int cmy_str_order_totalmoney = 2131231146;
    public static final int cmy_str_order_totalnum = 2131231145;
    public static final int cmy_str_order_totaltip = 2131231177;
    public static final int cmy_str_order_transporting = 2131231129;
    public static final int cmy_str_order_yes = 2131231203;
    public static final int cmy_str_orderdetail_couponprice = 2131231152;
    public static final int cmy_str_orderdetail_lefttime = 2131231155;
    public static final int cmy_str_orderdetail_mailprice = 2131231151;
    public static final int cmy_str_orderdetail_price = 2131231153;
    public static final int cmy_str_orderdetail_sendinfo = 2131231154;
    public static final int cmy_str_orderid_no = 2131231199;
    public static final int cmy_str_orderinfo_hind_search = 2131231198;
    public static final int cmy_str_orderinfo_nowstatu = 2131231208;
    /**
     * The eleven cmy_str_orderlist_ values fill 2131231156 to 2131231166. By number they go del,
     * receipt, paytotal, paysure, paymethod, payagain, payother, payfail, payerror, paysuc,
     * paydetail, so the pay outcomes fail, error and suc are adjacent in that order.
     */
    public static final int cmy_str_orderlist_del = 2131231156;
    public static final int cmy_str_orderlist_payagain = 2131231161;
    public static final int cmy_str_orderlist_paydetail = 2131231166;
    public static final int cmy_str_orderlist_payerror = 2131231164;
    public static final int cmy_str_orderlist_payfail = 2131231163;
    public static final int cmy_str_orderlist_paymethod = 2131231160;
    public static final int cmy_str_orderlist_payother = 2131231162;
    public static final int cmy_str_orderlist_paysuc = 2131231165;
    public static final int cmy_str_orderlist_paysure = 2131231159;
    public static final int cmy_str_orderlist_paytotal = 2131231158;
    public static final int cmy_str_orderlist_receipt = 2131231157;
    public static final int cmy_str_ordernum_unknown = 2131231214;
    public static final int cmy_str_pay = 2131231093;
    public static final int cmy_str_pay_immediately = 2131231211;
    public static final int cmy_str_pay_realpay = 2131231212;
    public static final int cmy_str_pay_result = 2131231098;
    public static final int cmy_str_pay_type = 2131231091;
    public static final int cmy_str_phone_hint = 2131230941;
    public static final int cmy_str_pic_notfound = 2131230907;
    public static final int cmy_str_prepare_receive = 2131231401;
    public static final int cmy_str_prepare_transport = 2131231400;
    public static final int cmy_str_price = 2131230891;
    public static final int cmy_str_price_default = 2131231085;
    public static final int cmy_str_product = 2131231456;
    public static final int cmy_str_product_no = 2131231480;
    public static final int cmy_str_product_no_tip = 2131231486;
    public static final int cmy_str_prompt = 2131231079;
    /**
     * The push_msg_ entries run 2131231460 to 2131231467 in the order sys, huodong, maintain,
     * beauty, check, coupon, insurance, illegal. cmy_str_push_setting (1459) comes just before and
     * push_time_limit (1468) and its _default (1469) just after.
     */
    public static final int cmy_str_push_msg_beauty = 2131231463;
    public static final int cmy_str_push_msg_check = 2131231464;
    public static final int cmy_str_push_msg_coupon = 2131231465;
    public static final int cmy_str_push_msg_huodong = 2131231461;
    public static final int cmy_str_push_msg_illegal = 2131231467;
    public static final int cmy_str_push_msg_insurance = 2131231466;
    public static final int cmy_str_push_msg_maintain = 2131231462;
    public static final int cmy_str_push_msg_sys = 2131231460;
    public static final int cmy_str_push_setting = 2131231459;
    public static final int cmy_str_push_time_limit = 2131231468;
    public static final int cmy_str_push_time_limit_default = 2131231469;
    /**
     * The fifteen cmy_str_pwd names cover 2131230942 to 2131230956 with no gaps. Each _null or
     * _tip entry is one above its base name: pwd 942 and pwd_null 943, forget 944 and forget_tip
     * 945, new 946 and new_null 947, confirm 948 and confirm_null 949, reset 955 and reset_tip
     * 956.
     */
    public static final int cmy_str_pwd = 2131230942;
    public static final int cmy_str_pwd_confirm = 2131230948;
    public static final int cmy_str_pwd_confirm_null = 2131230949;
    public static final int cmy_str_pwd_conflict = 2131230950;
    public static final int cmy_str_pwd_current = 2131230951;
    public static final int cmy_str_pwd_forget = 2131230944;
    public static final int cmy_str_pwd_forget_tip = 2131230945;
    public static final int cmy_str_pwd_invalidate = 2131230954;
    public static final int cmy_str_pwd_modify = 2131230952;
    public static final int cmy_str_pwd_modify_success = 2131230953;
    public static final int cmy_str_pwd_new = 2131230946;
    public static final int cmy_str_pwd_new_null = 2131230947;
    public static final int cmy_str_pwd_null = 2131230943;
    public static final int cmy_str_pwd_reset = 2131230955;
    public static final int cmy_str_pwd_reset_tip = 2131230956;
    public static final int cmy_str_qlogin_code = 2131230970;
    public static final int cmy_str_qlogin_date = 2131230981;
    public static final int cmy_str_qlogin_gologin = 2131230971;
    public static final int cmy_str_qlogin_nocode = 2131230963;
    public static final int cmy_str_qlogin_sendcode = 2131230962;
    public static final int cmy_str_qlogin_xieyi = 2131230973;
    public static final int cmy_str_quote = 2131231474;
    public static final int cmy_str_quote_date = 2131231479;
    public static final int cmy_str_quote_logistics = 2131231477;
    public static final int cmy_str_quote_no = 2131231478;
    public static final int cmy_str_quote_refuse = 2131231475;
    public static final int cmy_str_quote_refuse_tip = 2131231476;
    public static final int cmy_str_real_time_trading = 2131231395;
    public static final int cmy_str_receive_building = 2131231335;
    public static final int cmy_str_receive_goods_address = 2131231332;
    public static final int cmy_str_receive_name = 2131231333;
    public static final int cmy_str_receive_phone = 2131231334;
    public static final int cmy_str_refresh = 2131230883;
    public static final int cmy_str_refund_applymoney = 2131231245;
    public static final int cmy_str_refund_applynote = 2131231248;
    public static final int cmy_str_refund_applynum = 2131231244;
    public static final int cmy_str_refund_applyreexchangereason = 2131231247;
    public static final int cmy_str_refund_applyreturnreason = 2131231246;
    public static final int cmy_str_refund_applytime = 2131231243;
    public static final int cmy_str_refund_exchangedeal = 2131231251;
    public static final int cmy_str_refund_fbt = 2131231240;
    public static final int cmy_str_refund_input_refund_num = 2131231426;
    public static final int cmy_str_refund_money = 2131231235;
    public static final int cmy_str_refund_money_hint = 2131231236;
    public static final int cmy_str_refund_money_num = 2131231429;
    public static final int cmy_str_refund_money_num_hint = 2131231427;
    public static final int cmy_str_refund_money_tip = 2131231237;
    public static final int cmy_str_refund_moneydeal = 2131231249;
    public static final int cmy_str_refund_num = 2131231230;
    public static final int cmy_str_refund_num_hint = 2131231231;
    public static final int cmy_str_refund_num_tip = 2131231234;
    public static final int cmy_str_refund_reason = 2131231238;
    public static final int cmy_str_refund_reason_hint = 2131231239;
    public static final int cmy_str_refund_reason_title = 2131231423;
    public static final int cmy_str_refund_reason_title_hint = 2131231424;
    public static final int cmy_str_refund_reason_title_num_hint = 2131231425;
    public static final int cmy_str_refund_returndeal = 2131231250;
    public static final int cmy_str_refund_submitapply = 2131231241;
    public static final int cmy_str_refund_submitapplysuccess = 2131231242;
    public static final int cmy_str_register = 2131230937;
    public static final int cmy_str_register_sent = 2131230964;
    public static final int cmy_str_register_success = 2131230965;
    public static final int cmy_str_release_rquire = 2131231394;
    public static final int cmy_str_repay = 2131231122;
    public static final int cmy_str_require_tip = 2131231403;
    public static final int cmy_str_requires = 2131230927;
    public static final int cmy_str_return_reason_title = 2131231419;
    public static final int cmy_str_return_reason_title_hint = 2131231420;
    public static final int cmy_str_return_seven_days = 2131231489;
    public static final int cmy_str_returned_num_hint = 2131231254;
    public static final int cmy_str_returned_num_tip = 2131231252;
    public static final int cmy_str_rmb = 2131230892;
    public static final int cmy_str_save = 2131230901;
    public static final int cmy_str_save_success = 2131230902;
    public static final int cmy_str_search = 2131230898;
    public static final int cmy_str_select_after_refuns = 2131231413;
    public static final int cmy_str_select_coupon = 2131231070;
    public static final int cmy_str_select_district = 2131230984;
    public static final int cmy_str_selectpay_type = 2131231092;
    public static final int cmy_str_send = 2131230957;
    public static final int cmy_str_send_complain = 2131231366;
    public static final int cmy_str_service_content = 2131231189;
    public static final int cmy_str_service_info = 2131231188;
    public static final int cmy_str_service_number = 2131231089;
    public static final int cmy_str_service_phone = 2131231088;
    public static final int cmy_str_services_zxing = 2131231191;
    public static final int cmy_str_setapp = 2131230913;
    public static final int cmy_str_setting = 2131231437;
    public static final int cmy_str_setting_feedback_show = 2131231337;
    public static final int cmy_str_setting_im = 2131231449;
    public static final int cmy_str_setting_tip = 2131231453;
    public static final int cmy_str_share = 2131230905;
    public static final int cmy_str_ship_address = 2131231492;
    public static final int cmy_str_ship_address_tip = 2131231493;
    public static final int cmy_str_show_agreement = 2131230979;
    public static final int cmy_str_start_time_larger = 2131231470;
    public static final int cmy_str_submit = 2131230884;
    public static final int cmy_str_suppliers = 2131230928;
    /**
     * The tax entries, with cmy_str_bank, bank_num and uesr_mobile, fill 2131231371 to 2131231392.
     * The order is tax_num, bank, bank_num, uesr_mobile, then hint_ entries (1375 to 1380) and
     * defalutinfo (1381). After those come addnewtax (1382), mytaxheadinfo (1383), input entries
     * (1384 to 1389), edit (1390), addtax_title (1391) and addtax_address (1392).
     */
    public static final int cmy_str_tax_addnewtax = 2131231382;
    public static final int cmy_str_tax_addtax_address = 2131231392;
    public static final int cmy_str_tax_addtax_title = 2131231391;
    public static final int cmy_str_tax_defalutinfo = 2131231381;
    public static final int cmy_str_tax_edit = 2131231390;
    public static final int cmy_str_tax_hint_company = 2131231375;
    public static final int cmy_str_tax_hint_mobile_num = 2131231379;
    public static final int cmy_str_tax_hint_taxaddress = 2131231380;
    public static final int cmy_str_tax_hint_taxbank = 2131231377;
    public static final int cmy_str_tax_hint_taxbank_num = 2131231378;
    public static final int cmy_str_tax_hint_taxnum = 2131231376;
    public static final int cmy_str_tax_inputaccount = 2131231387;
    public static final int cmy_str_tax_inputaddress = 2131231389;
    public static final int cmy_str_tax_inputbank = 2131231386;
    public static final int cmy_str_tax_inputmobile = 2131231388;
    public static final int cmy_str_tax_inputname = 2131231384;
    public static final int cmy_str_tax_inputnum = 2131231385;
    public static final int cmy_str_tax_mytaxheadinfo = 2131231383;
    public static final int cmy_str_tax_num = 2131231371;
    public static final int cmy_str_test = 2131231454;
    public static final int cmy_str_text_agreement = 2131230978;
    public static final int cmy_str_total = 2131231210;
    public static final int cmy_str_trade_yesterday = 2131230930;
    public static final int cmy_str_try_again = 2131230889;
    public static final int cmy_str_uesr_mobile = 2131231374;
    public static final int cmy_str_unit_price = 2131231490;
    public static final int cmy_str_unit_price_tip = 2131231491;
    public static final int cmy_str_unknown = 2131231213;
    public static final int cmy_str_user_call = 2131231087;
    public static final int cmy_str_username = 2131230940;
    public static final int cmy_str_username_hint = 2131231255;
    public static final int cmy_str_userphone = 2131231352;
    public static final int cmy_str_userphone_hint = 2131231353;
    public static final int cmy_str_vehicle_frame = 2131231471;
    public static final int cmy_str_vehicle_unit = 2131231472;
    public static final int cmy_str_version_noshow = 2131231446;
    public static final int cmy_str_version_now = 2131231447;
    public static final int cmy_str_version_show = 2131231445;
    public static final int cmy_str_workspace = 2131231393;
    public static final int cmy_str_year = 2131230893;
    public static final int cmy_ulogin_getcode = 2131230969;
    /**
     * Most common_str_ names lie between 2131230735 and 2131230767, but three other names share
     * that range. app_exception_str is 740 and viewpager_indicator is 747.
     * common_str_confirm_install_hint (735) precedes common_str_confirm_install (736), and the run
     * ends with short_province at 767.
     */
    public static final int common_str_alipay = 2131230762;
    public static final int common_str_buy_memo = 2131230766;
    public static final int common_str_cancel = 2131230739;
    public static final int common_str_choice = 2131230757;
    public static final int common_str_choose_photo = 2131230743;
    public static final int common_str_close = 2131230756;
    public static final int common_str_confirm = 2131230737;
    public static final int common_str_confirm_install = 2131230736;
    public static final int common_str_confirm_install_hint = 2131230735;
    public static final int common_str_date_choose = 2131230749;
    public static final int common_str_date_less = 2131230750;
    public static final int common_str_date_notbig = 2131230751;
    public static final int common_str_female = 2131230760;
    public static final int common_str_finish = 2131230758;
    public static final int common_str_know = 2131230738;
    public static final int common_str_look_photo = 2131230744;
    public static final int common_str_male = 2131230759;
    public static final int common_str_net_invailable = 2131230752;
    public static final int common_str_no_data = 2131230741;
    public static final int common_str_no_more_data = 2131230748;
    public static final int common_str_price = 2131230765;
    public static final int common_str_retry = 2131230742;
    public static final int common_str_scan_code = 2131230753;
    public static final int common_str_scan_tip = 2131230754;
    public static final int common_str_short_province = 2131230767;
    public static final int common_str_take_album = 2131230746;
    public static final int common_str_take_photo = 2131230745;
    public static final int common_str_tip = 2131230755;
    public static final int common_str_uppay = 2131230764;
    public static final int common_str_yuan = 2131230761;
    public static final int common_str_zhpay = 2131230763;
    /**
     * The oldest-numbered general entries run from actionbar_activity_not_found (2131230720)
     * through confirm_title 721, ensure 722, cancel 723, content_description_icon 724, refresh
     * 725, processing 726, download 727 and download_fail 728. After these come cancel_install_msp
     * 729, cancel_install_alipay 730, redo 731, install_msp 732, install_alipay 733 and app_name
     * 734.
     */
    public static final int confirm_title = 2131230721;
    public static final int content_description_icon = 2131230724;
    public static final int default_account_name = 2131230830;
    public static final int doClick = 2131230797;
    public static final int download = 2131230727;
    public static final int download_fail = 2131230728;
    /**
     * The dtd_ prefix has no shared block. guide_skip is 2131230931 and guide_open is 2131230932,
     * open_tell_permission is 2131230888, nohava_cartype is 2131231103, submitevaluation,
     * nousinghb and dataerror_noorderid are 2131231358 to 2131231360, and setting_welcome is
     * 2131231440.
     */
    public static final int dtd_str_dataerror_noorderid = 2131231360;
    public static final int dtd_str_guide_open = 2131230932;
    public static final int dtd_str_guide_skip = 2131230931;
    public static final int dtd_str_nohava_cartype = 2131231103;
    public static final int dtd_str_nousinghb = 2131231359;
    public static final int dtd_str_open_tell_permission = 2131230888;
    public static final int dtd_str_setting_welcome = 2131231440;
    public static final int dtd_str_submitevaluation = 2131231358;
    public static final int ensure = 2131230722;
    public static final int install_alipay = 2131230733;
    public static final int install_msp = 2131230732;
    public static final int msg_not_installed = 2131230807;
    /**
     * The oauth_ and share_errcode_ sets sit back to back and list their shared outcomes in the
     * same order. share_errcode_ goes success 811, cancel 812, deny 813, fail 814, unknown 815.
     * oauth_ continues with success 816, cancel 817, deny 818, failed 819, unknown 820, then
     * exception 821 and obtained 822.
     */
    public static final int oauth_cancel = 2131230817;
    public static final int oauth_deny = 2131230818;
    public static final int oauth_exception = 2131230821;
    public static final int oauth_failed = 2131230819;
    public static final int oauth_obtained = 2131230822;
    public static final int oauth_success = 2131230816;
    public static final int oauth_unknown = 2131230820;
    /**
     * The six permission_ entries take 2131230831 to 2131230836 in three pairs, each name followed
     * by its _desc one value higher. The pairs are group (831, 832),
     * use_evravex_account_credentials (833, 834) and update_evravex_account_credentials (835,
     * 836).
     */
    public static final int permission_group_evravex_account = 2131230831;
    public static final int permission_group_evravex_account_desc = 2131230832;
    public static final int permission_update_evravex_account_credentials = 2131230835;
    public static final int permission_update_evravex_account_credentials_desc = 2131230836;
    public static final int permission_use_evravex_account_credentials = 2131230833;
    public static final int permission_use_evravex_account_credentials_desc = 2131230834;
    /**
     * The picture_ values are split into two places. load_image_failed (774) and image_loading
     * (775) come just before the pull_to_refresh_ block. save_succeed (786), save_fail (787),
     * next_album (788) and previous_album (789) come just after it.
     */
    public static final int picture_image_loading = 2131230775;
    public static final int picture_load_image_failed = 2131230774;
    public static final int picture_next_album = 2131230788;
    public static final int picture_previous_album = 2131230789;
    public static final int picture_save_fail = 2131230787;
    public static final int picture_save_succeed = 2131230786;
    /**
     * The pref_ values interleave items and values: about 824, item1 825, value1 826, item2 827,
     * value2 828, version 829. So each pref_valueN is one above its pref_itemN, and
     * default_account_name (830) follows.
     */
    public static final int pref_about = 2131230824;
    public static final int pref_item1 = 2131230825;
    public static final int pref_item2 = 2131230827;
    public static final int pref_value1 = 2131230826;
    public static final int pref_value2 = 2131230828;
    public static final int pref_version = 2131230829;
    public static final int processing = 2131230726;
    /**
     * The ten pull_to_refresh_ names fill 2131230776 to 2131230785. By number they go
     * header_hint_normal, normal2, header_hint_ready, header_hint_loading, header_hint_onclik,
     * header_last_time, footer_hint_ready, refreshing_label, no_more_data, network_error.
     */
    public static final int pull_to_refresh_footer_hint_ready = 2131230782;
    public static final int pull_to_refresh_header_hint_loading = 2131230779;
    public static final int pull_to_refresh_header_hint_normal = 2131230776;
    public static final int pull_to_refresh_header_hint_normal2 = 2131230777;
    public static final int pull_to_refresh_header_hint_onclik = 2131230780;
    public static final int pull_to_refresh_header_hint_ready = 2131230778;
    public static final int pull_to_refresh_header_last_time = 2131230781;
    public static final int pull_to_refresh_network_error = 2131230785;
    public static final int pull_to_refresh_no_more_data = 2131230784;
    public static final int pull_to_refresh_refreshing_label = 2131230783;
    /**
     * The six pushmsg_center_ entries cover 2131230768 to 2131230773. By number they go
     * no_more_msg, pull_up_text, pull_down_text, pull_release_text, pull_down_update_time,
     * load_more_ongoing_text.
     */
    public static final int pushmsg_center_load_more_ongoing_text = 2131230773;
    public static final int pushmsg_center_no_more_msg = 2131230768;
    public static final int pushmsg_center_pull_down_text = 2131230770;
    public static final int pushmsg_center_pull_down_update_time = 2131230772;
    public static final int pushmsg_center_pull_release_text = 2131230771;
    public static final int pushmsg_center_pull_up_text = 2131230769;
    public static final int redo = 2131230731;
    public static final int refresh = 2131230725;
    public static final int search_content = 2131230810;
    public static final int share_at_evravex = 2131230798;
    public static final int share_email_uninstalled = 2131230803;
    public static final int share_errcode_cancel = 2131230812;
    public static final int share_errcode_deny = 2131230813;
    public static final int share_errcode_fail = 2131230814;
    public static final int share_errcode_success = 2131230811;
    public static final int share_errcode_unknown = 2131230815;
    /**
     * The share targets run consecutively: moments 790, friends 791, weibo 792, qzone 793, sms
     * 794, qq 795, then share_string 796. doClick (797), share_at_evravex (798) and the two
     * app_download_ entries (799, 800) follow. The not-installed and not-supported entries then
     * fill 801 to 807.
     */
    public static final int share_friends = 2131230791;
    public static final int share_moments = 2131230790;
    public static final int share_msg_uninstalled = 2131230802;
    public static final int share_qq = 2131230795;
    public static final int share_qzone = 2131230793;
    public static final int share_sms = 2131230794;
    public static final int share_string = 2131230796;
    public static final int share_weibo = 2131230792;
    public static final int share_weibo_not_support = 2131230804;
    public static final int share_weibo_not_support_api = 2131230801;
    /**
     * The 37 umeng_fb_ names fill 2131230837 to 2131230873 with no gaps, starting at
     * contact_info_hint rather than back. The display entries contact_qq, contact_email,
     * contact_phone and contact_other (854 to 857) are separate from the contact_key_ entries for
     * the same four kinds (860 to 863). Note also that the key set orders qq, email, phone, other,
     * while the display set orders qq, email, phone, other only by value, not by name.
     */
    public static final int umeng_fb_back = 2131230838;
    public static final int umeng_fb_change_contact_title = 2131230841;
    public static final int umeng_fb_contact_email = 2131230855;
    public static final int umeng_fb_contact_info = 2131230842;
    public static final int umeng_fb_contact_info_hint = 2131230837;
    public static final int umeng_fb_contact_key_email = 2131230861;
    public static final int umeng_fb_contact_key_other = 2131230863;
    public static final int umeng_fb_contact_key_phone = 2131230862;
    public static final int umeng_fb_contact_key_qq = 2131230860;
    public static final int umeng_fb_contact_other = 2131230857;
    public static final int umeng_fb_contact_phone = 2131230856;
    public static final int umeng_fb_contact_qq = 2131230854;
    public static final int umeng_fb_contact_save = 2131230849;
    public static final int umeng_fb_count_down = 2131230870;
    public static final int umeng_fb_feedback = 2131230848;
    public static final int umeng_fb_im_title = 2131230864;
    public static final int umeng_fb_no_record_permission = 2131230872;
    /**
     * The notification formatter entries hold ticker_text 2131230845, single_msg 2131230846 and
     * multiple_msg 2131230847. The single and multiple values sit in the reverse of their file
     * order.
     */
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131230847;
    public static final int umeng_fb_notification_content_formatter_single_msg = 2131230846;
    public static final int umeng_fb_notification_ticker_text = 2131230845;
    public static final int umeng_fb_please_select_picture = 2131230873;
    public static final int umeng_fb_press_speech = 2131230865;
    public static final int umeng_fb_record_fail = 2131230871;
    public static final int umeng_fb_record_time_short = 2131230869;
    public static final int umeng_fb_release_cancel = 2131230867;
    public static final int umeng_fb_release_send = 2131230866;
    public static final int umeng_fb_reply_content_default = 2131230844;
    public static final int umeng_fb_send = 2131230843;
    public static final int umeng_fb_send_fail = 2131230858;
    public static final int umeng_fb_sending = 2131230859;
    public static final int umeng_fb_slide_up_cancel = 2131230868;
    /**
     * The time-label entries run right_now 2131230850, minutes_ago 851, this_year_format 852,
     * pre_year_format 853, in order from most to least recent.
     */
    public static final int umeng_fb_time_minutes_ago = 2131230851;
    public static final int umeng_fb_time_pre_year_format = 2131230853;
    public static final int umeng_fb_time_right_now = 2131230850;
    public static final int umeng_fb_time_this_year_format = 2131230852;
    public static final int umeng_fb_title = 2131230839;
    public static final int umeng_fb_write_contact_title = 2131230840;
    /**
     * At 2131230747 this entry sits inside the common_str_ range, between common_str_take_album
     * (746) and common_str_no_more_data (748).
     */
    public static final int viewpager_indicator = 2131230747;
    /**
     * wx_not_installed (2131230805) and wb_not_installed (2131230806) are adjacent in value but
     * declared in the reverse order. share_weibo_not_support (804) comes before them and
     * msg_not_installed (807) after.
     */
    public static final int wb_not_installed = 2131230806;
    public static final int wx_not_installed = 2131230805;
}
