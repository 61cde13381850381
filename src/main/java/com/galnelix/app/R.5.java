package com.galnelix.app;

/**
 * Holds the view-id constants (nested class ViewId) and the layout resource constants
 * (nested class layout) for the app's resources.
 */
public final class R {

  public static final class ViewId {
    public static int tv_total_price = 2131364846;

    public static int tv_total_price_unit = 2131364847;

    public static int tv_total_price_val = 2131364848;

    public static int tv_total_subsidy = 2131364849;

    public static int tv_total_subsidy_val = 2131364850;

    public static int tv_total_type = 2131364851;

    public static int tv_town = 2131364852;

    public static int tv_transport = 2131364853;

    public static int tv_tvSale = 2131364854;

    public static int tv_type = 2131364855;

    public static int tv_unit = 2131364856;

    public static int tv_unit_1 = 2131364857;

    public static int tv_unread_count = 2131364858;

    public static int tv_upload = 2131364860;

    public static int tv_upload_img = 2131364861;

    public static int tv_url = 2131364862;

    public static int tv_use = 2131364863;

    public static int tv_use_rule = 2131364864;

    public static int tv_use_rule_2 = 2131364865;

    public static int tv_use_rule_2_title = 2131364866;

    public static int tv_use_rule_title = 2131364867;

    public static int tv_use_time = 2131364868;

    public static int tv_use_time_title = 2131364869;

    public static int tv_user_id = 2131364870;

    public static int tv_user_info = 2131364871;

    public static int tv_user_name = 2131364872;

    public static int tv_user_name_detail = 2131364873;

    public static int tv_user_name_tag = 2131364874;

    public static int tv_user_phone = 2131364875;

    public static int tv_username = 2131364876;

    public static int tv_value = 2131364877;

    public static int tv_value_tag = 2131364878;

    public static int tv_verify_hint = 2131364879;

    public static int tv_verify_state = 2131364880;

    public static int tv_verify_type_id_card = 2131364881;

    public static int tv_verify_type_phone = 2131364882;

    public static int tv_version = 2131364883;

    public static int tv_video_error = 2131364884;

    public static int tv_village = 2131364885;

    public static int tv_vip_interest = 2131364886;

    public static int tv_withdraw = 2131364888;

    public static int tv_withdraw_no = 2131364889;

    public static int tv_withdraw_type = 2131364890;

    public static int tv_write_off_recoder = 2131364891;

    public static int tv_xia_location = 2131364892;

    public static int tv_xieyi = 2131364893;

    public static int tv_yestoday = 2131364894;

    public static int tv_yun_cai_vip_type = 2131364895;

    public static int tv_zizhi = 2131364896;

    public static int type_tab_view = 2131364922;

    public static int v1 = 2131364947;

    public static int v2 = 2131364948;

    public static int v3 = 2131364949;

    public static int v4 = 2131364950;

    public static int vClose = 2131364951;

    public static int vLine = 2131364952;

    public static int vMask = 2131364953;

    public static int v_add_cart = 2131364954;

    public static int v_ancher = 2131364955;

    public static int v_arrow = 2131364956;

    public static int v_back = 2131364957;

    public static int v_bottom = 2131364958;

    public static int v_btn = 2131364959;

    public static int v_center_line_one = 2131364960;

    public static int v_center_line_two = 2131364961;

    public static int v_center_tag = 2131364962;

    public static int v_choose_btn = 2131364963;

    public static int v_cicle = 2131364964;

    public static int v_close = 2131364965;

    public static int v_comment_indicator_r = 2131364966;

    public static int v_cover = 2131364967;

    public static int v_cover_1 = 2131364968;

    public static int v_cover_2 = 2131364969;

    public static int v_del_address = 2131364970;

    public static int v_delete = 2131364971;

    public static int v_detail_indicator_r = 2131364972;

    public static int v_dismiss = 2131364973;

    public static int v_divider = 2131364974;

    public static int v_end_tag = 2131364975;

    public static int v_error = 2131364976;

    public static int v_filter_cover = 2131364977;

    public static int v_filter_other = 2131364978;

    public static int v_filter_toggle = 2131364979;

    public static int v_flag = 2131364980;

    public static int v_guide = 2131364981;

    public static int v_icon = 2131364982;

    public static int v_img_1 = 2131364983;

    public static int v_img_2 = 2131364984;

    public static int v_img_3 = 2131364985;

    public static int v_img_4 = 2131364986;

    public static int v_indicator = 2131364987;

    public static int v_left = 2131364988;

    public static int v_line = 2131364989;

    public static int v_line_1 = 2131364990;

    public static int v_line_2 = 2131364991;

    public static int v_menu = 2131364992;

    public static int v_menu_bg = 2131364993;

    public static int v_orientation = 2131364994;

    public static int v_parameter_next = 2131364995;

    public static int v_point_1 = 2131364996;

    public static int v_point_2 = 2131364997;

    public static int v_product_indicator_r = 2131364998;

    public static int v_recomm_indicator_r = 2131364999;

    public static int v_right = 2131365000;

    public static int v_search = 2131365001;

    public static int v_select = 2131365002;

    public static int v_service = 2131365003;

    public static int v_setting_address = 2131365004;

    public static int v_share = 2131365005;

    public static int v_shou = 2131365006;

    public static int v_start_tag = 2131365007;

    public static int v_state = 2131365008;

    public static int v_state_1 = 2131365009;

    public static int v_state_2 = 2131365010;

    public static int v_state_3 = 2131365011;

    public static int v_state_cover = 2131365012;

    public static int v_store_next = 2131365013;

    public static int v_tag = 2131365014;

    public static int v_top = 2131365015;

    public static int videoView = 2131365018;

    public static int video_current_time = 2131365019;

    public static int view = 2131365025;

    public static int viewContent = 2131365027;

    public static int viewDivider = 2131365028;

    public static int viewDoing = 2131365029;

    public static int viewFistRoot = 2131365030;

    public static int viewGroup_history_tab = 2131365031;

    public static int viewLeft = 2131365032;

    public static int viewLine = 2131365033;

    public static int viewPage = 2131365034;

    public static int viewPage2 = 2131365035;

    public static int viewPager = 2131365036;

    public static int viewSecondRoot = 2131365037;

    public static int viewStart = 2131365038;

    public static int viewTagLine = 2131365039;

    public static int view_card_bg = 2131365042;

    public static int view_check = 2131365043;

    public static int view_choose_address = 2131365044;

    public static int view_close = 2131365045;

    public static int view_complex_recom = 2131365046;

    public static int view_error = 2131365048;

    public static int view_error_allowance = 2131365049;

    public static int view_error_menu = 2131365050;

    public static int view_filter = 2131365051;

    public static int view_ishasjump = 2131365054;

    public static int view_line = 2131365055;

    public static int view_local_info = 2131365058;

    public static int view_main = 2131365059;

    public static int view_newest_root = 2131365060;

    public static int view_order = 2131365065;

    public static int view_pager = 2131365066;

    public static int view_prepare_order_delivery_address = 2131365069;

    public static int view_price = 2131365070;

    public static int view_recom_root = 2131365071;

    public static int view_reset = 2131365073;

    public static int view_round_1 = 2131365074;

    public static int view_round_2 = 2131365075;

    public static int view_sale_num = 2131365076;

    public static int view_score_root = 2131365077;

    public static int view_search = 2131365078;

    public static int view_search_filter_loading = 2131365079;

    public static int view_shop_items = 2131365080;

    public static int view_shops = 2131365081;

    public static int view_verify_type = 2131365090;

    public static int viewfinderView = 2131365091;

    public static int visible = 2131365093;

    public static int vp_content = 2131365101;

    public static int vs_logistics = 2131365102;

    public static int wb_map = 2131365105;

    public static int webView = 2131365106;

    public static int yuncai_buy_count = 2131365131;

    public static int yuncai_discount_desc = 2131365132;

    public static int yuncai_lin_price_vip = 2131365133;

    public static int yuncai_lin_subsidy = 2131365134;

    public static int yuncai_price_final = 2131365135;

    public static int yuncai_price_market = 2131365136;

    public static int yuncai_price_vip = 2131365137;

    public static int yuncai_rv_allow_list = 2131365138;

    public static int yuncai_tv_final_desc = 2131365139;

    private ViewId() {
    }
  }

  public static final class layout {
    public static int activity_allowance_new_kt = 2131558448;

    public static int activity_allowance_search_new_kt = 2131558449;

    public static int activity_balance = 2131558450;

    public static int activity_balance_list = 2131558451;

    public static int activity_balance_withdraw = 2131558452;

    public static int activity_city_and_map_picker = 2131558453;

    public static int activity_classification_kt = 2131558454;

    public static int activity_collect_shop = 2131558455;

    public static int activity_common_fragment = 2131558456;

    public static int activity_common_info_verify_kt = 2131558457;

    public static int activity_confirm_asset = 2131558458;

    public static int activity_delivery_address_new = 2131558459;

    public static int activity_distribution_bind_allowance = 2131558460;

    public static int activity_distribution_cancel_account = 2131558461;

    public static int activity_distribution_cancel_apply = 2131558462;

    public static int activity_distribution_cancel_login_reminder = 2131558463;

    public static int activity_distribution_centers = 2131558464;

    public static int activity_distribution_promotion = 2131558465;

    public static int activity_edit_address_new = 2131558466;

    public static int activity_expert_apply = 2131558468;

    public static int activity_expert_video_upload = 2131558469;

    public static int activity_face_certification = 2131558470;

    public static int activity_great_xia = 2131558471;

    public static int activity_history = 2131558472;

    public static int activity_input_password = 2131558473;

    public static int activity_input_set_password_succeed = 2131558474;

    public static int activity_jpush_log = 2131558475;

    public static int activity_local_life = 2131558476;

    public static int activity_local_shop = 2131558477;

    public static int activity_logistics = 2131558478;

    public static int activity_main = 2131558479;

    public static int activity_member_buy_category_new = 2131558481;

    public static int activity_member_buy_new = 2131558482;

    public static int activity_member_goods_category_kt = 2131558483;

    public static int activity_member_search_new = 2131558484;

    public static int activity_merchant = 2131558485;

    public static int activity_merchant_apply_info_1 = 2131558486;

    public static int activity_merchant_apply_info_2 = 2131558487;

    public static int activity_merchant_apply_info_3 = 2131558488;

    public static int activity_merchant_apply_success = 2131558489;

    public static int activity_merchant_apply_type = 2131558490;

    public static int activity_merchant_document = 2131558491;

    public static int activity_merchant_information = 2131558492;

    public static int activity_message_detail = 2131558493;

    public static int activity_message_push = 2131558494;

    public static int activity_mine_invoice_kt = 2131558495;

    public static int activity_mine_merchant_management = 2131558496;

    public static int activity_mine_subsidy_news = 2131558497;

    public static int activity_mine_title_kt = 2131558498;

    public static int activity_my_integral = 2131558499;

    public static int activity_my_integral_details = 2131558500;

    public static int activity_new_message = 2131558501;

    public static int activity_open_card = 2131558502;

    public static int activity_order_detail = 2131558503;

    public static int activity_order_detail_update_address = 2131558504;

    public static int activity_order_list_new = 2131558505;

    public static int activity_pay_success = 2131558506;

    public static int activity_person = 2131558507;

    public static int activity_phone_login = 2131558508;

    public static int activity_phone_verify = 2131558509;

    public static int activity_phone_verify_logout = 2131558510;

    public static int activity_picture_preview = 2131558511;

    public static int activity_plv_push_live = 2131558512;

    public static int activity_plvlive_list = 2131558513;

    public static int activity_popularize = 2131558514;

    public static int activity_popularize_out_come = 2131558515;

    public static int activity_pre_sale_detail = 2131558516;

    public static int activity_pre_sale_pay = 2131558517;

    public static int activity_prepare_order_info = 2131558518;

    public static int activity_product_comment = 2131558519;

    public static int activity_product_detail_reconstruction = 2131558520;

    public static int activity_protocol = 2131558521;

    public static int activity_real_name_verify_kt = 2131558522;

    public static int activity_recycle_address = 2131558523;

    public static int activity_reply_product = 2131558524;

    public static int activity_retail_store_commodity = 2131558525;

    public static int activity_retail_store_my_code_new = 2131558526;

    public static int activity_retail_store_my_user = 2131558527;

    public static int activity_reward_details = 2131558528;

    public static int activity_rongguanghui = 2131558529;

    public static int activity_scan_code_new = 2131558530;

    public static int activity_scan_confirm_compose = 2131558531;

    public static int activity_search_kt = 2131558532;

    public static int activity_search_new = 2131558533;

    public static int activity_send_captcha = 2131558534;

    public static int activity_setting = 2131558535;

    public static int activity_special_subsidies = 2131558536;

    public static int activity_special_subsidies_detail = 2131558537;

    public static int activity_special_subsidies_other = 2131558538;

    public static int activity_splash = 2131558539;

    public static int activity_store_map = 2131558540;

    public static int activity_subsidy_details = 2131558541;

    public static int activity_subsidy_government_details = 2131558542;

    public static int activity_subsidy_review = 2131558543;

    public static int activity_use_subsidy = 2131558545;

    public static int activity_verify_info = 2131558546;

    public static int activity_video_cover = 2131558547;

    public static int activity_video_preview = 2131558548;

    public static int activity_withdraw_card_photo = 2131558549;

    public static int activity_withdraw_detail = 2131558550;

    public static int activity_withdraw_history = 2131558551;

    public static int activity_withdraw_person_info = 2131558552;

    public static int activity_yun_cai_add_customer = 2131558553;

    public static int activity_yun_cai_add_customer_record = 2131558554;

    public static int activity_yun_cai_distribution_statistics = 2131558555;

    public static int activity_yun_cai_no_vip = 2131558556;

    public static int activity_yun_cai_order_record = 2131558557;

    public static int activity_yun_cai_vip_new = 2131558558;

    public static int activity_yuncai_shop_cart_kt = 2131558559;

    public static int activity_zhengshu = 2131558560;

    public static int custom_filter_popup = 2131558575;

    public static int custom_upload_popup = 2131558578;

    public static int cutoms_marker_layout = 2131558579;

    public static int dialog_about_merge_refund = 2131558595;

    public static int dialog_activity_receive = 2131558596;

    public static int dialog_activity_share_shop = 2131558598;

    public static int dialog_add_cart_recomm = 2131558599;

    public static int dialog_address = 2131558600;

    public static int dialog_addressee = 2131558601;

    public static int dialog_after_sale = 2131558602;

    public static int dialog_aftersale_exchange = 2131558603;

    public static int dialog_balance_exchange = 2131558604;

    public static int dialog_balance_withdraw_tip = 2131558605;

    public static int dialog_bind_phone = 2131558606;

    public static int dialog_block_puzzle = 2131558607;

    public static int dialog_block_puzzle_v2 = 2131558608;

    public static int dialog_center = 2131558610;

    public static int dialog_center_normal = 2131558611;

    public static int dialog_center_offline = 2131558612;

    public static int dialog_center_tips = 2131558613;

    public static int dialog_certification = 2131558614;

    public static int dialog_change_account = 2131558615;

    public static int dialog_change_cart_num = 2131558616;

    public static int dialog_change_phone = 2131558617;

    public static int dialog_choose_date = 2131558618;

    public static int dialog_choose_ok = 2131558619;

    public static int dialog_choose_pay = 2131558620;

    public static int dialog_choose_time = 2131558622;

    public static int dialog_code_confirm = 2131558623;

    public static int dialog_commodity_list = 2131558624;

    public static int dialog_common_tip = 2131558629;

    public static int dialog_confirm_return = 2131558630;

    public static int dialog_delivery_address_new = 2131558631;

    public static int dialog_edit_amount = 2131558632;

    public static int dialog_edit_username = 2131558633;

    public static int dialog_flash_verification = 2131558634;

    public static int dialog_have_vip = 2131558635;

    public static int dialog_live_product_detail = 2131558636;

    public static int dialog_login_tips = 2131558637;

    public static int dialog_login_type = 2131558638;

    public static int dialog_logout = 2131558639;

    public static int dialog_logout_confirm = 2131558640;

    public static int dialog_market_chooser = 2131558641;

    public static int dialog_merchant_verify = 2131558642;

    public static int dialog_message_toast = 2131558643;

    public static int dialog_msg_set_confirm = 2131558644;

    public static int dialog_open_notification_kt = 2131558645;

    public static int dialog_order_bill = 2131558646;

    public static int dialog_order_product_list = 2131558647;

    public static int dialog_order_remark = 2131558648;

    public static int dialog_order_subsidy = 2131558649;

    public static int dialog_paste_address = 2131558650;

    public static int dialog_pay_password = 2131558651;

    public static int dialog_photo = 2131558654;

    public static int dialog_popup_delivery_time_picker = 2131558655;

    public static int dialog_pre_sale_orders = 2131558656;

    public static int dialog_prepare_order_info = 2131558657;

    public static int dialog_price_breakdown = 2131558658;

    public static int dialog_product_allowance = 2131558659;

    public static int dialog_product_detail_share = 2131558660;

    public static int dialog_product_freight = 2131558661;

    public static int dialog_product_guarantee = 2131558662;

    public static int dialog_product_guarantee_item = 2131558663;

    public static int dialog_product_menu = 2131558664;

    public static int dialog_product_parameter = 2131558665;

    public static int dialog_product_parameter_item = 2131558666;

    public static int dialog_receipt_tips = 2131558667;

    public static int dialog_refund_apply = 2131558668;

    public static int dialog_registration = 2131558669;

    public static int dialog_request_merge_refound = 2131558670;

    public static int dialog_return_logistics = 2131558671;

    public static int dialog_reward = 2131558672;

    public static int dialog_scan_allowance_kt = 2131558673;

    public static int dialog_scan_allowance_real_name = 2131558674;

    public static int dialog_scan_allowance_success = 2131558675;

    public static int dialog_scan_login_kt = 2131558676;

    public static int dialog_search_commodity_list = 2131558677;

    public static int dialog_self_lifted_record = 2131558678;

    public static int dialog_sell_area = 2131558679;

    public static int dialog_share_product = 2131558680;

    public static int dialog_shop_detail = 2131558682;

    public static int dialog_store_address = 2131558683;

    public static int dialog_store_qrcode = 2131558684;

    public static int dialog_top = 2131558685;

    public static int dialog_track_map = 2131558686;

    public static int dialog_update_new = 2131558687;

    public static int dialog_url_change = 2131558688;

    public static int dialog_withdraw_more = 2131558689;

    public static int dialog_withdraw_tip = 2131558690;

    public static int dialog_yuncai_category = 2131558691;

    public static int dialog_yuncai_vip_application = 2131558692;

    public static int drag_view = 2131558693;

    public static int fragment_balance_list = 2131558733;

    public static int fragment_category_content_kt = 2131558734;

    public static int fragment_city_picker = 2131558735;

    public static int fragment_classification = 2131558736;

    public static int fragment_commodity = 2131558737;

    public static int fragment_edit_address_new = 2131558738;

    public static int fragment_featured = 2131558739;

    public static int fragment_great_xia = 2131558740;

    public static int fragment_great_xia_child = 2131558741;

    public static int fragment_home_station = 2131558742;

    public static int fragment_login = 2131558743;

    public static int fragment_map_picker = 2131558744;

    public static int fragment_member_history_new = 2131558745;

    public static int fragment_message_new = 2131558746;

    public static int fragment_mine_invoice_kt = 2131558747;

    public static int fragment_mine_kt = 2131558748;

    public static int fragment_new_mine_subsidy = 2131558749;

    public static int fragment_new_mine_subsidy_child = 2131558750;

    public static int fragment_new_product = 2131558751;

    public static int fragment_order_detail = 2131558752;

    public static int fragment_order_list = 2131558753;

    public static int fragment_photo_kt = 2131558754;

    public static int fragment_prepare_order_info = 2131558755;

    public static int fragment_product_comment_list = 2131558756;

    public static int fragment_product_detail = 2131558757;

    public static int fragment_search_history = 2131558758;

    public static int fragment_search_kt = 2131558759;

    public static int fragment_search_main = 2131558760;

    public static int fragment_search_shop = 2131558761;

    public static int fragment_shop_cart = 2131558762;

    public static int fragment_shop_favorite = 2131558763;

    public static int fragment_shop_main = 2131558764;

    public static int fragment_webview_new = 2131558765;

    public static int huanxin_dialog_subsidy_detail = 2131558766;

    public static int huanxin_item_subsidy_main_row = 2131558767;

    public static int huanxin_item_subsidy_product_preview = 2131558768;

    public static int huanxin_item_subsidy_small_product = 2131558769;

    public static int huanxin_item_subsidy_store_box = 2131558770;

    public static int item_add_cart_product = 2131558783;

    public static int item_add_customer_record = 2131558784;

    public static int item_add_sift = 2131558785;

    public static int item_add_stor = 2131558786;

    public static int item_allowance_category_left = 2131558788;

    public static int item_allowance_category_right = 2131558789;

    public static int item_allowance_government_new = 2131558790;

    public static int item_allowance_government_new_data_binding = 2131558791;

    public static int item_allowance_government_new_kt = 2131558792;

    public static int item_allowance_new = 2131558793;

    public static int item_allowance_new_kt = 2131558794;

    public static int item_allowance_recommendation_state_kt = 2131558795;

    public static int item_allowance_search_coupon_kt = 2131558796;

    public static int item_allowance_top_kt = 2131558797;

    public static int item_balance = 2131558798;

    public static int item_balance_top = 2131558799;

    public static int item_banner_view = 2131558800;

    public static int item_browse_item = 2131558802;

    public static int item_browse_list = 2131558803;

    public static int item_browse_skeleton = 2131558804;

    public static int item_buy_area = 2131558805;

    public static int item_cancel_reason = 2131558806;

    public static int item_cart_category_child_f = 2131558807;

    public static int item_category_tab = 2131558808;

    public static int item_category_tab_special = 2131558809;

    public static int item_choose_photo_layout = 2131558810;

    public static int item_city_choose_view = 2131558811;

    public static int item_city_picker_city = 2131558812;

    public static int item_city_picker_common_group = 2131558813;

    public static int item_city_picker_common_tag_kt = 2131558814;

    public static int item_city_picker_hot_city_list = 2131558815;

    public static int item_city_picker_sel_city = 2131558816;

    public static int item_city_picker_view = 2131558817;

    public static int item_classification = 2131558818;

    public static int item_classification_g = 2131558819;
  }
}
