/*
 * Holds named int constants, one per id entry, that other classes pass around and compare by
 * value. Names repeat across the sibling constant classes with different numbers, so the enclosing
 * class decides which value a name means. The class has no methods and no state.
 */
package com.evravex.common;

/**
 * The class is final with only static members. Java still supplies a default constructor, but the
 * values are read through the class name.
 */
public final class R$id {
    /**
     * These are static final ints set from literals, so javac inlines them into every reader and
     * allows them as switch case labels. Changing a number here means recompiling every class that
     * uses it.
     */
    public static final int umeng_fb_container = 2131361792;
    public static final int ptr_lv = 2131361793;
    public static final int ptr_sv = 2131361794;
    public static final int actionbar = 2131361795;
    public static final int standalone_action = 2131361796;
    public static final int actionbar_item = 2131361797;
    public static final int actionbar_layout = 2131361798;
    public static final int actionbar_item1 = 2131361799;
    public static final int actionbar_item2 = 2131361800;
    public static final int actionbar_item3 = 2131361801;
    public static final int actionbar_iv_left = 2131361802;
    public static final int actionbar_home_left = 2131361803;
    public static final int actionbar_view_left = 2131361804;
    public static final int actionbar_actions = 2131361805;
    /**
     * selected_view is 2131361806, but selected_tag, declared much lower, is 2131362484. Fields
     * appear in no numeric order, so any search must go by name or by exact value.
     */
    public static final int selected_view = 2131361806;
    public static final int auto_focus = 2131361807;
    public static final int decode = 2131361808;
    public static final int decode_failed = 2131361809;
    public static final int decode_succeeded = 2131361810;
    public static final int encode_failed = 2131361811;
    public static final int encode_succeeded = 2131361812;
    public static final int launch_product_query = 2131361813;
    public static final int quit = 2131361814;
    public static final int restart_preview = 2131361815;
    public static final int return_scan_result = 2131361816;
    public static final int search_book_contents_failed = 2131361817;
    public static final int search_book_contents_succeeded = 2131361818;
    public static final int selected_tag = 2131362484;
    /**
     * A capitalised name like this one is still an ordinary static int. Java names are
     * case-sensitive, so it must be referenced with exactly this spelling.
     */
    public static final int AlipayTitle = 2131361884;
    public static final int actionbar_home = 2131361874;
    public static final int actionbar_title_view = 2131361875;
    public static final int actionbar_title = 2131361876;
    public static final int actionbar_title_indicator = 2131361877;
    public static final int actionbar_view_plus = 2131361878;
    public static final int actionbar_plus = 2131361879;
    public static final int action_more = 2131361880;
    public static final int action_more_item = 2131361881;
    public static final int mainView = 2131361882;
    public static final int webView = 2131361883;
    public static final int btn_refresh = 2131361885;
    /**
     * FILL and STROKE are plain ints (2131361869 and 2131361870), not enum members. Nothing in the
     * type system stops either one from being mixed with any other int here.
     */
    public static final int FILL = 2131361869;
    public static final int STROKE = 2131361870;
    /**
     * The seven values from both to pullUpFromBottom run consecutively, from 2131361859 to
     * 2131361865, in the order declared.
     */
    public static final int both = 2131361859;
    public static final int disabled = 2131361860;
    public static final int manualOnly = 2131361861;
    public static final int pullDownFromTop = 2131361862;
    public static final int pullFromEnd = 2131361863;
    public static final int pullFromStart = 2131361864;
    public static final int pullUpFromBottom = 2131361865;
    public static final int evravex = 2131361866;
    public static final int flip = 2131361867;
    public static final int rotate = 2131361868;
    public static final int fullscreen = 2131361871;
    public static final int margin = 2131361872;
    public static final int screen = 2131361873;
    /**
     * left and right are consecutive: 2131361835 and 2131361836.
     */
    public static final int left = 2131361835;
    public static final int right = 2131361836;
    /**
     * dialog_title (2131362119) and dialog_content (2131362120) sit next to each other. The other
     * dialog_ fields below jump to 2131362152 and up, so related names do not imply neighbouring
     * values.
     */
    public static final int dialog_title = 2131362119;
    public static final int dialog_content = 2131362120;
    public static final int dialog_divider = 2131362152;
    public static final int dialog_message = 2131362153;
    public static final int dialog_content_view = 2131362154;
    public static final int dialog_button_group = 2131362155;
    public static final int left_button = 2131362156;
    /**
     * dialog_split_v here is 2131362157. The drawable constants class has a field with the same
     * name whose value is 2130837559.
     */
    public static final int dialog_split_v = 2131362157;
    public static final int right_button = 2131362158;
    public static final int fullscreen_custom_content = 2131362161;
    public static final int error_console = 2131362162;
    public static final int pop_title = 2131362160;
    public static final int indicator = 2131362165;
    public static final int pager = 2131362164;
    public static final int main_content = 2131362163;
    public static final int cancel = 2131362035;
    public static final int loading = 2131362136;
    public static final int confirm = 2131362036;
    public static final int prodlg_loading_msg = 2131362138;
    /**
     * The options fields are declared 1, 3, 2, but their values are options3 = 2131362166,
     * options1 = 2131362167 and options2 = 2131362168. Numeric order does not follow the digits in
     * the names.
     */
    public static final int options1 = 2131362167;
    public static final int options3 = 2131362166;
    public static final int options2 = 2131362168;
    public static final int prodlg_loading_iv = 2131362137;
    /**
     * year, month, day, hour and min run from 2131362169 to 2131362173, one apart, in the order
     * declared.
     */
    public static final int year = 2131362169;
    public static final int month = 2131362170;
    public static final int day = 2131362171;
    public static final int hour = 2131362172;
    public static final int min = 2131362173;
    public static final int show_layout = 2131362102;
    public static final int tv_showtitle = 2131362358;
    /**
     * btn_cancel (2131362121) and btn_confirm (2131362122) share their names with drawable
     * constants that have other values. Qualify the name with the class to get the right one.
     */
    public static final int btn_cancel = 2131362121;
    public static final int btn_confirm = 2131362122;
    public static final int item2_layout = 2131362124;
    public static final int item2_btn = 2131362125;
    public static final int item2_status = 2131362126;
    public static final int item1_layout = 2131362127;
    public static final int item1_btn = 2131362128;
    public static final int item1_status = 2131362129;
    public static final int btn_no = 2131362130;
    public static final int listview = 2131362474;
    public static final int postreq_ib = 2131362386;
    public static final int ll_popup = 2131362485;
    public static final int item_popupwindows_camera = 2131362486;
    public static final int item_popupwindows_Photo = 2131362487;
    public static final int item_popupwindows_cancel = 2131362488;
    public static final int net_tv = 2131362374;
    public static final int data_tv = 2131362373;
    /**
     * Top_Date is 2131362110, btn_pre_month is 2131362111 and btn_next_month is 2131362112. The
     * next-month field is declared first but holds the larger value.
     */
    public static final int Top_Date = 2131362110;
    public static final int btn_next_month = 2131362112;
    public static final int btn_pre_month = 2131362111;
    public static final int relativeLayout1 = 2131362109;
    public static final int nd_layout = 2131362372;
    public static final int line = 2131362033;
    /**
     * layout_date is 2131362034 here. The layout constants class also declares layout_date, as
     * 2130903188.
     */
    public static final int layout_date = 2131362034;
    /**
     * The seven header fields from here run consecutively, from 2131362417 to 2131362423. The
     * footer fields declared further down use the lower run 2131362414 to 2131362416.
     */
    public static final int pull_to_refresh_header_content = 2131362417;
    public static final int pull_to_refresh_header_text = 2131362418;
    public static final int pull_to_refresh_header_hint_textview = 2131362419;
    public static final int pull_to_refresh_last_update_time_text = 2131362420;
    public static final int pull_to_refresh_header_time = 2131362421;
    public static final int pull_to_refresh_header_arrow = 2131362422;
    public static final int pull_to_refresh_header_progressbar = 2131362423;
    /**
     * capture_preview is 2131362425 and top_mask is 2131362426. capture_crop_layout (2131362427)
     * and capture_scan_line (2131362428) are declared apart, yet are consecutive numbers.
     */
    public static final int capture_containter = 2131362424;
    public static final int capture_preview = 2131362425;
    public static final int capture_crop_layout = 2131362427;
    public static final int top_mask = 2131362426;
    public static final int bottom_mask = 2131362429;
    public static final int left_mask = 2131362430;
    public static final int right_mask = 2131362431;
    public static final int capture_scan_line = 2131362428;
    public static final int pull_to_load_footer_content = 2131362414;
    public static final int pull_to_load_footer_progressbar = 2131362415;
    public static final int pull_to_load_footer_hint_textview = 2131362416;
    public static final int cancel_layout = 2131362123;
    public static final int slidingmenumain = 2131362433;
    public static final int layout_piechart = 2131362434;
    public static final int parbar_view = 2131362435;
    public static final int layout_item_bf = 2131362436;
    public static final int tv_deng = 2131362432;
    public static final int tv_show_baifen = 2131362437;
    public static final int tv_show_money = 2131362438;
    public static final int umeng_fb_help_tabs = 2131362439;
    public static final int umeng_fb_help_pager = 2131362440;
    public static final int umeng_fb_audio_dialog_layout = 2131362441;
    public static final int umeng_fb_audio_dialog_count_down_tv = 2131362442;
    public static final int umeng_fb_audio_dialog_count_tv = 2131362443;
    public static final int umeng_fb_audio_dialog_count_down_tag_tv = 2131362444;
    public static final int umeng_fb_contact_title = 2131362445;
    public static final int umeng_fb_spinnerTarget = 2131362447;
    public static final int umeng_fb_action_collapse = 2131362446;
    public static final int umeng_fb_send_layout = 2131362448;
    public static final int umeng_fb_swipe_container = 2131362449;
    public static final int umeng_fb_reply_list = 2131362450;
    public static final int umeng_fb_question = 2131362451;
    public static final int umeng_fb_image_detail_imageview = 2131362452;
    public static final int umeng_fb_input_layout = 2131362453;
    public static final int umeng_fb_reply_item_view_tag = 2131362454;
    public static final int umeng_fb_reply_item_view_line = 2131362455;
    public static final int umeng_fb_contact_spinner = 2131362456;
    public static final int umeng_fb_send_btn = 2131362457;
    public static final int umeng_fb_send_content = 2131362458;
    public static final int umeng_fb_record_tag_btn = 2131362459;
    public static final int umeng_fb_plus_btn = 2131362460;
    /**
     * fb_reply_item_view_tag (2131362461) and fb_reply_item_view_line (2131362462) are separate
     * fields from the similarly named prefixed pair above (2131362454 and 2131362455). A caller
     * gets only the value of the exact name it uses.
     */
    public static final int fb_reply_item_view_tag = 2131362461;
    public static final int fb_reply_item_view_line = 2131362462;
    public static final int umeng_fb_keyboard_tag_btn = 2131362463;
    public static final int umeng_fb_record_btn = 2131362464;
    public static final int umeng_fb_reply_content_layout = 2131362465;
    public static final int umeng_fb_reply_audio_layout = 2131362466;
    public static final int umeng_fb_reply_audio_play_anim = 2131362467;
    public static final int umeng_fb_reply_audio_duration = 2131362468;
    public static final int umeng_fb_reply_date = 2131362469;
    public static final int umeng_fb_resend = 2131362470;
    public static final int umeng_fb_reply_content = 2131362471;
    public static final int umeng_fb_reply_image = 2131362472;
    public static final int umeng_fb_welcome_info = 2131362473;
    public static final int gridview = 2131362475;
    public static final int photo_relativeLayout = 2131362476;
    public static final int photo_bt_exit = 2131362477;
    public static final int photo_bt_del = 2131362478;
    public static final int viewpager = 2131362479;
    public static final int cover = 2131362480;
    public static final int info_layout = 2131362481;
    public static final int count = 2131362482;
    public static final int image_selected_bg = 2131362483;
    public static final int item_grid_image = 2131362489;
    /**
     * title is 2131362203 and image is 2131362135. These late declarations sit numerically among
     * much earlier entries.
     */
    public static final int title = 2131362203;
    public static final int image = 2131362135;
    public static final int btn_yes = 2131362359;
    /**
     * This field is named layout but is a single int (2131362032). It is unrelated to the layout
     * constants class, which holds its own values.
     */
    public static final int layout = 2131362032;
    /**
     * common_toast_layout, 2131362159, is the last field declared, though its value falls between
     * earlier dialog and pop fields.
     */
    public static final int common_toast_layout = 2131362159;
}
