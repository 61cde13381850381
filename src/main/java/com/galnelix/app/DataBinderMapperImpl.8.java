package com.galnelix.app;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Lookup tables that map layout tags to layout ids and binding variable ids to variable names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * As a static nested class, this holder is initialized only when its field is first read, not
   * when the outer mapper class loads, so the puts below run lazily and exactly once. Class
   * initialization completes before any other thread can use the class, so every later reader sees
   * the full map. Nothing in this class writes to it afterwards, but final fixes only the
   * reference, not the map's contents.
   */
  public static class LayoutIdLookup {
    /**
     * The initial capacity of 316 equals the number of entries put below. HashMap rounds it up to
     * a table of 512 buckets, and with the default load factor of 0.75 the resize threshold is
     * 384, so all 316 entries go in without a rehash. Up to 68 more layouts fit before the table
     * would grow. Past that the map still works but resizes once during initialization.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(316);

    static {
      // Every key is "layout/" plus the layout resource name plus "_0", and every value is the
      // R.layout id for that same name. Lookup is an exact, case-sensitive string match. A tag
      // that is not listed makes get return null rather than throw, so a caller that unboxes the
      // result into an int must check for null first. Keys are unique, so no entry overwrites
      // another; a second put with the same key would silently replace the first.
      layoutIdsByTag.put("layout/activity_balance_withdraw_0", R.layout.activity_balance_withdraw);
      layoutIdsByTag.put("layout/activity_city_and_map_picker_0", R.layout.activity_city_and_map_picker);
      layoutIdsByTag.put("layout/activity_collect_shop_0", R.layout.activity_collect_shop);
      layoutIdsByTag.put("layout/activity_common_fragment_0", R.layout.activity_common_fragment);
      layoutIdsByTag.put("layout/activity_confirm_asset_0", R.layout.activity_confirm_asset);
      layoutIdsByTag.put("layout/activity_delivery_address_new_0", R.layout.activity_delivery_address_new);
      layoutIdsByTag.put("layout/activity_distribution_cancel_account_0", R.layout.activity_distribution_cancel_account);
      layoutIdsByTag.put("layout/activity_distribution_cancel_apply_0", R.layout.activity_distribution_cancel_apply);
      layoutIdsByTag.put("layout/activity_distribution_cancel_login_reminder_0", R.layout.activity_distribution_cancel_login_reminder);
      layoutIdsByTag.put("layout/activity_edit_address_new_0", R.layout.activity_edit_address_new);
      layoutIdsByTag.put("layout/activity_expert_apply_0", R.layout.activity_expert_apply);
      layoutIdsByTag.put("layout/activity_expert_video_upload_0", R.layout.activity_expert_video_upload);
      layoutIdsByTag.put("layout/activity_face_certification_0", R.layout.activity_face_certification);
      layoutIdsByTag.put("layout/activity_jpush_log_0", R.layout.activity_jpush_log);
      layoutIdsByTag.put("layout/activity_local_life_0", R.layout.activity_local_life);
      layoutIdsByTag.put("layout/activity_logistics_0", R.layout.activity_logistics);
      layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdsByTag.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      layoutIdsByTag.put("layout/activity_my_integral_0", R.layout.activity_my_integral);
      layoutIdsByTag.put("layout/activity_my_integral_details_0", R.layout.activity_my_integral_details);
      layoutIdsByTag.put("layout/activity_new_message_0", R.layout.activity_new_message);
      layoutIdsByTag.put("layout/activity_open_card_0", R.layout.activity_open_card);
      layoutIdsByTag.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      layoutIdsByTag.put("layout/activity_order_detail_update_address_0", R.layout.activity_order_detail_update_address);
      layoutIdsByTag.put("layout/activity_order_list_new_0", R.layout.activity_order_list_new);
      layoutIdsByTag.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      layoutIdsByTag.put("layout/activity_picture_preview_0", R.layout.activity_picture_preview);
      layoutIdsByTag.put("layout/activity_plv_push_live_0", R.layout.activity_plv_push_live);
      layoutIdsByTag.put("layout/activity_plvlive_list_0", R.layout.activity_plvlive_list);
      layoutIdsByTag.put("layout/activity_pre_sale_detail_0", R.layout.activity_pre_sale_detail);
      layoutIdsByTag.put("layout/activity_pre_sale_pay_0", R.layout.activity_pre_sale_pay);
      layoutIdsByTag.put("layout/activity_prepare_order_info_0", R.layout.activity_prepare_order_info);
      layoutIdsByTag.put("layout/activity_product_detail_reconstruction_0", R.layout.activity_product_detail_reconstruction);
      layoutIdsByTag.put("layout/activity_recycle_address_0", R.layout.activity_recycle_address);
      layoutIdsByTag.put("layout/activity_reply_product_0", R.layout.activity_reply_product);
      layoutIdsByTag.put("layout/activity_retail_store_my_code_new_0", R.layout.activity_retail_store_my_code_new);
      layoutIdsByTag.put("layout/activity_retail_store_my_user_0", R.layout.activity_retail_store_my_user);
      layoutIdsByTag.put("layout/activity_rongguanghui_0", R.layout.activity_rongguanghui);
      layoutIdsByTag.put("layout/activity_scan_code_new_0", R.layout.activity_scan_code_new);
      layoutIdsByTag.put("layout/activity_scan_confirm_compose_0", R.layout.activity_scan_confirm_compose);
      layoutIdsByTag.put("layout/activity_search_kt_0", R.layout.activity_search_kt);
      layoutIdsByTag.put("layout/activity_search_new_0", R.layout.activity_search_new);
      layoutIdsByTag.put("layout/activity_special_subsidies_0", R.layout.activity_special_subsidies);
      layoutIdsByTag.put("layout/activity_special_subsidies_detail_0", R.layout.activity_special_subsidies_detail);
      layoutIdsByTag.put("layout/activity_special_subsidies_other_0", R.layout.activity_special_subsidies_other);
      layoutIdsByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdsByTag.put("layout/activity_store_map_0", R.layout.activity_store_map);
      layoutIdsByTag.put("layout/activity_subsidy_review_0", R.layout.activity_subsidy_review);
      layoutIdsByTag.put("layout/activity_video_cover_0", R.layout.activity_video_cover);
      layoutIdsByTag.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      layoutIdsByTag.put("layout/activity_withdraw_card_photo_0", R.layout.activity_withdraw_card_photo);
      layoutIdsByTag.put("layout/activity_withdraw_detail_0", R.layout.activity_withdraw_detail);
      layoutIdsByTag.put("layout/activity_withdraw_history_0", R.layout.activity_withdraw_history);
      layoutIdsByTag.put("layout/activity_withdraw_person_info_0", R.layout.activity_withdraw_person_info);
      layoutIdsByTag.put("layout/activity_yun_cai_add_customer_0", R.layout.activity_yun_cai_add_customer);
      layoutIdsByTag.put("layout/activity_yun_cai_add_customer_record_0", R.layout.activity_yun_cai_add_customer_record);
      layoutIdsByTag.put("layout/activity_yun_cai_distribution_statistics_0", R.layout.activity_yun_cai_distribution_statistics);
      layoutIdsByTag.put("layout/activity_yun_cai_no_vip_0", R.layout.activity_yun_cai_no_vip);
      layoutIdsByTag.put("layout/activity_yun_cai_order_record_0", R.layout.activity_yun_cai_order_record);
      layoutIdsByTag.put("layout/activity_yun_cai_vip_new_0", R.layout.activity_yun_cai_vip_new);
      layoutIdsByTag.put("layout/custom_filter_popup_0", R.layout.custom_filter_popup);
      // Keys repeat the resource name letter for letter, unusual spellings included, and must stay
      // in step with it. If a layout file is renamed, its R.layout field changes with it. The key
      // must then be changed to match, or lookups by the new tag return null.
      layoutIdsByTag.put("layout/cutoms_marker_layout_0", R.layout.cutoms_marker_layout);
      layoutIdsByTag.put("layout/dialog_about_merge_refund_0", R.layout.dialog_about_merge_refund);
      layoutIdsByTag.put("layout/dialog_activity_receive_0", R.layout.dialog_activity_receive);
      layoutIdsByTag.put("layout/dialog_add_cart_recomm_0", R.layout.dialog_add_cart_recomm);
      layoutIdsByTag.put("layout/dialog_address_0", R.layout.dialog_address);
      layoutIdsByTag.put("layout/dialog_addressee_0", R.layout.dialog_addressee);
      layoutIdsByTag.put("layout/dialog_after_sale_0", R.layout.dialog_after_sale);
      layoutIdsByTag.put("layout/dialog_aftersale_exchange_0", R.layout.dialog_aftersale_exchange);
      layoutIdsByTag.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
      layoutIdsByTag.put("layout/dialog_block_puzzle_0", R.layout.dialog_block_puzzle);
      layoutIdsByTag.put("layout/dialog_block_puzzle_v2_0", R.layout.dialog_block_puzzle_v2);
      layoutIdsByTag.put("layout/dialog_center_0", R.layout.dialog_center);
      layoutIdsByTag.put("layout/dialog_center_offline_0", R.layout.dialog_center_offline);
      layoutIdsByTag.put("layout/dialog_center_tips_0", R.layout.dialog_center_tips);
      layoutIdsByTag.put("layout/dialog_change_cart_num_0", R.layout.dialog_change_cart_num);
      layoutIdsByTag.put("layout/dialog_change_phone_0", R.layout.dialog_change_phone);
      layoutIdsByTag.put("layout/dialog_choose_pay_0", R.layout.dialog_choose_pay);
      layoutIdsByTag.put("layout/dialog_choose_time_0", R.layout.dialog_choose_time);
      layoutIdsByTag.put("layout/dialog_commodity_list_0", R.layout.dialog_commodity_list);
      layoutIdsByTag.put("layout/dialog_common_tip_0", R.layout.dialog_common_tip);
      layoutIdsByTag.put("layout/dialog_confirm_return_0", R.layout.dialog_confirm_return);
      layoutIdsByTag.put("layout/dialog_delivery_address_new_0", R.layout.dialog_delivery_address_new);
      layoutIdsByTag.put("layout/dialog_edit_amount_0", R.layout.dialog_edit_amount);
      layoutIdsByTag.put("layout/dialog_edit_username_0", R.layout.dialog_edit_username);
      layoutIdsByTag.put("layout/dialog_flash_verification_0", R.layout.dialog_flash_verification);
      layoutIdsByTag.put("layout/dialog_have_vip_0", R.layout.dialog_have_vip);
      layoutIdsByTag.put("layout/dialog_login_type_0", R.layout.dialog_login_type);
      layoutIdsByTag.put("layout/dialog_logout_0", R.layout.dialog_logout);
      layoutIdsByTag.put("layout/dialog_logout_confirm_0", R.layout.dialog_logout_confirm);
      layoutIdsByTag.put("layout/dialog_message_toast_0", R.layout.dialog_message_toast);
      layoutIdsByTag.put("layout/dialog_order_bill_0", R.layout.dialog_order_bill);
      layoutIdsByTag.put("layout/dialog_order_product_list_0", R.layout.dialog_order_product_list);
      layoutIdsByTag.put("layout/dialog_order_remark_0", R.layout.dialog_order_remark);
      layoutIdsByTag.put("layout/dialog_order_subsidy_0", R.layout.dialog_order_subsidy);
      layoutIdsByTag.put("layout/dialog_paste_address_0", R.layout.dialog_paste_address);
      layoutIdsByTag.put("layout/dialog_photo_0", R.layout.dialog_photo);
      layoutIdsByTag.put("layout/dialog_popup_delivery_time_picker_0", R.layout.dialog_popup_delivery_time_picker);
      layoutIdsByTag.put("layout/dialog_pre_sale_orders_0", R.layout.dialog_pre_sale_orders);
      layoutIdsByTag.put("layout/dialog_prepare_order_info_0", R.layout.dialog_prepare_order_info);
      layoutIdsByTag.put("layout/dialog_price_breakdown_0", R.layout.dialog_price_breakdown);
      layoutIdsByTag.put("layout/dialog_product_allowance_0", R.layout.dialog_product_allowance);
      layoutIdsByTag.put("layout/dialog_product_detail_share_0", R.layout.dialog_product_detail_share);
      layoutIdsByTag.put("layout/dialog_product_freight_0", R.layout.dialog_product_freight);
      layoutIdsByTag.put("layout/dialog_product_guarantee_0", R.layout.dialog_product_guarantee);
      layoutIdsByTag.put("layout/dialog_product_guarantee_item_0", R.layout.dialog_product_guarantee_item);
      layoutIdsByTag.put("layout/dialog_product_menu_0", R.layout.dialog_product_menu);
      layoutIdsByTag.put("layout/dialog_product_parameter_0", R.layout.dialog_product_parameter);
      layoutIdsByTag.put("layout/dialog_product_parameter_item_0", R.layout.dialog_product_parameter_item);
      layoutIdsByTag.put("layout/dialog_receipt_tips_0", R.layout.dialog_receipt_tips);
      layoutIdsByTag.put("layout/dialog_refund_apply_0", R.layout.dialog_refund_apply);
      layoutIdsByTag.put("layout/dialog_registration_0", R.layout.dialog_registration);
      layoutIdsByTag.put("layout/dialog_request_merge_refound_0", R.layout.dialog_request_merge_refound);
      layoutIdsByTag.put("layout/dialog_return_logistics_0", R.layout.dialog_return_logistics);
      layoutIdsByTag.put("layout/dialog_scan_allowance_real_name_0", R.layout.dialog_scan_allowance_real_name);
      layoutIdsByTag.put("layout/dialog_scan_allowance_success_0", R.layout.dialog_scan_allowance_success);
      layoutIdsByTag.put("layout/dialog_search_commodity_list_0", R.layout.dialog_search_commodity_list);
      layoutIdsByTag.put("layout/dialog_self_lifted_record_0", R.layout.dialog_self_lifted_record);
      layoutIdsByTag.put("layout/dialog_sell_area_0", R.layout.dialog_sell_area);
      layoutIdsByTag.put("layout/dialog_share_product_0", R.layout.dialog_share_product);
      layoutIdsByTag.put("layout/dialog_store_address_0", R.layout.dialog_store_address);
      layoutIdsByTag.put("layout/dialog_top_0", R.layout.dialog_top);
      layoutIdsByTag.put("layout/dialog_track_map_0", R.layout.dialog_track_map);
      layoutIdsByTag.put("layout/dialog_update_new_0", R.layout.dialog_update_new);
      layoutIdsByTag.put("layout/dialog_url_change_0", R.layout.dialog_url_change);
      layoutIdsByTag.put("layout/dialog_withdraw_more_0", R.layout.dialog_withdraw_more);
      layoutIdsByTag.put("layout/dialog_withdraw_tip_0", R.layout.dialog_withdraw_tip);
      layoutIdsByTag.put("layout/dialog_yuncai_category_0", R.layout.dialog_yuncai_category);
      layoutIdsByTag.put("layout/dialog_yuncai_vip_application_0", R.layout.dialog_yuncai_vip_application);
      layoutIdsByTag.put("layout/fragment_city_picker_0", R.layout.fragment_city_picker);
      layoutIdsByTag.put("layout/fragment_edit_address_new_0", R.layout.fragment_edit_address_new);
      layoutIdsByTag.put("layout/fragment_home_station_0", R.layout.fragment_home_station);
      layoutIdsByTag.put("layout/fragment_map_picker_0", R.layout.fragment_map_picker);
      layoutIdsByTag.put("layout/fragment_message_new_0", R.layout.fragment_message_new);
      layoutIdsByTag.put("layout/fragment_mine_invoice_kt_0", R.layout.fragment_mine_invoice_kt);
      layoutIdsByTag.put("layout/fragment_mine_kt_0", R.layout.fragment_mine_kt);
      layoutIdsByTag.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      layoutIdsByTag.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      layoutIdsByTag.put("layout/fragment_prepare_order_info_0", R.layout.fragment_prepare_order_info);
      layoutIdsByTag.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      layoutIdsByTag.put("layout/fragment_search_main_0", R.layout.fragment_search_main);
      layoutIdsByTag.put("layout/fragment_search_shop_0", R.layout.fragment_search_shop);
      layoutIdsByTag.put("layout/fragment_shop_cart_0", R.layout.fragment_shop_cart);
      layoutIdsByTag.put("layout/fragment_shop_favorite_0", R.layout.fragment_shop_favorite);
      layoutIdsByTag.put("layout/fragment_shop_main_0", R.layout.fragment_shop_main);
      layoutIdsByTag.put("layout/fragment_webview_new_0", R.layout.fragment_webview_new);
      layoutIdsByTag.put("layout/item_add_customer_record_0", R.layout.item_add_customer_record);
      layoutIdsByTag.put("layout/item_allowance_government_new_data_binding_0", R.layout.item_allowance_government_new_data_binding);
      layoutIdsByTag.put("layout/item_allowance_government_new_kt_0", R.layout.item_allowance_government_new_kt);
      layoutIdsByTag.put("layout/item_allowance_new_kt_0", R.layout.item_allowance_new_kt);
      layoutIdsByTag.put("layout/item_allowance_recommendation_state_kt_0", R.layout.item_allowance_recommendation_state_kt);
      layoutIdsByTag.put("layout/item_allowance_search_coupon_kt_0", R.layout.item_allowance_search_coupon_kt);
      layoutIdsByTag.put("layout/item_allowance_top_kt_0", R.layout.item_allowance_top_kt);
      layoutIdsByTag.put("layout/item_banner_view_0", R.layout.item_banner_view);
      layoutIdsByTag.put("layout/item_buy_area_0", R.layout.item_buy_area);
      layoutIdsByTag.put("layout/item_cancel_reason_0", R.layout.item_cancel_reason);
      layoutIdsByTag.put("layout/item_choose_photo_layout_0", R.layout.item_choose_photo_layout);
      layoutIdsByTag.put("layout/item_city_choose_view_0", R.layout.item_city_choose_view);
      layoutIdsByTag.put("layout/item_city_picker_city_0", R.layout.item_city_picker_city);
      layoutIdsByTag.put("layout/item_city_picker_hot_city_list_0", R.layout.item_city_picker_hot_city_list);
      layoutIdsByTag.put("layout/item_city_picker_sel_city_0", R.layout.item_city_picker_sel_city);
      layoutIdsByTag.put("layout/item_city_picker_view_0", R.layout.item_city_picker_view);
      layoutIdsByTag.put("layout/item_commodity_data_0", R.layout.item_commodity_data);
      layoutIdsByTag.put("layout/item_coupon_subsidy_view_0", R.layout.item_coupon_subsidy_view);
      layoutIdsByTag.put("layout/item_delivery_address_view_new_0", R.layout.item_delivery_address_view_new);
      layoutIdsByTag.put("layout/item_delivery_time_view_0", R.layout.item_delivery_time_view);
      layoutIdsByTag.put("layout/item_dialog_addressee_0", R.layout.item_dialog_addressee);
      layoutIdsByTag.put("layout/item_dialog_paste_address_0", R.layout.item_dialog_paste_address);
      layoutIdsByTag.put("layout/item_dialog_store_address_0", R.layout.item_dialog_store_address);
      layoutIdsByTag.put("layout/item_distribution_centers_bottom_0", R.layout.item_distribution_centers_bottom);
      layoutIdsByTag.put("layout/item_frames_layout_0", R.layout.item_frames_layout);
      layoutIdsByTag.put("layout/item_great_commodity_dialog_0", R.layout.item_great_commodity_dialog);
      layoutIdsByTag.put("layout/item_home_greatxia_0", R.layout.item_home_greatxia);
      layoutIdsByTag.put("layout/item_home_location_0", R.layout.item_home_location);
      layoutIdsByTag.put("layout/item_home_yuncai_new_0", R.layout.item_home_yuncai_new);
      layoutIdsByTag.put("layout/item_integral_0", R.layout.item_integral);
      layoutIdsByTag.put("layout/item_jpush_log_0", R.layout.item_jpush_log);
      layoutIdsByTag.put("layout/item_live_dialog_layout_0", R.layout.item_live_dialog_layout);
      layoutIdsByTag.put("layout/item_live_list_layout1_0", R.layout.item_live_list_layout1);
      layoutIdsByTag.put("layout/item_live_main_product_0", R.layout.item_live_main_product);
      layoutIdsByTag.put("layout/item_main_ad_new_0", R.layout.item_main_ad_new);
      layoutIdsByTag.put("layout/item_main_banner_new_0", R.layout.item_main_banner_new);
      layoutIdsByTag.put("layout/item_main_img_ad_new_0", R.layout.item_main_img_ad_new);
      layoutIdsByTag.put("layout/item_main_img_new_0", R.layout.item_main_img_new);
      layoutIdsByTag.put("layout/item_main_menu_new_0", R.layout.item_main_menu_new);
      layoutIdsByTag.put("layout/item_main_menu_new_child_0", R.layout.item_main_menu_new_child);
      layoutIdsByTag.put("layout/item_main_module_new_0", R.layout.item_main_module_new);
      layoutIdsByTag.put("layout/item_main_product__new_vertical_0", R.layout.item_main_product__new_vertical);
      layoutIdsByTag.put("layout/item_main_product_new_0", R.layout.item_main_product_new);
      layoutIdsByTag.put("layout/item_map_picker_address_0", R.layout.item_map_picker_address);
      layoutIdsByTag.put("layout/item_menu_bar_0", R.layout.item_menu_bar);
      layoutIdsByTag.put("layout/item_message_detail_two_0", R.layout.item_message_detail_two);
      layoutIdsByTag.put("layout/item_message_new_0", R.layout.item_message_new);
      layoutIdsByTag.put("layout/item_mine_invoice_0", R.layout.item_mine_invoice);
      layoutIdsByTag.put("layout/item_mine_invoice_title_0", R.layout.item_mine_invoice_title);
      layoutIdsByTag.put("layout/item_mine_kt_top_0", R.layout.item_mine_kt_top);
      layoutIdsByTag.put("layout/item_mine_top_0", R.layout.item_mine_top);
      layoutIdsByTag.put("layout/item_multi_order_view_0", R.layout.item_multi_order_view);
      layoutIdsByTag.put("layout/item_new_title_0", R.layout.item_new_title);
      layoutIdsByTag.put("layout/item_order_bill_view_0", R.layout.item_order_bill_view);
      layoutIdsByTag.put("layout/item_order_coupon_info_0", R.layout.item_order_coupon_info);
      layoutIdsByTag.put("layout/item_order_detail_government_use_tip_0", R.layout.item_order_detail_government_use_tip);
      layoutIdsByTag.put("layout/item_order_detail_product_view_0", R.layout.item_order_detail_product_view);
      layoutIdsByTag.put("layout/item_order_list_multiple_product_view_0", R.layout.item_order_list_multiple_product_view);
      layoutIdsByTag.put("layout/item_order_list_product_view_0", R.layout.item_order_list_product_view);
      layoutIdsByTag.put("layout/item_order_list_view_0", R.layout.item_order_list_view);
      layoutIdsByTag.put("layout/item_order_multi_subsidy_shop_type_view_0", R.layout.item_order_multi_subsidy_shop_type_view);
      layoutIdsByTag.put("layout/item_order_pay_way_view_0", R.layout.item_order_pay_way_view);
      layoutIdsByTag.put("layout/item_order_price_view_0", R.layout.item_order_price_view);
      layoutIdsByTag.put("layout/item_order_reply_img_0", R.layout.item_order_reply_img);
      layoutIdsByTag.put("layout/item_order_shop_img_view_0", R.layout.item_order_shop_img_view);
      layoutIdsByTag.put("layout/item_order_shop_info_view_0", R.layout.item_order_shop_info_view);
      layoutIdsByTag.put("layout/item_order_single_product_list_view_0", R.layout.item_order_single_product_list_view);
      layoutIdsByTag.put("layout/item_order_single_subsidy_shop_type_view_0", R.layout.item_order_single_subsidy_shop_type_view);
      layoutIdsByTag.put("layout/item_order_subsidy_0", R.layout.item_order_subsidy);
      layoutIdsByTag.put("layout/item_order_subsidy_img_0", R.layout.item_order_subsidy_img);
      layoutIdsByTag.put("layout/item_order_subsidy_shop_view_0", R.layout.item_order_subsidy_shop_view);
      layoutIdsByTag.put("layout/item_parameter_view_0", R.layout.item_parameter_view);
      layoutIdsByTag.put("layout/item_pay_type_view_0", R.layout.item_pay_type_view);
      layoutIdsByTag.put("layout/item_picture_preview_0", R.layout.item_picture_preview);
      layoutIdsByTag.put("layout/item_pre_sale_money_0", R.layout.item_pre_sale_money);
      layoutIdsByTag.put("layout/item_pre_sale_money_toast_0", R.layout.item_pre_sale_money_toast);
      layoutIdsByTag.put("layout/item_pre_sale_pay_0", R.layout.item_pre_sale_pay);
      layoutIdsByTag.put("layout/item_pre_sale_pay_money_0", R.layout.item_pre_sale_pay_money);
      layoutIdsByTag.put("layout/item_pre_sale_state_0", R.layout.item_pre_sale_state);
      layoutIdsByTag.put("layout/item_prepare_order_delivery_address_0", R.layout.item_prepare_order_delivery_address);
      layoutIdsByTag.put("layout/item_prepare_order_offline_self_pickup_0", R.layout.item_prepare_order_offline_self_pickup);
      layoutIdsByTag.put("layout/item_prepare_order_shop_sn_code_input_0", R.layout.item_prepare_order_shop_sn_code_input);
      layoutIdsByTag.put("layout/item_price_change_shop_info_0", R.layout.item_price_change_shop_info);
      layoutIdsByTag.put("layout/item_product_banner_image_zoom_0", R.layout.item_product_banner_image_zoom);
      layoutIdsByTag.put("layout/item_product_banner_video_0", R.layout.item_product_banner_video);
      layoutIdsByTag.put("layout/item_product_detail_allow_list_0", R.layout.item_product_detail_allow_list);
      layoutIdsByTag.put("layout/item_product_detail_banner_view_0", R.layout.item_product_detail_banner_view);
      layoutIdsByTag.put("layout/item_product_detail_comment_list_view_0", R.layout.item_product_detail_comment_list_view);
      layoutIdsByTag.put("layout/item_product_detail_comment_pic_view_0", R.layout.item_product_detail_comment_pic_view);
      layoutIdsByTag.put("layout/item_product_detail_comment_view_0", R.layout.item_product_detail_comment_view);
      layoutIdsByTag.put("layout/item_product_detail_config_sku_view_0", R.layout.item_product_detail_config_sku_view);
      layoutIdsByTag.put("layout/item_product_detail_config_view_0", R.layout.item_product_detail_config_view);
      layoutIdsByTag.put("layout/item_product_detail_info_seckill_view_0", R.layout.item_product_detail_info_seckill_view);
      layoutIdsByTag.put("layout/item_product_detail_info_view_0", R.layout.item_product_detail_info_view);
      layoutIdsByTag.put("layout/item_product_detail_introduction_view_0", R.layout.item_product_detail_introduction_view);
      layoutIdsByTag.put("layout/item_product_detail_merchant_view_0", R.layout.item_product_detail_merchant_view);
      layoutIdsByTag.put("layout/item_product_detail_pickup_config_view_0", R.layout.item_product_detail_pickup_config_view);
      layoutIdsByTag.put("layout/item_product_detail_recomm01_0", R.layout.item_product_detail_recomm01);
      layoutIdsByTag.put("layout/item_product_detail_recomm01_product_0", R.layout.item_product_detail_recomm01_product);
      layoutIdsByTag.put("layout/item_product_detail_recomm02_0", R.layout.item_product_detail_recomm02);
      layoutIdsByTag.put("layout/item_product_detail_recomm02_product_0", R.layout.item_product_detail_recomm02_product);
      layoutIdsByTag.put("layout/item_product_features_0", R.layout.item_product_features);
      layoutIdsByTag.put("layout/item_product_menu_0", R.layout.item_product_menu);
      layoutIdsByTag.put("layout/item_recomm_class_0", R.layout.item_recomm_class);
      layoutIdsByTag.put("layout/item_recycle_order_0", R.layout.item_recycle_order);
      layoutIdsByTag.put("layout/item_refund_reason_view_0", R.layout.item_refund_reason_view);
      layoutIdsByTag.put("layout/item_rgh_layout_0", R.layout.item_rgh_layout);
      layoutIdsByTag.put("layout/item_rv_installment_payment_view_0", R.layout.item_rv_installment_payment_view);
      layoutIdsByTag.put("layout/item_rv_pay_way_view_0", R.layout.item_rv_pay_way_view);
      layoutIdsByTag.put("layout/item_search_grid_0", R.layout.item_search_grid);
      layoutIdsByTag.put("layout/item_search_grid_kt_0", R.layout.item_search_grid_kt);
      layoutIdsByTag.put("layout/item_search_grid_new_0", R.layout.item_search_grid_new);
      layoutIdsByTag.put("layout/item_search_item_new_0", R.layout.item_search_item_new);
      layoutIdsByTag.put("layout/item_search_lin_0", R.layout.item_search_lin);
      layoutIdsByTag.put("layout/item_search_lin_kt_0", R.layout.item_search_lin_kt);
      layoutIdsByTag.put("layout/item_search_lin_new_0", R.layout.item_search_lin_new);
      layoutIdsByTag.put("layout/item_search_list_0", R.layout.item_search_list);
      layoutIdsByTag.put("layout/item_shop_cart_group_0", R.layout.item_shop_cart_group);
      layoutIdsByTag.put("layout/item_shop_cart_invalid_footer_0", R.layout.item_shop_cart_invalid_footer);
      layoutIdsByTag.put("layout/item_shop_cart_invalid_header_0", R.layout.item_shop_cart_invalid_header);
      layoutIdsByTag.put("layout/item_shop_cart_invalid_item_0", R.layout.item_shop_cart_invalid_item);
      layoutIdsByTag.put("layout/item_shop_cart_product_0", R.layout.item_shop_cart_product);
      layoutIdsByTag.put("layout/item_shop_favorite_0", R.layout.item_shop_favorite);
      layoutIdsByTag.put("layout/item_single_order_view_0", R.layout.item_single_order_view);
      layoutIdsByTag.put("layout/item_sku_attr_view_0", R.layout.item_sku_attr_view);
      layoutIdsByTag.put("layout/item_sku_product_series_view_0", R.layout.item_sku_product_series_view);
      layoutIdsByTag.put("layout/item_subsidy_child_new_0", R.layout.item_subsidy_child_new);
      layoutIdsByTag.put("layout/item_subsidy_details_child_0", R.layout.item_subsidy_details_child);
      layoutIdsByTag.put("layout/item_subsidy_product_0", R.layout.item_subsidy_product);
      layoutIdsByTag.put("layout/item_text_red_0", R.layout.item_text_red);
      layoutIdsByTag.put("layout/item_time_text_data_0", R.layout.item_time_text_data);
      layoutIdsByTag.put("layout/item_track_map_view_0", R.layout.item_track_map_view);
      layoutIdsByTag.put("layout/item_vip_list_0", R.layout.item_vip_list);
      layoutIdsByTag.put("layout/item_yuncai_category_0", R.layout.item_yuncai_category);
      layoutIdsByTag.put("layout/item_yuncai_category_item_0", R.layout.item_yuncai_category_item);
      layoutIdsByTag.put("layout/item_yuncai_distribution_statistics_0", R.layout.item_yuncai_distribution_statistics);
      layoutIdsByTag.put("layout/item_yuncai_order_record_0", R.layout.item_yuncai_order_record);
      layoutIdsByTag.put("layout/layout_header_0", R.layout.layout_header);
      layoutIdsByTag.put("layout/layout_order_confirm_delivery_method_0", R.layout.layout_order_confirm_delivery_method);
      layoutIdsByTag.put("layout/layout_order_detail_address_0", R.layout.layout_order_detail_address);
      layoutIdsByTag.put("layout/layout_order_detail_aftersale_0", R.layout.layout_order_detail_aftersale);
      layoutIdsByTag.put("layout/layout_order_detail_date_0", R.layout.layout_order_detail_date);
      layoutIdsByTag.put("layout/layout_order_detail_logistics_0", R.layout.layout_order_detail_logistics);
      layoutIdsByTag.put("layout/layout_order_detail_pick_up_detail_0", R.layout.layout_order_detail_pick_up_detail);
      layoutIdsByTag.put("layout/layout_order_detail_pick_up_qrcode_0", R.layout.layout_order_detail_pick_up_qrcode);
      layoutIdsByTag.put("layout/layout_order_detail_pick_up_shop_detail_0", R.layout.layout_order_detail_pick_up_shop_detail);
      layoutIdsByTag.put("layout/layout_order_detail_pick_up_status_0", R.layout.layout_order_detail_pick_up_status);
      layoutIdsByTag.put("layout/layout_order_detail_pick_up_status_detail_0", R.layout.layout_order_detail_pick_up_status_detail);
      layoutIdsByTag.put("layout/layout_order_detail_pick_up_use_tip_0", R.layout.layout_order_detail_pick_up_use_tip);
      layoutIdsByTag.put("layout/layout_order_detail_price_0", R.layout.layout_order_detail_price);
      layoutIdsByTag.put("layout/layout_order_detail_product_0", R.layout.layout_order_detail_product);
      layoutIdsByTag.put("layout/layout_order_detail_product_pickup_0", R.layout.layout_order_detail_product_pickup);
      layoutIdsByTag.put("layout/layout_order_detail_refund_0", R.layout.layout_order_detail_refund);
      layoutIdsByTag.put("layout/layout_order_detail_return_address_0", R.layout.layout_order_detail_return_address);
      layoutIdsByTag.put("layout/layout_order_detail_return_logistics_0", R.layout.layout_order_detail_return_logistics);
      layoutIdsByTag.put("layout/layout_order_detail_return_state_0", R.layout.layout_order_detail_return_state);
      layoutIdsByTag.put("layout/layout_order_detail_service_0", R.layout.layout_order_detail_service);
      layoutIdsByTag.put("layout/layout_order_detail_signer_0", R.layout.layout_order_detail_signer);
      layoutIdsByTag.put("layout/layout_order_logistics_track_0", R.layout.layout_order_logistics_track);
      layoutIdsByTag.put("layout/layout_order_logistics_track_nu_0", R.layout.layout_order_logistics_track_nu);
      layoutIdsByTag.put("layout/layout_title_bar_view_0", R.layout.layout_title_bar_view);
      layoutIdsByTag.put("layout/tab_city_and_map_picker_view_0", R.layout.tab_city_and_map_picker_view);
      layoutIdsByTag.put("layout/tab_message_number_0", R.layout.tab_message_number);
      layoutIdsByTag.put("layout/tab_news_mine_subsidy_text_0", R.layout.tab_news_mine_subsidy_text);
      layoutIdsByTag.put("layout/tab_order_detail_view_0", R.layout.tab_order_detail_view);
      layoutIdsByTag.put("layout/view_common_double_type_tab_0", R.layout.view_common_double_type_tab);
      layoutIdsByTag.put("layout/view_net_error_0", R.layout.view_net_error);
      layoutIdsByTag.put("layout/view_number_stepper_0", R.layout.view_number_stepper);
      layoutIdsByTag.put("layout/view_search_empty_0", R.layout.view_search_empty);
      // Entries are listed in alphabetical order of the resource name, which makes a missing or
      // duplicated name easy to spot. HashMap ignores insertion order, so where a line sits has no
      // effect on lookups. A new layout needs one line here, and the capacity above matters only
      // once the count passes 384.
      layoutIdsByTag.put("layout/view_search_empty_new_0", R.layout.view_search_empty_new);
    }
  }

  /**
   * This holder is for the id-to-name table, and like the layout holder it is initialized on first
   * use. SparseArray keeps its int keys in a plain int array, so no Integer boxing happens on put
   * or get.
   */
  public static class BindingVariableNames {
    /**
     * The capacity of 46 matches ids 0 through 45 below, so the backing arrays never grow during
     * initialization. Adding a variable means adding the next id and raising this number to keep
     * that true.
     */
    public static final SparseArray<String> variableNamesById = new SparseArray<String>(46);

    static {
      // Ids run from 0 with no gaps and follow alphabetical order of the names. "_all" comes first
      // because the underscore sorts before lowercase letters. Each put uses a key larger than any
      // already present, so SparseArray's binary search lands at the end of its sorted arrays and
      // no elements shift. Asking for an id that is not listed returns null.
      variableNamesById.put(0, "_all");
      variableNamesById.put(1, "adapter");
      variableNamesById.put(2, "balancePaymentNumber");
      variableNamesById.put(3, "balancePaymentState");
      variableNamesById.put(4, "bgImage");
      variableNamesById.put(5, "bottomAdapter");
      variableNamesById.put(6, "click");
      variableNamesById.put(7, "content");
      variableNamesById.put(8, "contentAdapter");
      variableNamesById.put(9, "data");
      variableNamesById.put(10, "deliverData");
      variableNamesById.put(11, "depositNumber");
      variableNamesById.put(12, "depositState");
      variableNamesById.put(13, "inquireIntegral");
      variableNamesById.put(14, "integralData");
      variableNamesById.put(15, "isExpanded");
      variableNamesById.put(16, "isHavaData");
      variableNamesById.put(17, "isManageMode");
      variableNamesById.put(18, "isPreSale");
      variableNamesById.put(19, "isShow");
      variableNamesById.put(20, "isShowBalancePayment");
      variableNamesById.put(21, "isShowDeposit");
      variableNamesById.put(22, "item");
      variableNamesById.put(23, "itemCall");
      variableNamesById.put(24, "listAdapter");
      variableNamesById.put(25, "mCardRecordInfo");
      variableNamesById.put(26, "mMemberInfoBean");
      variableNamesById.put(27, "noDataTextImage");
      variableNamesById.put(28, "payAdapter");
      variableNamesById.put(29, "position");
      variableNamesById.put(30, "presenter");
      variableNamesById.put(31, "promotionBean");
      variableNamesById.put(32, "promotionKaiKeBean");
      variableNamesById.put(33, "recommendAdapter");
      variableNamesById.put(34, "rotation");
      variableNamesById.put(35, "state");
      variableNamesById.put(36, "state4");
      variableNamesById.put(37, "timeContent");
      variableNamesById.put(38, "timeTitle");
      variableNamesById.put(39, "title");
      variableNamesById.put(40, "topAdapter");
      variableNamesById.put(41, "typeTitle");
      variableNamesById.put(42, "viewModel");
      variableNamesById.put(43, "vipListAdapter");
      variableNamesById.put(44, "vm");
      // Ids follow name order, so keeping that order for a new name that sorts in the middle would
      // shift every later id up by one. Any id held elsewhere for one of those later names would
      // then resolve to a different name. Appending the new name as id 46 keeps existing ids
      // stable.
      variableNamesById.put(45, "willKey");
    }
  }
}
