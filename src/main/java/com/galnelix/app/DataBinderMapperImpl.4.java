package com.galnelix.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galnelix.app.databinding.ItemAllowanceRecommendationStateKtBindingImpl;
import com.galnelix.app.databinding.ItemAllowanceSearchCouponKtBindingImpl;
import com.galnelix.app.databinding.ItemAllowanceTopKtBindingImpl;
import com.galnelix.app.databinding.ItemBannerViewBindingImpl;
import com.galnelix.app.databinding.ItemBuyAreaBindingImpl;
import com.galnelix.app.databinding.ItemCancelReasonBindingImpl;
import com.galnelix.app.databinding.ItemChoosePhotoLayoutBindingImpl;
import com.galnelix.app.databinding.ItemCityChooseViewBindingImpl;
import com.galnelix.app.databinding.ItemCityPickerCityBindingImpl;
import com.galnelix.app.databinding.ItemCityPickerHotCityListBindingImpl;
import com.galnelix.app.databinding.ItemCityPickerSelCityBindingImpl;
import com.galnelix.app.databinding.ItemCityPickerViewBindingImpl;
import com.galnelix.app.databinding.ItemCommodityDataBindingImpl;
import com.galnelix.app.databinding.ItemCouponSubsidyViewBindingImpl;
import com.galnelix.app.databinding.ItemDeliveryAddressViewNewBindingImpl;
import com.galnelix.app.databinding.ItemDeliveryTimeViewBindingImpl;
import com.galnelix.app.databinding.ItemDialogAddresseeBindingImpl;
import com.galnelix.app.databinding.ItemDialogPasteAddressBindingImpl;
import com.galnelix.app.databinding.ItemDialogStoreAddressBindingImpl;
import com.galnelix.app.databinding.ItemDistributionCentersBottomBindingImpl;
import com.galnelix.app.databinding.ItemFramesLayoutBindingImpl;
import com.galnelix.app.databinding.ItemGreatCommodityDialogBindingImpl;
import com.galnelix.app.databinding.ItemHomeGreatxiaBindingImpl;
import com.galnelix.app.databinding.ItemHomeLocationBindingImpl;
import com.galnelix.app.databinding.ItemHomeYuncaiNewBindingImpl;
import com.galnelix.app.databinding.ItemIntegralBindingImpl;
import com.galnelix.app.databinding.ItemJpushLogBindingImpl;
import com.galnelix.app.databinding.ItemLiveDialogLayoutBindingImpl;
import com.galnelix.app.databinding.ItemLiveListLayout1BindingImpl;
import com.galnelix.app.databinding.ItemLiveMainProductBindingImpl;
import com.galnelix.app.databinding.ItemMainAdNewBindingImpl;
import com.galnelix.app.databinding.ItemMainBannerNewBindingImpl;
import com.galnelix.app.databinding.ItemMainImgAdNewBindingImpl;
import com.galnelix.app.databinding.ItemMainImgNewBindingImpl;
import com.galnelix.app.databinding.ItemMainMenuNewBindingImpl;
import com.galnelix.app.databinding.ItemMainMenuNewChildBindingImpl;
import com.galnelix.app.databinding.ItemMainModuleNewBindingImpl;
import com.galnelix.app.databinding.ItemMainProductNewBindingImpl;
import com.galnelix.app.databinding.ItemMainProductNewVerticalBindingImpl;
import com.galnelix.app.databinding.ItemMapPickerAddressBindingImpl;
import com.galnelix.app.databinding.ItemMenuBarBindingImpl;
import com.galnelix.app.databinding.ItemMessageDetailTwoBindingImpl;
import com.galnelix.app.databinding.ItemMessageNewBindingImpl;
import com.galnelix.app.databinding.ItemMineInvoiceBindingImpl;
import com.galnelix.app.databinding.ItemMineInvoiceTitleBindingImpl;
import com.galnelix.app.databinding.ItemMineKtTopBindingImpl;
import com.galnelix.app.databinding.ItemMineTopBindingImpl;
import com.galnelix.app.databinding.ItemMultiOrderViewBindingImpl;
import com.galnelix.app.databinding.ItemNewTitleBindingImpl;
import com.galnelix.app.databinding.ItemOrderBillViewBindingImpl;

/**
 * Extends the androidx DataBinderMapper, so each method here must hand back a binding whose class
 * matches both the layout id and the tag of the view it is given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Turns a layout id in the item range 151-200 into its generated binding,
  // checking the view's tag first.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next. An
    // id outside 151-200 matches no case and reaches the null return at the end.
    switch(internalId) {
      case  151: {
        // The literal is the receiver of equals, so a null or non-String tag compares false and
        // lands in the throw below instead of raising a NullPointerException. The match is exact:
        // the "layout/" prefix, the name and the "_0" suffix must all agree, and any other tag for
        // this id is rejected.
        if ("layout/item_allowance_recommendation_state_kt_0".equals(tag)) {
          return new ItemAllowanceRecommendationStateKtBindingImpl(component, view);
        }
        // A known id with a wrong tag means the view does not belong to this layout. Throwing
        // keeps that apart from an unknown id, which returns null. The message appends the tag as
        // received, so a null tag reads as "Received: null".
        throw new IllegalArgumentException("The tag for item_allowance_recommendation_state_kt is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_allowance_search_coupon_kt_0".equals(tag)) {
          return new ItemAllowanceSearchCouponKtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allowance_search_coupon_kt is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_allowance_top_kt_0".equals(tag)) {
          return new ItemAllowanceTopKtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allowance_top_kt is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_banner_view_0".equals(tag)) {
          return new ItemBannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_view is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_buy_area_0".equals(tag)) {
          return new ItemBuyAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_area is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_cancel_reason_0".equals(tag)) {
          return new ItemCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_choose_photo_layout_0".equals(tag)) {
          return new ItemChoosePhotoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_photo_layout is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_city_choose_view_0".equals(tag)) {
          return new ItemCityChooseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_choose_view is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_city_picker_city_0".equals(tag)) {
          return new ItemCityPickerCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_picker_city is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_city_picker_hot_city_list_0".equals(tag)) {
          return new ItemCityPickerHotCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_picker_hot_city_list is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_city_picker_sel_city_0".equals(tag)) {
          return new ItemCityPickerSelCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_picker_sel_city is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_city_picker_view_0".equals(tag)) {
          return new ItemCityPickerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_picker_view is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_commodity_data_0".equals(tag)) {
          return new ItemCommodityDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commodity_data is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_coupon_subsidy_view_0".equals(tag)) {
          return new ItemCouponSubsidyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_subsidy_view is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_delivery_address_view_new_0".equals(tag)) {
          return new ItemDeliveryAddressViewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_address_view_new is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_delivery_time_view_0".equals(tag)) {
          return new ItemDeliveryTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_time_view is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_dialog_addressee_0".equals(tag)) {
          return new ItemDialogAddresseeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_addressee is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_dialog_paste_address_0".equals(tag)) {
          return new ItemDialogPasteAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_paste_address is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_dialog_store_address_0".equals(tag)) {
          return new ItemDialogStoreAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_store_address is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_distribution_centers_bottom_0".equals(tag)) {
          return new ItemDistributionCentersBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_distribution_centers_bottom is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_frames_layout_0".equals(tag)) {
          return new ItemFramesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frames_layout is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_great_commodity_dialog_0".equals(tag)) {
          return new ItemGreatCommodityDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_great_commodity_dialog is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_home_greatxia_0".equals(tag)) {
          return new ItemHomeGreatxiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_greatxia is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_home_location_0".equals(tag)) {
          return new ItemHomeLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_location is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_home_yuncai_new_0".equals(tag)) {
          return new ItemHomeYuncaiNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_yuncai_new is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_integral_0".equals(tag)) {
          return new ItemIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_jpush_log_0".equals(tag)) {
          return new ItemJpushLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jpush_log is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_live_dialog_layout_0".equals(tag)) {
          return new ItemLiveDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_dialog_layout is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_live_list_layout1_0".equals(tag)) {
          return new ItemLiveListLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_list_layout1 is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_live_main_product_0".equals(tag)) {
          return new ItemLiveMainProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_main_product is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_main_ad_new_0".equals(tag)) {
          return new ItemMainAdNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_ad_new is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_main_banner_new_0".equals(tag)) {
          return new ItemMainBannerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_banner_new is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_main_img_ad_new_0".equals(tag)) {
          return new ItemMainImgAdNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_img_ad_new is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_main_img_new_0".equals(tag)) {
          return new ItemMainImgNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_img_new is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_main_menu_new_0".equals(tag)) {
          return new ItemMainMenuNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_menu_new is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_main_menu_new_child_0".equals(tag)) {
          return new ItemMainMenuNewChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_menu_new_child is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_main_module_new_0".equals(tag)) {
          return new ItemMainModuleNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_module_new is invalid. Received: " + tag);
      }
      // Ids in this method follow the alphabetical order of the layout names.
      // "item_main_product__new_vertical" takes 188, ahead of "item_main_product_new" at 189,
      // because '_' sorts before 'n'. The double underscore is part of the layout name and must
      // stay in the tag string exactly as written.
      case  188: {
        // This tag keeps the double underscore of its layout name. A tag spelled
        // "item_main_product_new_vertical" with a single underscore would not match and would be
        // rejected.
        if ("layout/item_main_product__new_vertical_0".equals(tag)) {
          return new ItemMainProductNewVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_product__new_vertical is invalid. Received: " + tag);
      }
      case  189: {
        // Shares its prefix with case 188. The tags differ only after "item_main_product_", so
        // each binding class is still reached only through its own id.
        if ("layout/item_main_product_new_0".equals(tag)) {
          return new ItemMainProductNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_product_new is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_map_picker_address_0".equals(tag)) {
          return new ItemMapPickerAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_picker_address is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_menu_bar_0".equals(tag)) {
          return new ItemMenuBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_bar is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_message_detail_two_0".equals(tag)) {
          return new ItemMessageDetailTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_detail_two is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_message_new_0".equals(tag)) {
          return new ItemMessageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_new is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_mine_invoice_0".equals(tag)) {
          return new ItemMineInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_invoice is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_mine_invoice_title_0".equals(tag)) {
          return new ItemMineInvoiceTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_invoice_title is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_mine_kt_top_0".equals(tag)) {
          return new ItemMineKtTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_kt_top is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_mine_top_0".equals(tag)) {
          return new ItemMineTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_top is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_multi_order_view_0".equals(tag)) {
          return new ItemMultiOrderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_order_view is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_new_title_0".equals(tag)) {
          return new ItemNewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_title is invalid. Received: " + tag);
      }
      // 200 is the top of this method's range. An id of 201 or higher matches no case here and
      // goes to the null return.
      case  200: {
        if ("layout/item_order_bill_view_0".equals(tag)) {
          return new ItemOrderBillViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_bill_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case in 151-200. Null here means "not handled by this method",
    // not a tag mismatch, so a caller has to check for null rather than expect an exception.
    return null;
  }
}
