package com.galnelix.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.databinding.ActivityBalanceWithdrawBindingImpl;
import com.galnelix.app.databinding.ActivityCityAndMapPickerBindingImpl;
import com.galnelix.app.databinding.ActivityCollectShopBindingImpl;
import com.galnelix.app.databinding.ActivityCommonFragmentBindingImpl;
import com.galnelix.app.databinding.ActivityConfirmAssetBindingImpl;
import com.galnelix.app.databinding.ActivityDeliveryAddressNewBindingImpl;
import com.galnelix.app.databinding.ActivityDistributionCancelAccountBindingImpl;
import com.galnelix.app.databinding.ActivityDistributionCancelApplyBindingImpl;
import com.galnelix.app.databinding.ActivityDistributionCancelLoginReminderBindingImpl;
import com.galnelix.app.databinding.ActivityEditAddressNewBindingImpl;
import com.galnelix.app.databinding.ActivityExpertApplyBindingImpl;
import com.galnelix.app.databinding.ActivityExpertVideoUploadBindingImpl;
import com.galnelix.app.databinding.ActivityFaceCertificationBindingImpl;
import com.galnelix.app.databinding.ActivityJpushLogBindingImpl;
import com.galnelix.app.databinding.ActivityLocalLifeBindingImpl;
import com.galnelix.app.databinding.ActivityLogisticsBindingImpl;
import com.galnelix.app.databinding.ActivityMainBindingImpl;
import com.galnelix.app.databinding.ActivityMessageDetailBindingImpl;
import com.galnelix.app.databinding.ActivityMyIntegralBindingImpl;
import com.galnelix.app.databinding.ActivityMyIntegralDetailsBindingImpl;
import com.galnelix.app.databinding.ActivityNewMessageBindingImpl;
import com.galnelix.app.databinding.ActivityOpenCardBindingImpl;
import com.galnelix.app.databinding.ActivityOrderDetailBindingImpl;
import com.galnelix.app.databinding.ActivityOrderDetailUpdateAddressBindingImpl;
import com.galnelix.app.databinding.ActivityOrderListNewBindingImpl;
import com.galnelix.app.databinding.ActivityPaySuccessBindingImpl;
import com.galnelix.app.databinding.ActivityPicturePreviewBindingImpl;
import com.galnelix.app.databinding.ActivityPlvPushLiveBindingImpl;
import com.galnelix.app.databinding.ActivityPlvliveListBindingImpl;
import com.galnelix.app.databinding.ActivityPreSaleDetailBindingImpl;
import com.galnelix.app.databinding.ActivityPreSalePayBindingImpl;
import com.galnelix.app.databinding.ActivityPrepareOrderInfoBindingImpl;
import com.galnelix.app.databinding.ActivityProductDetailReconstructionBindingImpl;
import com.galnelix.app.databinding.ActivityRecycleAddressBindingImpl;
import com.galnelix.app.databinding.ActivityReplyProductBindingImpl;
import com.galnelix.app.databinding.ActivityRetailStoreMyCodeNewBindingImpl;
import com.galnelix.app.databinding.ActivityRetailStoreMyUserBindingImpl;
import com.galnelix.app.databinding.ActivityRongguanghuiBindingImpl;
import com.galnelix.app.databinding.ActivityScanCodeNewBindingImpl;
import com.galnelix.app.databinding.ActivityScanConfirmComposeBindingImpl;
import com.galnelix.app.databinding.ActivitySearchKtBindingImpl;
import com.galnelix.app.databinding.ActivitySearchNewBindingImpl;
import com.galnelix.app.databinding.ActivitySpecialSubsidiesBindingImpl;
import com.galnelix.app.databinding.ActivitySpecialSubsidiesDetailBindingImpl;
import com.galnelix.app.databinding.ActivitySpecialSubsidiesOtherBindingImpl;
import com.galnelix.app.databinding.ActivitySplashBindingImpl;
import com.galnelix.app.databinding.ActivityStoreMapBindingImpl;
import com.galnelix.app.databinding.ActivitySubsidyReviewBindingImpl;
import com.galnelix.app.databinding.ActivityVideoCoverBindingImpl;
import com.galnelix.app.databinding.ActivityVideoPreviewBindingImpl;

/**
 * Maps an internal layout number to the generated binding class for that layout. Each number from
 * 1 to 50 stands for exactly one layout, and the tag the view carries must name that same layout.
 * Every case keeps this pairing of number, tag string and binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds a view binding for a layout, choosing the binding implementation by layout id
  // and checking the tag supplied with the view.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId picks the layout and the tag confirms it. The case numbers here must stay in step
    // with whatever supplies internalId. If layouts are added or removed and the numbers shift, a
    // view is routed to a case whose tag no longer matches, and the call throws instead of
    // binding.
    switch(internalId) {
        // Every case ends in either a return or a throw, so no case falls through into the next
        // one. The braces keep each case's scope separate even though none of them declares
        // locals.
        case  1: {
          // The literal is the receiver of equals, so a null tag compares false and reaches the
          // throw below rather than raising a NullPointerException. The match is exact: the
          // "layout/" prefix and the "_0" suffix must both be present, and case matters.
          if ("layout/activity_balance_withdraw_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached in this class.
            // Calling twice for the same view therefore yields two separate bindings. The
            // component and view are passed to the constructor as received.
            return new ActivityBalanceWithdrawBindingImpl(component, view);
          }
          // A known id with a wrong or missing tag is a hard error rather than a null result. This
          // lets the caller tell a mismatch apart from an id this method does not handle. The
          // message echoes the received tag, which prints as "null" when no tag was set.
          throw new IllegalArgumentException("The tag for activity_balance_withdraw is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_city_and_map_picker_0".equals(tag)) {
            return new ActivityCityAndMapPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_and_map_picker is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_collect_shop_0".equals(tag)) {
            return new ActivityCollectShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_shop is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_common_fragment_0".equals(tag)) {
            return new ActivityCommonFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_confirm_asset_0".equals(tag)) {
            return new ActivityConfirmAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_asset is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_delivery_address_new_0".equals(tag)) {
            return new ActivityDeliveryAddressNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_address_new is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_distribution_cancel_account_0".equals(tag)) {
            return new ActivityDistributionCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribution_cancel_account is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_distribution_cancel_apply_0".equals(tag)) {
            return new ActivityDistributionCancelApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribution_cancel_apply is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_distribution_cancel_login_reminder_0".equals(tag)) {
            return new ActivityDistributionCancelLoginReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribution_cancel_login_reminder is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_edit_address_new_0".equals(tag)) {
            return new ActivityEditAddressNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address_new is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_expert_apply_0".equals(tag)) {
            return new ActivityExpertApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_apply is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_expert_video_upload_0".equals(tag)) {
            return new ActivityExpertVideoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_video_upload is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_face_certification_0".equals(tag)) {
            return new ActivityFaceCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_certification is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_jpush_log_0".equals(tag)) {
            return new ActivityJpushLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jpush_log is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_local_life_0".equals(tag)) {
            return new ActivityLocalLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_life is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_logistics_0".equals(tag)) {
            return new ActivityLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_my_integral_0".equals(tag)) {
            return new ActivityMyIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_integral is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_my_integral_details_0".equals(tag)) {
            return new ActivityMyIntegralDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_integral_details is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_new_message_0".equals(tag)) {
            return new ActivityNewMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_message is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_open_card_0".equals(tag)) {
            return new ActivityOpenCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_card is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_order_detail_update_address_0".equals(tag)) {
            return new ActivityOrderDetailUpdateAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_update_address is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_order_list_new_0".equals(tag)) {
            return new ActivityOrderListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list_new is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_picture_preview_0".equals(tag)) {
            return new ActivityPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_preview is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_plv_push_live_0".equals(tag)) {
            return new ActivityPlvPushLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plv_push_live is invalid. Received: " + tag);
        }
        // Exact equality keeps this layout apart from the similarly named activity_plv_push_live
        // in case 28. A tag for one of them never matches the other.
        case  29: {
          if ("layout/activity_plvlive_list_0".equals(tag)) {
            return new ActivityPlvliveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plvlive_list is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_pre_sale_detail_0".equals(tag)) {
            return new ActivityPreSaleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_sale_detail is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_pre_sale_pay_0".equals(tag)) {
            return new ActivityPreSalePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_sale_pay is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_prepare_order_info_0".equals(tag)) {
            return new ActivityPrepareOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prepare_order_info is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_product_detail_reconstruction_0".equals(tag)) {
            return new ActivityProductDetailReconstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail_reconstruction is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_recycle_address_0".equals(tag)) {
            return new ActivityRecycleAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycle_address is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_reply_product_0".equals(tag)) {
            return new ActivityReplyProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply_product is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_retail_store_my_code_new_0".equals(tag)) {
            return new ActivityRetailStoreMyCodeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retail_store_my_code_new is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_retail_store_my_user_0".equals(tag)) {
            return new ActivityRetailStoreMyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retail_store_my_user is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_rongguanghui_0".equals(tag)) {
            return new ActivityRongguanghuiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rongguanghui is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_scan_code_new_0".equals(tag)) {
            return new ActivityScanCodeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_code_new is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_scan_confirm_compose_0".equals(tag)) {
            return new ActivityScanConfirmComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_confirm_compose is invalid. Received: " + tag);
        }
        // activity_search_kt and activity_search_new in case 42 are separate layouts with separate
        // binding classes. Each needs its own case and its own tag.
        case  41: {
          if ("layout/activity_search_kt_0".equals(tag)) {
            return new ActivitySearchKtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_kt is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_search_new_0".equals(tag)) {
            return new ActivitySearchNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_new is invalid. Received: " + tag);
        }
        // Cases 43 to 45 share the activity_special_subsidies prefix. The check is equals, not a
        // prefix test, so "layout/activity_special_subsidies_0" matches only this case. The detail
        // and other variants match only their own exact tags.
        case  43: {
          if ("layout/activity_special_subsidies_0".equals(tag)) {
            return new ActivitySpecialSubsidiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_subsidies is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_special_subsidies_detail_0".equals(tag)) {
            return new ActivitySpecialSubsidiesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_subsidies_detail is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_special_subsidies_other_0".equals(tag)) {
            return new ActivitySpecialSubsidiesOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_subsidies_other is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_store_map_0".equals(tag)) {
            return new ActivityStoreMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_map is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_subsidy_review_0".equals(tag)) {
            return new ActivitySubsidyReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subsidy_review is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_video_cover_0".equals(tag)) {
            return new ActivityVideoCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_cover is invalid. Received: " + tag);
        }
        // This is the highest id handled here. A layout added after it needs a new case with its
        // number and its exact tag, plus an import of its binding class, and all three must agree.
        case  50: {
          if ("layout/activity_video_preview_0".equals(tag)) {
            return new ActivityVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId falls outside 1 to 50, including 0 and negative values. Unlike
    // a tag mismatch, an unknown id yields null rather than an exception, so callers must check
    // the result before using it.
    return null;
  }

}
