package com.galnelix.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galnelix.app.databinding.DialogPriceBreakdownBindingImpl;
import com.galnelix.app.databinding.DialogProductAllowanceBindingImpl;
import com.galnelix.app.databinding.DialogProductDetailShareBindingImpl;
import com.galnelix.app.databinding.DialogProductFreightBindingImpl;
import com.galnelix.app.databinding.DialogProductGuaranteeBindingImpl;
import com.galnelix.app.databinding.DialogProductGuaranteeItemBindingImpl;
import com.galnelix.app.databinding.DialogProductMenuBindingImpl;
import com.galnelix.app.databinding.DialogProductParameterBindingImpl;
import com.galnelix.app.databinding.DialogProductParameterItemBindingImpl;
import com.galnelix.app.databinding.DialogReceiptTipsBindingImpl;
import com.galnelix.app.databinding.DialogRefundApplyBindingImpl;
import com.galnelix.app.databinding.DialogRegistrationBindingImpl;
import com.galnelix.app.databinding.DialogRequestMergeRefoundBindingImpl;
import com.galnelix.app.databinding.DialogReturnLogisticsBindingImpl;
import com.galnelix.app.databinding.DialogScanAllowanceRealNameBindingImpl;
import com.galnelix.app.databinding.DialogScanAllowanceSuccessBindingImpl;
import com.galnelix.app.databinding.DialogSearchCommodityListBindingImpl;
import com.galnelix.app.databinding.DialogSelfLiftedRecordBindingImpl;
import com.galnelix.app.databinding.DialogSellAreaBindingImpl;
import com.galnelix.app.databinding.DialogShareProductBindingImpl;
import com.galnelix.app.databinding.DialogStoreAddressBindingImpl;
import com.galnelix.app.databinding.DialogTopBindingImpl;
import com.galnelix.app.databinding.DialogTrackMapBindingImpl;
import com.galnelix.app.databinding.DialogUpdateNewBindingImpl;
import com.galnelix.app.databinding.DialogUrlChangeBindingImpl;
import com.galnelix.app.databinding.DialogWithdrawMoreBindingImpl;
import com.galnelix.app.databinding.DialogWithdrawTipBindingImpl;
import com.galnelix.app.databinding.DialogYuncaiCategoryBindingImpl;
import com.galnelix.app.databinding.DialogYuncaiVipApplicationBindingImpl;
import com.galnelix.app.databinding.FragmentCityPickerBindingImpl;
import com.galnelix.app.databinding.FragmentEditAddressNewBindingImpl;
import com.galnelix.app.databinding.FragmentHomeStationBindingImpl;
import com.galnelix.app.databinding.FragmentMapPickerBindingImpl;
import com.galnelix.app.databinding.FragmentMessageNewBindingImpl;
import com.galnelix.app.databinding.FragmentMineInvoiceKtBindingImpl;
import com.galnelix.app.databinding.FragmentMineKtBindingImpl;
import com.galnelix.app.databinding.FragmentOrderDetailBindingImpl;
import com.galnelix.app.databinding.FragmentOrderListBindingImpl;
import com.galnelix.app.databinding.FragmentPrepareOrderInfoBindingImpl;
import com.galnelix.app.databinding.FragmentProductDetailBindingImpl;
import com.galnelix.app.databinding.FragmentSearchMainBindingImpl;
import com.galnelix.app.databinding.FragmentSearchShopBindingImpl;
import com.galnelix.app.databinding.FragmentShopCartBindingImpl;
import com.galnelix.app.databinding.FragmentShopFavoriteBindingImpl;
import com.galnelix.app.databinding.FragmentShopMainBindingImpl;
import com.galnelix.app.databinding.FragmentWebviewNewBindingImpl;
import com.galnelix.app.databinding.ItemAddCustomerRecordBindingImpl;
import com.galnelix.app.databinding.ItemAllowanceGovernmentNewDataBindingBindingImpl;
import com.galnelix.app.databinding.ItemAllowanceGovernmentNewKtBindingImpl;
import com.galnelix.app.databinding.ItemAllowanceNewKtBindingImpl;

/**
 * Maps a layout id, after checking the view's tag, to the binding implementation
 * for each dialog, fragment and item layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for a view whose layout has an internal id from 101 to 150. The id picks
   * the binding class and the tag must name the same layout, so both inputs have to describe one
   * layout. Every call constructs a new binding from the component and view as given, and nothing
   * is cached here. There are three outcomes: a binding when the id and tag agree, an
   * IllegalArgumentException when the id is in range but the tag disagrees, and null when the id
   * is outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case is a fixed triple of id, expected tag string and binding class. Changing one
    // member of a triple without the other two makes this method either throw for views that used
    // to bind or build a binding class meant for a different layout. Ids run consecutively from
    // 101 with no gaps, and no two cases share an id or a tag.
    switch (internalId) {
      // This block is the shape every case below repeats: check the tag, construct on a match,
      // throw otherwise. A case added to this range needs the same shape, an id no other case
      // uses, and a tag and class spelled exactly as the layout name stands.
      case 101: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // instead of causing a NullPointerException; the message then ends with "Received: null".
        // The comparison is exact and case-sensitive, including the "layout/" prefix and the "_0"
        // suffix. For example, "layout/dialog_price_breakdown" or
        // "layout/dialog_price_breakdown_1" is rejected. A tag that is not a String is also
        // rejected, because String.equals returns false for other types.
        if ("layout/dialog_price_breakdown_0".equals(tag)) {
          return new DialogPriceBreakdownBindingImpl(component, view);
        }
        // A known id with a wrong tag is treated as an error, not as an unrecognised layout. It
        // throws instead of returning null, so nothing else gets a chance to handle this view. The
        // message appends the received tag, so a null tag can be told apart from a tag naming
        // another layout.
        throw new IllegalArgumentException("The tag for dialog_price_breakdown is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_product_allowance_0".equals(tag)) {
          return new DialogProductAllowanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_allowance is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dialog_product_detail_share_0".equals(tag)) {
          return new DialogProductDetailShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_detail_share is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dialog_product_freight_0".equals(tag)) {
          return new DialogProductFreightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_freight is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dialog_product_guarantee_0".equals(tag)) {
          return new DialogProductGuaranteeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_guarantee is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/dialog_product_guarantee_item_0".equals(tag)) {
          return new DialogProductGuaranteeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_guarantee_item is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/dialog_product_menu_0".equals(tag)) {
          return new DialogProductMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_menu is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_product_parameter_0".equals(tag)) {
          return new DialogProductParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_parameter is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_product_parameter_item_0".equals(tag)) {
          return new DialogProductParameterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_parameter_item is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_receipt_tips_0".equals(tag)) {
          return new DialogReceiptTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receipt_tips is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_refund_apply_0".equals(tag)) {
          return new DialogRefundApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund_apply is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_registration_0".equals(tag)) {
          return new DialogRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_registration is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_request_merge_refound_0".equals(tag)) {
          return new DialogRequestMergeRefoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_merge_refound is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_return_logistics_0".equals(tag)) {
          return new DialogReturnLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_return_logistics is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_scan_allowance_real_name_0".equals(tag)) {
          return new DialogScanAllowanceRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_allowance_real_name is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_scan_allowance_success_0".equals(tag)) {
          return new DialogScanAllowanceSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_allowance_success is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_search_commodity_list_0".equals(tag)) {
          return new DialogSearchCommodityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_commodity_list is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_self_lifted_record_0".equals(tag)) {
          return new DialogSelfLiftedRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_self_lifted_record is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_sell_area_0".equals(tag)) {
          return new DialogSellAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sell_area is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_share_product_0".equals(tag)) {
          return new DialogShareProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_product is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_store_address_0".equals(tag)) {
          return new DialogStoreAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_address is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/dialog_top_0".equals(tag)) {
          return new DialogTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/dialog_track_map_0".equals(tag)) {
          return new DialogTrackMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_track_map is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/dialog_update_new_0".equals(tag)) {
          return new DialogUpdateNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_new is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/dialog_url_change_0".equals(tag)) {
          return new DialogUrlChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_url_change is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/dialog_withdraw_more_0".equals(tag)) {
          return new DialogWithdrawMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_more is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/dialog_withdraw_tip_0".equals(tag)) {
          return new DialogWithdrawTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_tip is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/dialog_yuncai_category_0".equals(tag)) {
          return new DialogYuncaiCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yuncai_category is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/dialog_yuncai_vip_application_0".equals(tag)) {
          return new DialogYuncaiVipApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yuncai_vip_application is invalid. Received: " + tag);
      }
      // Dialog layouts take ids 101 to 129, fragment layouts start here and run to 146, and item
      // layouts take 147 to 150. Within each group the layouts are in alphabetical order by name.
      case 130: {
        if ("layout/fragment_city_picker_0".equals(tag)) {
          return new FragmentCityPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_picker is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_edit_address_new_0".equals(tag)) {
          return new FragmentEditAddressNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_address_new is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_home_station_0".equals(tag)) {
          return new FragmentHomeStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_station is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_map_picker_0".equals(tag)) {
          return new FragmentMapPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_picker is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_message_new_0".equals(tag)) {
          return new FragmentMessageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_new is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_mine_invoice_kt_0".equals(tag)) {
          return new FragmentMineInvoiceKtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_invoice_kt is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_mine_kt_0".equals(tag)) {
          return new FragmentMineKtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_kt is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_prepare_order_info_0".equals(tag)) {
          return new FragmentPrepareOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prepare_order_info is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_search_main_0".equals(tag)) {
          return new FragmentSearchMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_main is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_search_shop_0".equals(tag)) {
          return new FragmentSearchShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_shop is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_shop_cart_0".equals(tag)) {
          return new FragmentShopCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_cart is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_shop_favorite_0".equals(tag)) {
          return new FragmentShopFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_favorite is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_shop_main_0".equals(tag)) {
          return new FragmentShopMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_main is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_webview_new_0".equals(tag)) {
          return new FragmentWebviewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_new is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_add_customer_record_0".equals(tag)) {
          return new ItemAddCustomerRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_customer_record is invalid. Received: " + tag);
      }
      case 148: {
        // The class name repeats "Binding" because the layout name itself ends in data_binding.
        // Every class in this method is the layout name in camel case followed by "BindingImpl",
        // so renaming a layout means changing its tag literal, its message and its class together.
        if ("layout/item_allowance_government_new_data_binding_0".equals(tag)) {
          return new ItemAllowanceGovernmentNewDataBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allowance_government_new_data_binding is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_allowance_government_new_kt_0".equals(tag)) {
          return new ItemAllowanceGovernmentNewKtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allowance_government_new_kt is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/item_allowance_new_kt_0".equals(tag)) {
          return new ItemAllowanceNewKtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allowance_new_kt is invalid. Received: " + tag);
      }
    }
    // Execution reaches this line only for ids outside 101 to 150, because every case either
    // returns or throws. A null result therefore means only that the id is not in this range,
    // never that a tag failed to match. A caller that uses the result without a null check will
    // fail for such ids.
    return null;
  }

}
