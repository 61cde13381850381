package com.live.module.core;

public final class R {

    public static final class anim {
        public static int actionsheet_dialog_in = 2130771980;
        public static int actionsheet_dialog_out = 2130771981;

        private anim() {
        }
    }

    public static final class array {
        public static int base_url = 2130903041;
        public static int coupon_price_filter = 2130903042;
        public static int coupon_price_filter_value = 2130903043;

        private array() {
        }
    }

    public static final class attr {
        public static int acp_orientation = 2130968578;
        public static int border_color = 2130968757;
        public static int border_width = 2130968758;
        public static int corner_radius = 2130969015;
        public static int corner_radius_bottom_left = 2130969016;
        public static int corner_radius_bottom_right = 2130969017;
        public static int corner_radius_top_left = 2130969018;
        public static int corner_radius_top_right = 2130969019;
        public static int integral = 2130969386;
        public static int integralPriceLeftMargin = 2130969387;
        public static int integralPriceTextColor = 2130969388;
        public static int integralPriceTextSize = 2130969389;
        public static int integralSrc = 2130969390;
        public static int integralUnit = 2130969391;
        public static int integralUnitLeftMargin = 2130969392;
        public static int integralUnitTextColor = 2130969393;
        public static int integralUnitTextSize = 2130969394;
        public static int isIntegral = 2130969397;
        public static int linearLocation = 2130969569;
        public static int mutate_background = 2130969758;
        public static int oldPrice = 2130969808;
        public static int oldPriceTextColor = 2130969809;
        public static int oldPriceTextSize = 2130969810;
        public static int oval = 2130969820;
        public static int password_box_hasInput_backgroundDrawable = 2130969841;
        public static int password_box_highLight_backgroundDrawable = 2130969842;
        public static int password_box_locked_backgroundDrawable = 2130969843;
        public static int password_box_notInput_backgroundDrawable = 2130969844;
        public static int password_box_setMargin = 2130969845;
        public static int password_box_setNumber = 2130969846;
        public static int password_box_setSize = 2130969847;
        public static int password_cursorBackgroundDrawable = 2130969848;
        public static int password_cursorColor = 2130969849;
        public static int password_cursorFrequencyMillisecond = 2130969850;
        public static int password_cursorHeight = 2130969851;
        public static int password_cursorWidth = 2130969852;
        public static int password_enableCursor = 2130969853;
        public static int password_enableHideBoxWhenNotInput = 2130969854;
        public static int password_enableHideCode = 2130969855;
        public static int password_enableHideCodeSetText = 2130969856;
        public static int password_enableHighLight = 2130969857;
        public static int password_enableLockTextView = 2130969858;
        public static int password_enableSoftKeyboardAutoClose = 2130969859;
        public static int password_enableSoftKeyboardAutoShow = 2130969860;
        public static int password_setViewBackground = 2130969861;
        public static int password_text_setColor = 2130969862;
        public static int password_text_setInputType = 2130969863;
        public static int password_text_setIsBold = 2130969864;
        public static int password_text_setSize = 2130969865;
        public static int plusLeftMargin = 2130969884;
        public static int plusTextColor = 2130969885;
        public static int plusTextSize = 2130969886;
        public static int price = 2130969903;
        public static int pricePointTextSize = 2130969904;
        public static int priceStr = 2130969905;
        public static int priceTextBold = 2130969906;
        public static int priceTextColor = 2130969907;
        public static int priceTextMargin = 2130969908;
        public static int priceTextSize = 2130969909;
        public static int priceTransition = 2130969910;
        public static int riv_tile_mode_x = 2130969954;
        public static int riv_tile_mode_y = 2130969955;
        public static int showLeftNegative = 2130970044;
        public static int showLeftPrice = 2130970045;
        public static int showOldPriceLine = 2130970048;
        public static int tb_animIn = 2130970366;
        public static int tb_animOut = 2130970367;
        public static int tb_delayTime = 2130970368;
        public static int tb_duration = 2130970369;
        public static int tile_mode = 2130970485;
        public static int unit = 2130970557;
        public static int unitMargin = 2130970558;
        public static int unitTextSize = 2130970559;

        private attr() {
        }
    }

    public static final class color {
        public static int background = 2131099835;
        public static int black = 2131099844;
        public static int black_al30 = 2131099847;
        public static int black_al50 = 2131099848;
        public static int black_al60 = 2131099849;
        public static int black_al70 = 2131099850;
        public static int color_0052D = 2131099873;
        public static int color_0082e6 = 2131099874;
        public static int color_00C051 = 2131099875;
        public static int color_010101 = 2131099876;
        public static int color_111111 = 2131099880;
        public static int color_13BF78 = 2131099882;
        public static int color_13bf78 = 2131099883;
        public static int color_16171C_al60 = 2131099884;
        public static int color_1a1a1a = 2131099885;
        public static int color_222222 = 2131099886;
        public static int color_333333 = 2131099889;
        public static int color_3BAAAAAA = 2131099893;
        public static int color_4C4F54 = 2131099896;
        public static int color_555555 = 2131099899;
        public static int color_66000000 = 2131099900;
        public static int color_66666 = 2131099901;
        public static int color_737373 = 2131099903;
        public static int color_7C8087 = 2131099904;
        public static int color_7d7d7d = 2131099905;
        public static int color_808080 = 2131099907;
        public static int color_80cccccc = 2131099909;
        public static int color_888888 = 2131099910;
        public static int color_89552e = 2131099911;
        public static int color_8f8f8f = 2131099912;
        public static int color_939393 = 2131099914;
        public static int color_99000000 = 2131099915;
        public static int color_999999 = 2131099916;
        public static int color_A6A6A6 = 2131099917;
        public static int color_AFB3BA = 2131099918;
        public static int color_B3B3B3 = 2131099919;
        public static int color_B4B4B4 = 2131099920;
        public static int color_B5C7FF = 2131099921;
        public static int color_C3C3C3 = 2131099924;
        public static int color_C4C4C4 = 2131099925;
        public static int color_C9C9C9 = 2131099926;
        public static int color_CECECE = 2131099929;
        public static int color_D4D4D4 = 2131099930;
        public static int color_DDDDDD = 2131099932;
        public static int color_E20113 = 2131099935;
        public static int color_E4E4E4 = 2131099936;
        public static int color_E7E7E7 = 2131099937;
        public static int color_EC3231 = 2131099939;
        public static int color_EDEDED = 2131099940;
        public static int color_EDEFF2 = 2131099941;
        public static int color_EEEEEE = 2131099943;
        public static int color_EF1A31 = 2131099944;
        public static int color_F0F3F5 = 2131099945;
        public static int color_F2F4F7 = 2131099946;
        public static int color_F4F4F4 = 2131099947;
        public static int color_F4F8FB = 2131099948;
        public static int color_F6F6F6 = 2131099949;
        public static int color_F7F7F7 = 2131099950;
        public static int color_F8F8F8 = 2131099952;
        public static int color_F9F9F9 = 2131099953;
        public static int color_FAFAFA = 2131099955;
        public static int color_FB8200 = 2131099956;
        public static int color_FC8200 = 2131099957;
        public static int color_FC8200_al10 = 2131099958;
        public static int color_FD9508 = 2131099961;
        public static int color_FF0000 = 2131099963;
        public static int color_FF1D29 = 2131099964;
        public static int color_FF2020 = 2131099965;
        public static int color_FFAE01 = 2131099970;
        public static int color_FFE5E5 = 2131099973;
        public static int color_FFE6E6 = 2131099974;
        public static int color_FFE9E9 = 2131099975;
        public static int color_FFECEC = 2131099976;
        public static int color_FFEEEE = 2131099977;
        public static int color_FFF0F2 = 2131099978;
        public static int color_FFF1F1 = 2131099980;
        public static int color_cbcbcb = 2131099985;
        public static int color_dedede = 2131099987;
        public static int color_e6e6e6 = 2131099989;
        public static int color_ebebeb = 2131099990;
        public static int color_ee5757 = 2131099991;
        public static int color_ff1d29 = 2131099992;
        public static int color_ffd2d4 = 2131099994;
        public static int color_ffd7d9 = 2131099995;
        public static int color_ffe4e9 = 2131099996;
        public static int color_ffefdd = 2131099997;
        public static int color_key = 2131099998;
        public static int color_keyborad = 2131099999;
        public static int color_recycle = 2131100000;
        public static int color_search_filter = 2131100001;
        public static int color_tans = 2131100004;
        public static int comment_list_menu_color = 2131100005;
        public static int purple_200 = 2131101065;
        public static int purple_700 = 2131101066;
        public static int teal_200 = 2131101090;
        public static int teal_700 = 2131101091;
        public static int transparent = 2131101099;
        public static int white = 2131101112;
        public static int white_al59 = 2131101113;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_center_dialog = 2131230915;
        public static int bg_dialog_confirm = 2131230921;
        public static int bg_f5f6fa_r8 = 2131230957;
        public static int bg_ffffff_r12 = 2131231002;
        public static int bg_ffffff_r16 = 2131231003;
        public static int bg_ffffff_r16_lt_rt = 2131231004;
        public static int bg_ffffff_r20 = 2131231006;
        public static int bg_ffffff_top_r12 = 2131231017;
        public static int bg_loading_16px = 2131231031;
        public static int bg_tag = 2131231113;
        public static int btn_key_bg = 2131231131;
        public static int ic_location_marker = 2131231291;
        public static int ic_tip_camera = 2131231309;
        public static int ic_tip_img = 2131231310;
        public static int ic_tip_location = 2131231311;
        public static int icon_camera = 2131231314;
        public static int icon_photo = 2131231318;
        public static int shape_3c70ff_10px = 2131231520;
        public static int shape_dialog_edit_view = 2131231543;
        public static int shape_e20113_r8 = 2131231544;
        public static int shape_edeff2_fffff_r8 = 2131231547;
        public static int shape_edeff2_fffff_r8_w1 = 2131231548;
        public static int shape_f4f8fb_10px = 2131231556;
        public static int shape_f4f8fb_16px = 2131231557;
        public static int shape_f4f8fb_8px = 2131231561;
        public static int shape_ff2020_16px = 2131231576;
        public static int shape_ff2020_r8 = 2131231581;
        public static int shape_map_circle_white = 2131231628;
        public static int shape_white_top_25bg = 2131231648;
        public static int toast_bg = 2131231663;
        public static int toast_bg_d9000000 = 2131231664;

        private drawable() {
        }
    }

    public static final class id {
        public static int DateTime = 2131361803;
        public static int Number = 2131361819;
        public static int Phone = 2131361821;
        public static int Text = 2131361840;
        public static int bottomLayout = 2131361992;
        public static int btn0 = 2131362008;
        public static int btn1 = 2131362009;
        public static int btn2 = 2131362010;
        public static int btn3 = 2131362011;
        public static int btn4 = 2131362012;
        public static int btn5 = 2131362013;
        public static int btn6 = 2131362014;
        public static int btn7 = 2131362015;
        public static int btn8 = 2131362016;
        public static int btn9 = 2131362017;
        public static int btnDelete = 2131362022;
        public static int btnLocation = 2131362023;
        public static int btnOk = 2131362024;
        public static int btn_first = 2131362033;
        public static int btn_left = 2131362034;
        public static int btn_right = 2131362038;
        public static int btn_second = 2131362040;
        public static int clamp = 2131362122;
        public static int etSearch = 2131362294;
        public static int et_content = 2131362304;
        public static int horizontal = 2131362521;
        public static int ic_logo = 2131362532;
        public static int ivNoData = 2131362639;
        public static int ivQrcode = 2131362649;
        public static int iv_back = 2131362684;
        public static int iv_close = 2131362708;
        public static int iv_empty = 2131362729;
        public static int iv_icon = 2131362747;
        public static int iv_icon_clear = 2131362750;
        public static int iv_icon_search = 2131362756;
        public static int iv_location_select = 2131362766;
        public static int iv_pull_down = 2131362821;
        public static int iv_title_icon = 2131362878;
        public static int iv_toast_icon = 2131362883;
        public static int iv_toast_image = 2131362884;
        public static int layout_common_title = 2131362907;
        public static int linCenter = 2131362918;
        public static int linSave = 2131362920;
        public static int ll_address = 2131363141;
        public static int ll_root = 2131363221;
        public static int ll_share_item = 2131363226;
        public static int ll_title = 2131363236;
        public static int mapView = 2131363270;
        public static int mcldPhone_camera_ll = 2131363296;
        public static int mcldPhone_cancel_ll = 2131363297;
        public static int mcldPhone_photo_ll = 2131363298;
        public static int media_picker_pending = 2131363300;
        public static int mirror = 2131363308;
        public static int nv_content = 2131363372;
        public static int progress_ring = 2131363495;
        public static int refresh_layout = 2131363533;
        public static int repeat = 2131363568;
        public static int rl_top = 2131363631;
        public static int root_dialog_view = 2131363637;
        public static int root_layout = 2131363638;
        public static int rvAddressList = 2131363646;
        public static int rvShares = 2131363668;
        public static int rv_content = 2131363680;
        public static int toast_container = 2131363902;
        public static int tvAddress = 2131363934;
        public static int tvBottomText = 2131363953;
        public static int tvBreak = 2131363955;
        public static int tvCancel = 2131363958;
        public static int tvConfirm = 2131363976;
        public static int tvContent = 2131363977;
        public static int tvLoadingText = 2131364019;
        public static int tvNoData = 2131364039;
        public static int tvOk = 2131364056;
        public static int tvTitle = 2131364133;
        public static int tv_cancel = 2131364248;
        public static int tv_confirm = 2131364291;
        public static int tv_content = 2131364295;
        public static int tv_dis = 2131364356;
        public static int tv_info = 2131364428;
        public static int tv_remark_content = 2131364671;
        public static int tv_right_content = 2131364682;
        public static int tv_title = 2131364825;
        public static int tv_toast_message = 2131364841;
        public static int vClose = 2131364951;
        public static int vertical = 2131365016;
        public static int view_operation = 2131365064;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_map_picker = 2131558480;
        public static int base_adapter_bottom = 2131558563;
        public static int base_adapter_loading = 2131558564;
        public static int base_adapter_no_data = 2131558565;
        public static int base_adapter_no_data1 = 2131558566;
        public static int common_empty_layout = 2131558570;
        public static int common_error_layout = 2131558571;
        public static int common_loading_layout = 2131558572;
        public static int core_dialog_general = 2131558573;
        public static int custom_toast_icon_top_layout = 2131558576;
        public static int custom_toast_layout = 2131558577;
        public static int dialog_activity_share = 2131558597;
        public static int dialog_choose_pic_camera_layout = 2131558621;
        public static int dialog_common_agreement = 2131558625;
        public static int dialog_common_content = 2131558626;
        public static int dialog_common_edit_view = 2131558627;
        public static int dialog_common_recyclerview = 2131558628;
        public static int dialog_permison_tips = 2131558652;
        public static int dialog_permissions_toast = 2131558653;
        public static int dialog_share_qrcode = 2131558681;
        public static int item_address = 2131558787;
        public static int item_share = 2131558981;
        public static int layout_common_title = 2131559026;
        public static int layout_empty_common = 2131559029;
        public static int layout_empty_message = 2131559030;
        public static int layout_error_network = 2131559032;
        public static int live_empty_layout = 2131559064;
        public static int number_keyboard = 2131559134;
        public static int rgh_empty_layout = 2131559158;
        public static int search_empty_layout = 2131559159;
        public static int store_empty_layout = 2131559172;
        public static int toast_image_layout = 2131559180;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int bg_item_counpon_government_red = 2131689500;
        public static int bg_item_counpon_government_top_red = 2131689502;
        public static int bg_live_list_empty = 2131689508;
        public static int ic_activity_share_close = 2131689596;
        public static int ic_back_b = 2131689625;
        public static int ic_default_logo = 2131689663;
        public static int ic_error_no_data = 2131689669;
        public static int ic_error_no_data_new = 2131689670;
        public static int ic_keybord_delete = 2131689686;
        public static int ic_launcher = 2131689687;
        public static int ic_location = 2131689693;
        public static int ic_share_friends = 2131689826;
        public static int ic_share_lianjie = 2131689827;
        public static int ic_share_link = 2131689828;
        public static int ic_share_qrcode = 2131689829;
        public static int ic_share_weixin = 2131689830;
        public static int ic_share_xiazaibendi = 2131689831;
        public static int icon_back_black = 2131689926;
        public static int icon_back_with = 2131689930;
        public static int icon_choose_location = 2131689947;
        public static int icon_clear_input_grey = 2131689953;
        public static int icon_commodity_search = 2131689962;
        public static int icon_empty_common = 2131689988;
        public static int icon_empty_gift = 2131689990;
        public static int icon_empty_live = 2131689991;
        public static int icon_empty_location = 2131689992;
        public static int icon_empty_logo = 2131689993;
        public static int icon_empty_message = 2131689994;
        public static int icon_empty_search = 2131689995;
        public static int icon_empty_shopcar = 2131689996;
        public static int icon_error_network = 2131689997;
        public static int icon_location_select = 2131690098;
        public static int icon_map_search = 2131690102;
        public static int icon_message_no_data = 2131690105;
        public static int icon_pull_down = 2131690170;
        public static int nodata_iamge_type1 = 2131690275;

        private mipmap() {
        }
    }

    public static final class string {
        public static int activity_long_press = 2131886115;
        public static int activity_save_local = 2131886116;
        public static int activity_share_product_tips = 2131886117;
        public static int activity_share_title = 2131886118;
        public static int address_hint = 2131886119;
        public static int address_selected_hint = 2131886120;
        public static int agree_protocol = 2131886122;
        public static int app_name = 2131886127;
        public static int area = 2131886129;
        public static int area_code = 2131886130;
        public static int balance_can_use = 2131886133;
        public static int balance_list = 2131886134;
        public static int balances = 2131886135;
        public static int block = 2131886138;
        public static int block_content = 2131886139;
        public static int brand = 2131886145;
        public static int cancel = 2131886161;
        public static int cancellation_title = 2131886165;
        public static int cancellation_url = 2131886166;
        public static int card_back = 2131886167;
        public static int card_front = 2131886168;
        public static int change_try = 2131886174;
        public static int closest = 2131886183;
        public static int co_subtract = 2131886184;
        public static int comment_input_hint = 2131886188;
        public static int comment_sum_count = 2131886189;
        public static int comment_tips = 2131886190;
        public static int complex_recom = 2131886191;
        public static int confirm = 2131886193;
        public static int confirm_block = 2131886194;
        public static int confirm_text = 2131886198;
        public static int connect_seller = 2131886203;
        public static int count_down_dispatch_all = 2131886205;
        public static int count_down_dispatch_hour = 2131886206;
        public static int count_down_dispatch_min = 2131886207;
        public static int coupon_info = 2131886209;
        public static int coupon_info_s = 2131886210;
        public static int customer_service = 2131886214;
        public static int delete = 2131886220;
        public static int delete_history = 2131886221;
        public static int dispatch_center = 2131886226;
        public static int document_ask = 2131886227;
        public static int document_information = 2131886228;
        public static int edit_tips = 2131886419;
        public static int empty_search_txt = 2131886421;
        public static int file_content = 2131886499;
        public static int file_title = 2131886500;
        public static int filter = 2131886501;
        public static int floor_number = 2131886504;
        public static int get_estimated_price = 2131886510;
        public static int go_other = 2131886514;
        public static int greater_than_99 = 2131886516;
        public static int home = 2131886525;
        public static int huanxin_coin_tips = 2131886530;
        public static int identification = 2131886532;
        public static int image_select = 2131886534;
        public static int immediately_reduce = 2131886535;
        public static int in_development = 2131886536;
        public static int increment_desc = 2131886538;
        public static int input_apply_info = 2131886543;
        public static int intention_url = 2131886547;
        public static int login = 2131886560;
        public static int login_action = 2131886561;
        public static int login_action_one = 2131886562;
        public static int login_tips_1 = 2131886567;
        public static int login_tips_2 = 2131886568;
        public static int logout_content = 2131886570;
        public static int main_classification = 2131886656;
        public static int main_tab_life = 2131886657;
        public static int main_tab_main = 2131886658;
        public static int main_tab_mine = 2131886659;
        public static int main_tab_shopping_car = 2131886661;
        public static int merchant_guidelines = 2131886700;
        public static int message_content = 2131886712;
        public static int message_delete = 2131886713;
        public static int message_title = 2131886714;
        public static int more = 2131886719;
        public static int my_brvah_load_complete = 2131886787;
        public static int my_brvah_load_end = 2131886788;
        public static int my_brvah_load_failed = 2131886789;
        public static int my_brvah_loading = 2131886790;
        public static int net_error = 2131886794;
        public static int newest = 2131886797;
        public static int next_time = 2131886798;
        public static int not_remark = 2131886802;
        public static int number_of_followers = 2131886806;
        public static int pay_num = 2131886836;
        public static int permission_tips = 2131886857;
        public static int permission_tips1 = 2131886858;
        public static int phone = 2131886860;
        public static int phone_hint = 2131886861;
        public static int platform_url = 2131886867;
        public static int position = 2131886873;
        public static int position_content = 2131886874;
        public static int position_title = 2131886875;
        public static int price = 2131887095;
        public static int price_area = 2131887096;
        public static int price_tips = 2131887097;
        public static int privacy_protection = 2131887098;
        public static int private_title = 2131887099;
        public static int private_url = 2131887100;
        public static int product = 2131887101;
        public static int product_daily_price = 2131887102;
        public static int product_market_price = 2131887110;
        public static int protocol_agree = 2131887111;
        public static int protocol_title = 2131887112;
        public static int protocols_value = 2131887113;
        public static int push_tip_content = 2131887192;
        public static int receipt = 2131887202;
        public static int receive_now = 2131887203;
        public static int received = 2131887204;
        public static int recently_active = 2131887205;
        public static int recommended = 2131887206;
        public static int recycle_address = 2131887207;
        public static int recycle_address_value = 2131887208;
        public static int recycle_detail = 2131887209;
        public static int recycle_user_name = 2131887210;
        public static int recycle_user_name_hint = 2131887211;
        public static int refresh = 2131887212;
        public static int reply_chance = 2131887214;
        public static int reply_chance_end = 2131887215;
        public static int report_content = 2131887216;
        public static int report_title = 2131887218;
        public static int reset = 2131887219;
        public static int sale_num = 2131887223;
        public static int save_content_1 = 2131887224;
        public static int save_use = 2131887225;
        public static int scan_tips = 2131887229;
        public static int score = 2131887233;
        public static int search = 2131887234;
        public static int search_history = 2131887235;
        public static int search_hot = 2131887236;
        public static int search_null = 2131887239;
        public static int service = 2131887253;
        public static int share_title_tips = 2131887260;
        public static int submit_apply = 2131887296;
        public static int subsidy = 2131887297;
        public static int subsidy_coupon_tip = 2131887298;
        public static int subsidy_price = 2131887299;
        public static int tips = 2131887319;
        public static int to_comment = 2131887337;
        public static int to_pay = 2131887338;
        public static int total_items = 2131887350;
        public static int total_order_num = 2131887352;
        public static int user_right = 2131887362;
        public static int user_right_url = 2131887363;
        public static int user_title = 2131887364;
        public static int user_url = 2131887365;
        public static int username_or_pwd_incomplete = 2131887366;
        public static int vertical_return = 2131887367;

        private string() {
        }
    }

    public static final class style {
        public static int BottomDialogAnimation = 2131951913;
        public static int BottomDialogStyle = 2131951914;
        public static int Dialog_Fullscreen = 2131951924;
        public static int JPushTheme = 2131951972;
        public static int MyDialogStyle = 2131952002;
        public static int Theme_Mall_huanxin = 2131952336;
        public static int item_bottom_line_half = 2131952964;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082689;
        public static int data_extraction_rules = 2132082690;
        public static int keybord_num = 2132082694;
        public static int network_security_config = 2132082699;

        private xml() {
        }
    }

    public static final class styleable {
        public static int[] AppCompatPriceView = {2130968578, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969397, 2130969808, 2130969809, 2130969810, 2130969884, 2130969885, 2130969886, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130970044, 2130970045, 2130970048, 2130970557, 2130970558, 2130970559};
        public static int AppCompatPriceView_acp_orientation = 0;
        public static int AppCompatPriceView_integral = 1;
        public static int AppCompatPriceView_integralPriceLeftMargin = 2;
        public static int AppCompatPriceView_integralPriceTextColor = 3;
        public static int AppCompatPriceView_integralPriceTextSize = 4;
        public static int AppCompatPriceView_integralSrc = 5;
        public static int AppCompatPriceView_integralUnit = 6;
        public static int AppCompatPriceView_integralUnitLeftMargin = 7;
        public static int AppCompatPriceView_integralUnitTextColor = 8;
        public static int AppCompatPriceView_integralUnitTextSize = 9;
        public static int AppCompatPriceView_isIntegral = 10;
        public static int AppCompatPriceView_oldPrice = 11;
        public static int AppCompatPriceView_oldPriceTextColor = 12;
        public static int AppCompatPriceView_oldPriceTextSize = 13;
        public static int AppCompatPriceView_plusLeftMargin = 14;
        public static int AppCompatPriceView_plusTextColor = 15;
        public static int AppCompatPriceView_plusTextSize = 16;
        public static int AppCompatPriceView_price = 17;
        public static int AppCompatPriceView_pricePointTextSize = 18;
        public static int AppCompatPriceView_priceStr = 19;
        public static int AppCompatPriceView_priceTextBold = 20;
        public static int AppCompatPriceView_priceTextColor = 21;
        public static int AppCompatPriceView_priceTextMargin = 22;
        public static int AppCompatPriceView_priceTextSize = 23;
        public static int AppCompatPriceView_priceTransition = 24;
        public static int AppCompatPriceView_showLeftNegative = 25;
        public static int AppCompatPriceView_showLeftPrice = 26;
        public static int AppCompatPriceView_showOldPriceLine = 27;
        public static int AppCompatPriceView_unit = 28;
        public static int AppCompatPriceView_unitMargin = 29;
        public static int AppCompatPriceView_unitTextSize = 30;
        public static int[] LinearTextView = {2130969569};
        public static int LinearTextView_linearLocation;
        public static int[] PasswordView = {2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862, 2130969863, 2130969864, 2130969865};
        public static int PasswordView_password_box_hasInput_backgroundDrawable = 0;
        public static int PasswordView_password_box_highLight_backgroundDrawable = 1;
        public static int PasswordView_password_box_locked_backgroundDrawable = 2;
        public static int PasswordView_password_box_notInput_backgroundDrawable = 3;
        public static int PasswordView_password_box_setMargin = 4;
        public static int PasswordView_password_box_setNumber = 5;
        public static int PasswordView_password_box_setSize = 6;
        public static int PasswordView_password_cursorBackgroundDrawable = 7;
        public static int PasswordView_password_cursorColor = 8;
        public static int PasswordView_password_cursorFrequencyMillisecond = 9;
        public static int PasswordView_password_cursorHeight = 10;
        public static int PasswordView_password_cursorWidth = 11;
        public static int PasswordView_password_enableCursor = 12;
        public static int PasswordView_password_enableHideBoxWhenNotInput = 13;
        public static int PasswordView_password_enableHideCode = 14;
        public static int PasswordView_password_enableHideCodeSetText = 15;
        public static int PasswordView_password_enableHighLight = 16;
        public static int PasswordView_password_enableLockTextView = 17;
        public static int PasswordView_password_enableSoftKeyboardAutoClose = 18;
        public static int PasswordView_password_enableSoftKeyboardAutoShow = 19;
        public static int PasswordView_password_setViewBackground = 20;
        public static int PasswordView_password_text_setColor = 21;
        public static int PasswordView_password_text_setInputType = 22;
        public static int PasswordView_password_text_setIsBold = 23;
        public static int PasswordView_password_text_setSize = 24;
        public static int[] RoundImageView = {16843037, 2130968757, 2130968758, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969758, 2130969820, 2130969954, 2130969955, 2130970485};
        public static int RoundImageView_android_scaleType = 0;
        public static int RoundImageView_border_color = 1;
        public static int RoundImageView_border_width = 2;
        public static int RoundImageView_corner_radius = 3;
        public static int RoundImageView_corner_radius_bottom_left = 4;
        public static int RoundImageView_corner_radius_bottom_right = 5;
        public static int RoundImageView_corner_radius_top_left = 6;
        public static int RoundImageView_corner_radius_top_right = 7;
        public static int RoundImageView_mutate_background = 8;
        public static int RoundImageView_oval = 9;
        public static int RoundImageView_riv_tile_mode_x = 10;
        public static int RoundImageView_riv_tile_mode_y = 11;
        public static int RoundImageView_tile_mode = 12;
        public static int[] TextBanner = {2130970366, 2130970367, 2130970368, 2130970369};
        public static int TextBanner_tb_animIn = 0;
        public static int TextBanner_tb_animOut = 1;
        public static int TextBanner_tb_delayTime = 2;
        public static int TextBanner_tb_duration = 3;

        private styleable() {
        }
    }
}
