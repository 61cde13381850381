package com.galnelix.app;

public final class R {
  public static final class mipmap {
    public static int icon_product_detail_collect_s = 2131690152;
    public static int icon_product_detail_location = 2131690153;
    public static int icon_product_detail_menu = 2131690154;
    public static int icon_product_detail_params = 2131690155;
    public static int icon_product_detail_service = 2131690156;
    public static int icon_product_detail_share = 2131690157;
    public static int icon_product_detail_store = 2131690158;
    public static int icon_product_detail_tab_select = 2131690159;
    public static int icon_product_detail_transport = 2131690160;
    public static int icon_product_details_cart = 2131690161;
    public static int icon_product_details_customer_service = 2131690162;
    public static int icon_product_details_shop = 2131690163;
    public static int icon_product_info_seckill_bg = 2131690164;
    public static int icon_product_label_1 = 2131690165;
    public static int icon_product_label_2 = 2131690166;
    public static int icon_product_label_3 = 2131690167;
    public static int icon_product_no_pic_big = 2131690168;
    public static int icon_product_no_pic_small = 2131690169;
    public static int icon_recommend_title = 2131690179;
    public static int icon_red_coin = 2131690180;
    public static int icon_red_warning = 2131690181;
    public static int icon_refresh = 2131690182;
    public static int icon_rg_price_def = 2131690183;
    public static int icon_rg_price_down = 2131690184;
    public static int icon_rg_price_up = 2131690185;
    public static int icon_rg_sx_del = 2131690186;
    public static int icon_rg_sx_sel = 2131690187;
    public static int icon_rg_title_logo = 2131690188;
    public static int icon_rgh_head_bg = 2131690189;
    public static int icon_rgh_qiang = 2131690190;
    public static int icon_scan_seleted_yes = 2131690191;
    public static int icon_seach_saixuan = 2131690192;
    public static int icon_search = 2131690193;
    public static int icon_search_01 = 2131690194;
    public static int icon_search_clear_input = 2131690195;
    public static int icon_search_filter_check = 2131690196;
    public static int icon_search_filter_loading = 2131690197;
    public static int icon_search_hot = 2131690198;
    public static int icon_search_new_icon = 2131690199;
    public static int icon_search_recomm_more = 2131690200;
    public static int icon_search_skeleton = 2131690201;
    public static int icon_search_type_grid = 2131690202;
    public static int icon_search_type_list = 2131690203;
    public static int icon_send_image = 2131690204;
    public static int icon_service_red = 2131690205;
    public static int icon_shenghezhong_icon = 2131690206;
    public static int icon_shop = 2131690207;
    public static int icon_shop_arrow_down = 2131690208;
    public static int icon_shop_count_add = 2131690210;
    public static int icon_shop_count_reduction = 2131690211;
    public static int icon_shop_count_reduction_un = 2131690212;
    public static int icon_shop_del = 2131690213;
    public static int icon_shop_location_logo = 2131690214;
    public static int icon_shop_order_down = 2131690215;
    public static int icon_shop_order_up = 2131690216;
    public static int icon_shop_share = 2131690217;
    public static int icon_store_address_local_grey = 2131690218;
    public static int icon_store_dialog_fj = 2131690219;
    public static int icon_store_icon_bg = 2131690220;
    public static int icon_store_local = 2131690221;
    public static int icon_store_map_arrow_down = 2131690222;
    public static int icon_store_map_down = 2131690223;
    public static int icon_store_map_marker_bg = 2131690224;
    public static int icon_store_time = 2131690225;
    public static int icon_stroe_phone = 2131690226;
    public static int icon_subsidy_details_yuan = 2131690227;
    public static int icon_switch_off = 2131690228;
    public static int icon_switch_on = 2131690229;
    public static int icon_ticket_get_logo = 2131690230;
    public static int icon_ticket_get_logo_red = 2131690231;
    public static int icon_time = 2131690232;
    public static int icon_toast_success_tip = 2131690233;
    public static int icon_toast_tip = 2131690234;
    public static int icon_tuiguang_text = 2131690235;
    public static int icon_tuiguangyuan = 2131690236;
    public static int icon_vip_item = 2131690238;
    public static int icon_warning = 2131690239;
    public static int icon_web_seckill_share = 2131690240;
    public static int icon_web_seckill_title = 2131690241;
    public static int icon_web_share = 2131690242;
    public static int icon_weitonggou_icon = 2131690243;
    public static int icon_wx_pay = 2131690244;
    public static int icon_xiaohuomiao = 2131690245;
    public static int icon_xieyi_icon = 2131690246;
    public static int icon_yellow_number_bg = 2131690247;
    public static int icon_yuanhu = 2131690248;
    public static int icon_yuncai_bg_jiang = 2131690249;
    public static int icon_yuncai_lable = 2131690250;
    public static int icon_yuncai_top_toast = 2131690251;
    public static int icon_yuncai_vip_choose_top = 2131690252;
    public static int icon_yuncai_vip_xufei_top = 2131690253;
    public static int icon_yunshanfu_pay = 2131690254;
    public static int icon_yushou_iocn = 2131690255;
    public static int icon_zf_ticket_logo = 2131690257;
    public static int icon_zfb_pay = 2131690258;
    public static int icon_zhengfubitie = 2131690259;
    public static int image_money_item = 2131690260;
    public static int image_yuncai_toast = 2131690261;
    public static int image_yuncai_vip_level = 2131690262;
    public static int img_main_ad_1 = 2131690263;
    public static int img_main_ad_2 = 2131690264;
    public static int iocn_yuncai_tost_vip_iocn = 2131690265;
    public static int item_class_bg = 2131690266;
    public static int item_class_no_bg = 2131690267;
    public static int item_home_qiang = 2131690268;
    public static int item_home_sahndian = 2131690269;
    public static int iv_main_refresh_header = 2131690270;
    public static int live_list_title = 2131690271;
    public static int mine_vip_no = 2131690272;
    public static int mine_vip_yes = 2131690273;
    public static int new_hme_bg = 2131690274;
    public static int nodata_iamge_type1 = 2131690275;
    public static int star_off = 2131690277;
    public static int star_on = 2131690278;
    public static int umeng_push_notification_default_small_icon = 2131690279;

    private mipmap() {}
  }

  public static final class raw {
    public static int umeng_push_notification_default_sound = 2131820591;

    private raw() {}
  }

  public static final class string {
    public static int activity_save_local = 2131886116;
    public static int activity_share_product_tips = 2131886117;
    public static int activity_share_title = 2131886118;
    public static int address_selected_hint = 2131886120;
    public static int after_sales_processing = 2131886121;
    public static int agree_protocol = 2131886122;
    public static int app_name = 2131886127;
    public static int balance_can_use = 2131886133;
    public static int balance_list = 2131886134;
    public static int balances = 2131886135;
    public static int brand = 2131886145;
    public static int cancel = 2131886161;
    public static int cancel_account_notice_content = 2131886162;
    public static int cancel_deal_process = 2131886164;
    public static int cancellation_title = 2131886165;
    public static int cancellation_url = 2131886166;
    public static int card_back = 2131886167;
    public static int card_front = 2131886168;
    public static int cd_cart_entry = 2131886170;
    public static int cd_clear_search_keyword = 2131886171;
    public static int cd_navigate_back = 2131886172;
    public static int cd_search_action = 2131886173;
    public static int change_try = 2131886174;
    public static int complex_recom = 2131886191;
    public static int confirm = 2131886193;
    public static int coupon_info = 2131886209;
    public static int coupon_info_s = 2131886210;
    public static int deactivate_warning_tip = 2131886215;
    public static int delete = 2131886220;
    public static int delete_history = 2131886221;
    public static int document_ask = 2131886227;
    public static int empty_search_txt = 2131886421;
    public static int exit_manage = 2131886443;
    public static int filter = 2131886501;
    public static int great_xia_title = 2131886515;
    public static int home = 2131886525;
    public static int huanxin_coin_balance = 2131886529;
    public static int huanxin_coin_tips = 2131886530;
    public static int image_select = 2131886534;
    public static int immediately_reduce = 2131886535;
    public static int intention_url = 2131886547;
    public static int item_count = 2131886548;
    public static int loading = 2131886552;
    public static int login = 2131886560;
    public static int login_action = 2131886561;
    public static int login_action_one = 2131886562;
    public static int login_tips_1 = 2131886567;
    public static int main_classification = 2131886656;
    public static int main_tab_renewal_activity = 2131886660;
    public static int manage = 2131886662;
    public static int member_goods_category_title = 2131886686;
    public static int merchant_doc_company_name = 2131886689;
    public static int merchant_doc_contact_address = 2131886690;
    public static int merchant_doc_footer_note = 2131886691;
    public static int merchant_doc_legal_person = 2131886692;
    public static int merchant_doc_license_address = 2131886693;
    public static int merchant_doc_license_no = 2131886694;
    public static int merchant_doc_license_validity = 2131886695;
    public static int merchant_doc_notice = 2131886696;
    public static int merchant_doc_register_capital = 2131886697;
    public static int merchant_doc_title = 2131886698;
    public static int merchant_follow = 2131886699;
    public static int merchant_guidelines = 2131886700;
    public static int merchant_info_intro = 2131886701;
    public static int merchant_info_open_time = 2131886702;
    public static int merchant_info_qrcode = 2131886703;
    public static int merchant_info_region = 2131886704;
    public static int merchant_info_star_tips = 2131886705;
    public static int merchant_info_title = 2131886706;
    public static int merchant_write_off_export_action = 2131886707;
    public static int merchant_write_off_export_confirm = 2131886708;
    public static int merchant_write_off_record = 2131886709;
    public static int merchant_write_off_scan = 2131886710;
    public static int merchant_write_off_title = 2131886711;
    public static int more = 2131886719;
    public static int my_assets = 2131886786;
    public static int net_error = 2131886794;
    public static int net_error_retry = 2131886795;
    public static int newest = 2131886797;
    public static int next_time = 2131886798;
    public static int not_yun_cai_member = 2131886804;
    public static int now_money_balance = 2131886805;
    public static int pending_integral = 2131886846;
    public static int pending_receipt_order = 2131886847;
    public static int pending_shipped_order = 2131886848;
    public static int permission_tips = 2131886857;
    public static int permission_tips1 = 2131886858;
    public static int position_content = 2131886874;
    public static int position_title = 2131886875;
    public static int price = 2131887095;
    public static int price_area = 2131887096;
    public static int private_title = 2131887099;
    public static int product = 2131887101;
    public static int product_detail_subsidy_bind_phone_action = 2131887103;
    public static int product_detail_subsidy_bind_phone_tip = 2131887104;
    public static int product_detail_subsidy_dialog_title = 2131887105;
    public static int product_detail_subsidy_receive_failed_tip = 2131887106;
    public static int product_detail_subsidy_receive_success = 2131887107;
    public static int product_detail_subsidy_verify_action = 2131887108;
    public static int product_detail_subsidy_verify_tip = 2131887109;
    public static int protocols_value = 2131887113;
    public static int push_tip_content = 2131887192;
    public static int recommended = 2131887206;
    public static int refresh = 2131887212;
    public static int reply_chance_end = 2131887215;
    public static int report_content = 2131887216;
    public static int report_content_shop = 2131887217;
    public static int report_title = 2131887218;
    public static int reset = 2131887219;
    public static int sale_num = 2131887223;
    public static int scan_coupon_give_up_tip = 2131887226;
    public static int scan_coupon_real_name_unfinished_tip = 2131887227;
    public static int scan_coupon_receive_failed_tip = 2131887228;
    public static int scan_tips = 2131887229;
    public static int score = 2131887233;
    public static int search = 2131887234;
    public static int search_history = 2131887235;
    public static int search_hot = 2131887236;
    public static int search_member_hint = 2131887237;
    public static int search_null = 2131887239;
    public static int service = 2131887253;
    public static int share = 2131887257;
    public static int share_content = 2131887258;
    public static int share_title = 2131887259;
    public static int share_title_tips = 2131887260;
    public static int shop_enter = 2131887261;
    public static int shop_list_title = 2131887262;
    public static int shop_share_open_app_tips = 2131887263;
    public static int shop_share_save_album_tips = 2131887264;
    public static int shop_share_scan_tips = 2131887265;
    public static int shop_share_to = 2131887266;
    public static int spec_fetch_failed_tips = 2131887271;
    public static int subsidy_coupon_tip = 2131887298;
    public static int tips = 2131887319;
    public static int to_comment = 2131887337;
    public static int to_pay = 2131887338;
    public static int total_items_no_blank = 2131887351;
    public static int total_order_num = 2131887352;
    public static int user_right = 2131887362;
    public static int user_title = 2131887364;
    public static int username_or_pwd_incomplete = 2131887366;
    public static int vertical_return = 2131887367;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131951628;
    public static int AppTheme_TranslucentStatusBar = 2131951629;
    public static int BottomBarMain = 2131951911;
    public static int BottomBarMain_main = 2131951912;
    public static int Circular = 2131951919;
    public static int DialogActivityStyle = 2131951921;
    public static int DialogStyle = 2131951922;
    public static int Dialog_Fullscreen = 2131951924;
    public static int Dialog_SoftInput = 2131951925;
    public static int JPushTheme = 2131951972;
    public static int MyDialogStyle = 2131952002;
    public static int Rounded4Style = 2131952035;
    public static int Rounded8Style = 2131952036;
    public static int TabItemStyle = 2131952147;
    public static int TabNormalTextAppearance = 2131952148;
    public static int TabSelectedTextAppearance = 2131952149;
    public static int TabSlidingItemStyle = 2131952150;
    public static int TextAppearance_App_Default = 2131952151;
    public static int Theme_Mall_huanxin = 2131952336;
    public static int Theme_SplashLaunch = 2131952414;
    public static int commentBar = 2131952958;
    public static int commentRatingBar = 2131952959;
    public static int dialog_center = 2131952960;
    public static int main_tab_icon = 2131952968;
    public static int main_tab_layout = 2131952969;
    public static int main_tab_text = 2131952970;
    public static int replyProductBar = 2131952973;
    public static int replyProductRatingBar = 2131952974;
    public static int shopRatingBar24 = 2131952975;
    public static int tab_normal_style = 2131952976;
    public static int tab_select_style = 2131952977;

    private style() {}
  }

  public static final class styleable {
    public static int[] CommonDoubleTypeTabView = { 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667 };

    public static int CommonDoubleTypeTabView_att_animationDuration = 0;

    public static int CommonDoubleTypeTabView_att_containerBackgroundColor = 1;

    public static int CommonDoubleTypeTabView_att_containerCornerRadius = 2;

    public static int CommonDoubleTypeTabView_att_horizontalPadding = 3;

    public static int CommonDoubleTypeTabView_att_isSelectedTextBold = 4;

    public static int CommonDoubleTypeTabView_att_isUnselectedTextBold = 5;

    public static int CommonDoubleTypeTabView_att_isUseAnimation = 6;

    public static int CommonDoubleTypeTabView_att_selectedBackgroundColor = 7;

    public static int CommonDoubleTypeTabView_att_selectedCornerRadius = 8;

    public static int CommonDoubleTypeTabView_att_selectedTextColor = 9;

    public static int CommonDoubleTypeTabView_att_textSize = 10;

    public static int CommonDoubleTypeTabView_att_textSpacing = 11;

    public static int CommonDoubleTypeTabView_att_unselectedBackgroundColor = 12;

    public static int CommonDoubleTypeTabView_att_unselectedTextColor = 13;

    public static int CommonDoubleTypeTabView_att_verticalPadding = 14;

    public static int CommonDoubleTypeTabView_att_viewHeight = 15;

    public static int[] ErrorView = { 2130969172, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969181, 2130969182, 2130969183 };

    public static int ErrorView_errorImgWidth = 0;

    public static int ErrorView_errorSrc = 1;

    public static int ErrorView_errorSubTitle = 2;

    public static int ErrorView_errorSubTitleColor = 3;

    public static int ErrorView_errorSubTitleSize = 4;

    public static int ErrorView_errorSubTitleVisibility = 5;

    public static int ErrorView_errorTitle = 6;

    public static int ErrorView_errorTitleColor = 7;

    public static int ErrorView_errorTitleSize = 8;

    public static int[] ExpandableTagTextView = { 2130969185, 2130969186, 2130969187, 2130969188 };

    public static int ExpandableTagTextView_ettv_arrowColor = 0;

    public static int ExpandableTagTextView_ettv_arrowSize = 1;

    public static int ExpandableTagTextView_ettv_collapseMaxLines = 2;

    public static int ExpandableTagTextView_ettv_collapsible = 3;

    public static int[] FluidLayout = { 2130969245 };

    public static int FluidLayout_fl_gravity = 0;

    public static int[] FluidLayout_Layout = { 2130969246 };

    public static int FluidLayout_Layout_fl_layout_gravity = 0;

    public static int[] LinearTextView = { 2130969569 };

    public static int LinearTextView_linearLocation = 0;

    public static int[] MaxLengthTextView = { 2130969678 };

    public static int MaxLengthTextView_maxLength = 0;

    public static int[] MerchantInputEditTextView = { 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771 };

    public static int MerchantInputEditTextView_mw_allow_last_char_x = 0;

    public static int MerchantInputEditTextView_mw_bg_empty = 1;

    public static int MerchantInputEditTextView_mw_bg_focused = 2;

    public static int MerchantInputEditTextView_mw_bg_has_content = 3;

    public static int MerchantInputEditTextView_mw_box_height = 4;

    public static int MerchantInputEditTextView_mw_box_spacing = 5;

    public static int MerchantInputEditTextView_mw_box_width = 6;

    public static int MerchantInputEditTextView_mw_cursor_color = 7;

    public static int MerchantInputEditTextView_mw_cursor_drawable = 8;

    public static int MerchantInputEditTextView_mw_cursor_height = 9;

    public static int MerchantInputEditTextView_mw_cursor_width = 10;

    public static int MerchantInputEditTextView_mw_text_color = 11;

    public static int MerchantInputEditTextView_mw_text_size = 12;

    public static int[] NumberButton = { 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787 };

    public static int NumberButton_nb_addBackground = 0;

    public static int NumberButton_nb_backgroud = 1;

    public static int NumberButton_nb_buttonWidth = 2;

    public static int NumberButton_nb_editable = 3;

    public static int NumberButton_nb_editextWidth = 4;

    public static int NumberButton_nb_individer = 5;

    public static int NumberButton_nb_subBackground = 6;

    public static int NumberButton_nb_textColor = 7;

    public static int NumberButton_nb_textSize = 8;

    public static int[] NumberStepperView = { 2130969794, 2130969795, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803 };

    public static int NumberStepperView_ns_editable = 0;

    public static int NumberStepperView_ns_maxValue = 1;

    public static int NumberStepperView_ns_minValue = 2;

    public static int NumberStepperView_ns_minusIcon = 3;

    public static int NumberStepperView_ns_plusIcon = 4;

    public static int NumberStepperView_ns_step = 5;

    public static int NumberStepperView_ns_textBackground = 6;

    public static int NumberStepperView_ns_textColor = 7;

    public static int NumberStepperView_ns_textSize = 8;

    public static int NumberStepperView_ns_value = 9;

    public static int[] RoundPlayer = { 2130969960 };

    public static int RoundPlayer_rp_isRound = 0;

    public static int[] SubsidyAmountTextView = { 2130969962, 2130969963, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980 };

    public static int SubsidyAmountTextView_satv_currencyAlign = 0;

    public static int SubsidyAmountTextView_satv_currencyBold = 1;

    public static int SubsidyAmountTextView_satv_currencyColor = 2;

    public static int SubsidyAmountTextView_satv_currencySize = 3;

    public static int SubsidyAmountTextView_satv_currencyText = 4;

    public static int SubsidyAmountTextView_satv_decimalBold = 5;

    public static int SubsidyAmountTextView_satv_decimalColor = 6;

    public static int SubsidyAmountTextView_satv_decimalSize = 7;

    public static int SubsidyAmountTextView_satv_decimalText = 8;

    public static int SubsidyAmountTextView_satv_gapCurrencyInteger = 9;

    public static int SubsidyAmountTextView_satv_gapSupplementCurrency = 10;

    public static int SubsidyAmountTextView_satv_integerBold = 11;

    public static int SubsidyAmountTextView_satv_integerColor = 12;

    public static int SubsidyAmountTextView_satv_integerSize = 13;

    public static int SubsidyAmountTextView_satv_integerText = 14;

    public static int SubsidyAmountTextView_satv_supplementBold = 15;

    public static int SubsidyAmountTextView_satv_supplementColor = 16;

    public static int SubsidyAmountTextView_satv_supplementSize = 17;

    public static int SubsidyAmountTextView_satv_supplementText = 18;

    public static int[] TextBanner = { 2130970366, 2130970367, 2130970368, 2130970369 };

    public static int TextBanner_tb_animIn = 0;

    public static int TextBanner_tb_animOut = 1;

    public static int TextBanner_tb_delayTime = 2;

    public static int TextBanner_tb_duration = 3;

    public static int[] TitleBarView = { 2130970370 };

    public static int TitleBarView_tbv_title = 0;

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2132082689;
    public static int data_extraction_rules = 2132082690;
    public static int file_paths = 2132082692;
    public static int keybord_num = 2132082694;
    public static int network_security_config = 2132082699;

    private xml() {}
  }
}
