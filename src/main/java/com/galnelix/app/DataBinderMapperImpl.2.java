package com.galnelix.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galnelix.app.databinding.ActivityWithdrawCardPhotoBindingImpl;
import com.galnelix.app.databinding.ActivityWithdrawDetailBindingImpl;
import com.galnelix.app.databinding.ActivityWithdrawHistoryBindingImpl;
import com.galnelix.app.databinding.ActivityWithdrawPersonInfoBindingImpl;
import com.galnelix.app.databinding.ActivityYunCaiAddCustomerBindingImpl;
import com.galnelix.app.databinding.ActivityYunCaiAddCustomerRecordBindingImpl;
import com.galnelix.app.databinding.ActivityYunCaiDistributionStatisticsBindingImpl;
import com.galnelix.app.databinding.ActivityYunCaiNoVipBindingImpl;
import com.galnelix.app.databinding.ActivityYunCaiOrderRecordBindingImpl;
import com.galnelix.app.databinding.ActivityYunCaiVipNewBindingImpl;
import com.galnelix.app.databinding.CustomFilterPopupBindingImpl;
import com.galnelix.app.databinding.CutomsMarkerLayoutBindingImpl;
import com.galnelix.app.databinding.DialogAboutMergeRefundBindingImpl;
import com.galnelix.app.databinding.DialogActivityReceiveBindingImpl;
import com.galnelix.app.databinding.DialogAddCartRecommBindingImpl;
import com.galnelix.app.databinding.DialogAddressBindingImpl;
import com.galnelix.app.databinding.DialogAddresseeBindingImpl;
import com.galnelix.app.databinding.DialogAfterSaleBindingImpl;
import com.galnelix.app.databinding.DialogAftersaleExchangeBindingImpl;
import com.galnelix.app.databinding.DialogBindPhoneBindingImpl;
import com.galnelix.app.databinding.DialogBlockPuzzleBindingImpl;
import com.galnelix.app.databinding.DialogBlockPuzzleV2BindingImpl;
import com.galnelix.app.databinding.DialogCenterBindingImpl;
import com.galnelix.app.databinding.DialogCenterOfflineBindingImpl;
import com.galnelix.app.databinding.DialogCenterTipsBindingImpl;
import com.galnelix.app.databinding.DialogChangeCartNumBindingImpl;
import com.galnelix.app.databinding.DialogChangePhoneBindingImpl;
import com.galnelix.app.databinding.DialogChoosePayBindingImpl;
import com.galnelix.app.databinding.DialogChooseTimeBindingImpl;
import com.galnelix.app.databinding.DialogCommodityListBindingImpl;
import com.galnelix.app.databinding.DialogCommonTipBindingImpl;
import com.galnelix.app.databinding.DialogConfirmReturnBindingImpl;
import com.galnelix.app.databinding.DialogDeliveryAddressNewBindingImpl;
import com.galnelix.app.databinding.DialogEditAmountBindingImpl;
import com.galnelix.app.databinding.DialogEditUsernameBindingImpl;
import com.galnelix.app.databinding.DialogFlashVerificationBindingImpl;
import com.galnelix.app.databinding.DialogHaveVipBindingImpl;
import com.galnelix.app.databinding.DialogLoginTypeBindingImpl;
import com.galnelix.app.databinding.DialogLogoutBindingImpl;
import com.galnelix.app.databinding.DialogLogoutConfirmBindingImpl;
import com.galnelix.app.databinding.DialogMessageToastBindingImpl;
import com.galnelix.app.databinding.DialogOrderBillBindingImpl;
import com.galnelix.app.databinding.DialogOrderProductListBindingImpl;
import com.galnelix.app.databinding.DialogOrderRemarkBindingImpl;
import com.galnelix.app.databinding.DialogOrderSubsidyBindingImpl;
import com.galnelix.app.databinding.DialogPasteAddressBindingImpl;
import com.galnelix.app.databinding.DialogPhotoBindingImpl;
import com.galnelix.app.databinding.DialogPopupDeliveryTimePickerBindingImpl;
import com.galnelix.app.databinding.DialogPreSaleOrdersBindingImpl;
import com.galnelix.app.databinding.DialogPrepareOrderInfoBindingImpl;

/**
 * Maps data binding layout ids to their generated binding classes, here covering ids 51 through
 * 100. Each id is paired with exactly one layout tag and one binding class. Adding a layout means
 * adding a case whose number, tag string, class and error text all name the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one root view. Ids 51 to 100 either return a new binding or throw; any
   * other id returns null. The tag is the one read from the inflated root view and must match the
   * id's layout exactly.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch runs on the index passed in, not on a resource id. Case numbers are contiguous
    // from 51 to 100, and a duplicate number would not compile, so two layouts cannot share an
    // index.
    switch(localizedLayoutId)  {
      // The first case in this range is 51. Ids 0 to 50 are not matched by any case and return
      // null.
      case  51: {
        // The literal sits on the left of equals, so a null tag never throws NullPointerException.
        // It compares false and falls through to the IllegalArgumentException, whose message then
        // reads "Received: null".
        if ("layout/activity_withdraw_card_photo_0".equals(tag)) {
          return new ActivityWithdrawCardPhotoBindingImpl(component, view);
        }
        // A matching id with a mismatched tag is treated as a hard error instead of returning
        // null, so the wrong binding class is never built for a view. The message repeats the
        // layout name, so the name in the text and in the tag string have to change together.
        throw new IllegalArgumentException("The tag for activity_withdraw_card_photo is invalid. Received: " + tag);
      }
      case  52: {
        // Every tag follows the form "layout/<name>_0". For example, case 52 accepts only
        // "layout/activity_withdraw_detail_0", and any other string, including one with a
        // different suffix, is rejected.
        if ("layout/activity_withdraw_detail_0".equals(tag)) {
          return new ActivityWithdrawDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_withdraw_history_0".equals(tag)) {
          return new ActivityWithdrawHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_history is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_withdraw_person_info_0".equals(tag)) {
          return new ActivityWithdrawPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_person_info is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_yun_cai_add_customer_0".equals(tag)) {
          return new ActivityYunCaiAddCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yun_cai_add_customer is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_yun_cai_add_customer_record_0".equals(tag)) {
          return new ActivityYunCaiAddCustomerRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yun_cai_add_customer_record is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_yun_cai_distribution_statistics_0".equals(tag)) {
          return new ActivityYunCaiDistributionStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yun_cai_distribution_statistics is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_yun_cai_no_vip_0".equals(tag)) {
          return new ActivityYunCaiNoVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yun_cai_no_vip is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_yun_cai_order_record_0".equals(tag)) {
          return new ActivityYunCaiOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yun_cai_order_record is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_yun_cai_vip_new_0".equals(tag)) {
          return new ActivityYunCaiVipNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yun_cai_vip_new is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/custom_filter_popup_0".equals(tag)) {
          return new CustomFilterPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_filter_popup is invalid. Received: " + tag);
      }
      case  62: {
        // The tag must spell the layout name exactly as the layout resource is named, since it is
        // an exact string match. Changing the spelling here alone makes every inflation of this
        // layout throw.
        if ("layout/cutoms_marker_layout_0".equals(tag)) {
          return new CutomsMarkerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cutoms_marker_layout is invalid. Received: " + tag);
      }
      case  63: {
        // Each branch returns a freshly constructed binding for the given view, with the component
        // passed through unchanged. Nothing here caches or reuses a previous binding for the same
        // view.
        if ("layout/dialog_about_merge_refund_0".equals(tag)) {
          return new DialogAboutMergeRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_about_merge_refund is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/dialog_activity_receive_0".equals(tag)) {
          return new DialogActivityReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_receive is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/dialog_add_cart_recomm_0".equals(tag)) {
          return new DialogAddCartRecommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_cart_recomm is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/dialog_address_0".equals(tag)) {
          return new DialogAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/dialog_addressee_0".equals(tag)) {
          return new DialogAddresseeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_addressee is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/dialog_after_sale_0".equals(tag)) {
          return new DialogAfterSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_after_sale is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/dialog_aftersale_exchange_0".equals(tag)) {
          return new DialogAftersaleExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_aftersale_exchange is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/dialog_bind_phone_0".equals(tag)) {
          return new DialogBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/dialog_block_puzzle_0".equals(tag)) {
          return new DialogBlockPuzzleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_block_puzzle is invalid. Received: " + tag);
      }
      case  72: {
        // This is a separate layout with its own case and class, so both dialog_block_puzzle and
        // dialog_block_puzzle_v2 resolve independently. The tags differ only by the suffix, and
        // swapping them would build the wrong binding class.
        if ("layout/dialog_block_puzzle_v2_0".equals(tag)) {
          return new DialogBlockPuzzleV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_block_puzzle_v2 is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/dialog_center_0".equals(tag)) {
          return new DialogCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/dialog_center_offline_0".equals(tag)) {
          return new DialogCenterOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center_offline is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/dialog_center_tips_0".equals(tag)) {
          return new DialogCenterTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center_tips is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/dialog_change_cart_num_0".equals(tag)) {
          return new DialogChangeCartNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_cart_num is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/dialog_change_phone_0".equals(tag)) {
          return new DialogChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_phone is invalid. Received: " + tag);
      }
      case  78: {
        // The case number, tag and class are independent literals. Renumbering one case without
        // updating its counterpart elsewhere pairs the id with the wrong layout, and the tag check
        // then throws.
        if ("layout/dialog_choose_pay_0".equals(tag)) {
          return new DialogChoosePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_pay is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/dialog_choose_time_0".equals(tag)) {
          return new DialogChooseTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_time is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/dialog_commodity_list_0".equals(tag)) {
          return new DialogCommodityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commodity_list is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/dialog_common_tip_0".equals(tag)) {
          return new DialogCommonTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tip is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/dialog_confirm_return_0".equals(tag)) {
          return new DialogConfirmReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_return is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/dialog_delivery_address_new_0".equals(tag)) {
          return new DialogDeliveryAddressNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delivery_address_new is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/dialog_edit_amount_0".equals(tag)) {
          return new DialogEditAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_amount is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/dialog_edit_username_0".equals(tag)) {
          return new DialogEditUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_username is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/dialog_flash_verification_0".equals(tag)) {
          return new DialogFlashVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flash_verification is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/dialog_have_vip_0".equals(tag)) {
          return new DialogHaveVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_have_vip is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/dialog_login_type_0".equals(tag)) {
          return new DialogLoginTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_type is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/dialog_logout_confirm_0".equals(tag)) {
          return new DialogLogoutConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout_confirm is invalid. Received: " + tag);
      }
      case  91: {
        // The tag check depends only on the string, not on the view's type. A view whose tag is
        // correct is bound even if its contents differ, and any failure then surfaces inside the
        // binding constructor, not here.
        if ("layout/dialog_message_toast_0".equals(tag)) {
          return new DialogMessageToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_toast is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/dialog_order_bill_0".equals(tag)) {
          return new DialogOrderBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_bill is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/dialog_order_product_list_0".equals(tag)) {
          return new DialogOrderProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_product_list is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/dialog_order_remark_0".equals(tag)) {
          return new DialogOrderRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_remark is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/dialog_order_subsidy_0".equals(tag)) {
          return new DialogOrderSubsidyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_subsidy is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/dialog_paste_address_0".equals(tag)) {
          return new DialogPasteAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_paste_address is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/dialog_photo_0".equals(tag)) {
          return new DialogPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/dialog_popup_delivery_time_picker_0".equals(tag)) {
          return new DialogPopupDeliveryTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_delivery_time_picker is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/dialog_pre_sale_orders_0".equals(tag)) {
          return new DialogPreSaleOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pre_sale_orders is invalid. Received: " + tag);
      }
      case  100: {
        // This is the last case in this range. Id 101 or higher is not handled here and returns
        // null at the end of the method.
        if ("layout/dialog_prepare_order_info_0".equals(tag)) {
          return new DialogPrepareOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prepare_order_info is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100. Null means no binding was made for that id here; it
    // is not an error, unlike a known id with the wrong tag.
    return null;
  }

}
