package com.galnelix.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galnelix.app.databinding.ItemOrderCouponInfoBindingImpl;
import com.galnelix.app.databinding.ItemOrderDetailGovernmentUseTipBindingImpl;
import com.galnelix.app.databinding.ItemOrderDetailProductViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderListMultipleProductViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderListProductViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderListViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderMultiSubsidyShopTypeViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderPayWayViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderPriceViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderReplyImgBindingImpl;
import com.galnelix.app.databinding.ItemOrderShopImgViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderShopInfoViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderSingleProductListViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderSingleSubsidyShopTypeViewBindingImpl;
import com.galnelix.app.databinding.ItemOrderSubsidyBindingImpl;
import com.galnelix.app.databinding.ItemOrderSubsidyImgBindingImpl;
import com.galnelix.app.databinding.ItemOrderSubsidyShopViewBindingImpl;
import com.galnelix.app.databinding.ItemParameterViewBindingImpl;
import com.galnelix.app.databinding.ItemPayTypeViewBindingImpl;
import com.galnelix.app.databinding.ItemPicturePreviewBindingImpl;
import com.galnelix.app.databinding.ItemPreSaleMoneyBindingImpl;
import com.galnelix.app.databinding.ItemPreSaleMoneyToastBindingImpl;
import com.galnelix.app.databinding.ItemPreSalePayBindingImpl;
import com.galnelix.app.databinding.ItemPreSalePayMoneyBindingImpl;
import com.galnelix.app.databinding.ItemPreSaleStateBindingImpl;
import com.galnelix.app.databinding.ItemPrepareOrderDeliveryAddressBindingImpl;
import com.galnelix.app.databinding.ItemPrepareOrderOfflineSelfPickupBindingImpl;
import com.galnelix.app.databinding.ItemPrepareOrderShopSnCodeInputBindingImpl;
import com.galnelix.app.databinding.ItemPriceChangeShopInfoBindingImpl;
import com.galnelix.app.databinding.ItemProductBannerImageZoomBindingImpl;
import com.galnelix.app.databinding.ItemProductBannerVideoBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailAllowListBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailBannerViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailCommentListViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailCommentPicViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailCommentViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailConfigSkuViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailConfigViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailInfoSeckillViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailInfoViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailIntroductionViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailMerchantViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailPickupConfigViewBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailRecomm01BindingImpl;
import com.galnelix.app.databinding.ItemProductDetailRecomm01ProductBindingImpl;
import com.galnelix.app.databinding.ItemProductDetailRecomm02BindingImpl;
import com.galnelix.app.databinding.ItemProductDetailRecomm02ProductBindingImpl;
import com.galnelix.app.databinding.ItemProductFeaturesBindingImpl;
import com.galnelix.app.databinding.ItemProductMenuBindingImpl;
import com.galnelix.app.databinding.ItemRecommClassBindingImpl;

/**
 * Maps an inflated layout to its generated binding class. The lookup is keyed by an internal
 * integer id. The view's tag is then checked against the expected layout name before any binding
 * object is built, so a view is never wrapped by a binding meant for a different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Picks the binding implementation for internal layout ids 201 to 250 after checking the
  // view's layout tag; unknown ids yield null.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case body either returns a new binding or throws, so no case falls through into the
    // next. The ids in this block are contiguous and follow the alphabetical order of the layout
    // names, from item_order_coupon_info at 201 to item_recomm_class at 250. If an id points at
    // the wrong case, every tag check for that layout fails and throws.
    switch(internalId) {
      // For example, id 201 with tag "layout/item_order_coupon_info_0" yields an
      // ItemOrderCouponInfoBindingImpl. The same id with tag "layout/item_order_subsidy_0" throws,
      // even though that tag is the valid one for id 215.
      case 201: {
        // The literal sits on the left of equals, so a null tag just fails the check and reaches
        // the throw below instead of raising a NullPointerException. The expected value is
        // "layout/" plus the layout file name plus "_0". Renaming the layout file without updating
        // this string makes every lookup for it throw.
        if ("layout/item_order_coupon_info_0".equals(tag)) {
          return new ItemOrderCouponInfoBindingImpl(component, view);
        }
        // A known id with a mismatched tag is an error, not a null return, because null is kept
        // for ids outside this block. String concatenation renders a missing tag as "null" in the
        // message, which tells a null tag apart from a wrong one.
        throw new IllegalArgumentException("The tag for item_order_coupon_info is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_order_detail_government_use_tip_0".equals(tag)) {
          return new ItemOrderDetailGovernmentUseTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_government_use_tip is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_order_detail_product_view_0".equals(tag)) {
          return new ItemOrderDetailProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_product_view is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_order_list_multiple_product_view_0".equals(tag)) {
          return new ItemOrderListMultipleProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list_multiple_product_view is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_order_list_product_view_0".equals(tag)) {
          return new ItemOrderListProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list_product_view is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_order_list_view_0".equals(tag)) {
          return new ItemOrderListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list_view is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_order_multi_subsidy_shop_type_view_0".equals(tag)) {
          return new ItemOrderMultiSubsidyShopTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_multi_subsidy_shop_type_view is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_order_pay_way_view_0".equals(tag)) {
          return new ItemOrderPayWayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_pay_way_view is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_order_price_view_0".equals(tag)) {
          return new ItemOrderPriceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_price_view is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_order_reply_img_0".equals(tag)) {
          return new ItemOrderReplyImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_reply_img is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_order_shop_img_view_0".equals(tag)) {
          return new ItemOrderShopImgViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_shop_img_view is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_order_shop_info_view_0".equals(tag)) {
          return new ItemOrderShopInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_shop_info_view is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_order_single_product_list_view_0".equals(tag)) {
          return new ItemOrderSingleProductListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_single_product_list_view is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_order_single_subsidy_shop_type_view_0".equals(tag)) {
          return new ItemOrderSingleSubsidyShopTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_single_subsidy_shop_type_view is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_order_subsidy_0".equals(tag)) {
          return new ItemOrderSubsidyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_subsidy is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_order_subsidy_img_0".equals(tag)) {
          return new ItemOrderSubsidyImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_subsidy_img is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_order_subsidy_shop_view_0".equals(tag)) {
          return new ItemOrderSubsidyShopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_subsidy_shop_view is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_parameter_view_0".equals(tag)) {
          return new ItemParameterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parameter_view is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_pay_type_view_0".equals(tag)) {
          return new ItemPayTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_type_view is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_picture_preview_0".equals(tag)) {
          return new ItemPicturePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_preview is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_pre_sale_money_0".equals(tag)) {
          return new ItemPreSaleMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_sale_money is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_pre_sale_money_toast_0".equals(tag)) {
          return new ItemPreSaleMoneyToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_sale_money_toast is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_pre_sale_pay_0".equals(tag)) {
          return new ItemPreSalePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_sale_pay is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_pre_sale_pay_money_0".equals(tag)) {
          return new ItemPreSalePayMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_sale_pay_money is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_pre_sale_state_0".equals(tag)) {
          return new ItemPreSaleStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_sale_state is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_prepare_order_delivery_address_0".equals(tag)) {
          return new ItemPrepareOrderDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prepare_order_delivery_address is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_prepare_order_offline_self_pickup_0".equals(tag)) {
          return new ItemPrepareOrderOfflineSelfPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prepare_order_offline_self_pickup is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_prepare_order_shop_sn_code_input_0".equals(tag)) {
          return new ItemPrepareOrderShopSnCodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prepare_order_shop_sn_code_input is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_price_change_shop_info_0".equals(tag)) {
          return new ItemPriceChangeShopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_change_shop_info is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_product_banner_image_zoom_0".equals(tag)) {
          return new ItemProductBannerImageZoomBindingImpl(component, view);
        }
        // The recomm01 and recomm02 layouts each have a companion "_product" layout with its own
        // id and class. The tags differ only by that suffix, and equals requires the full string,
        // so a product item view is never bound as its container or the reverse.
        throw new IllegalArgumentException("The tag for item_product_banner_image_zoom is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_product_banner_video_0".equals(tag)) {
          return new ItemProductBannerVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_banner_video is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_product_detail_allow_list_0".equals(tag)) {
          return new ItemProductDetailAllowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_allow_list is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_product_detail_banner_view_0".equals(tag)) {
          return new ItemProductDetailBannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_banner_view is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_product_detail_comment_list_view_0".equals(tag)) {
          return new ItemProductDetailCommentListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_comment_list_view is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_product_detail_comment_pic_view_0".equals(tag)) {
          return new ItemProductDetailCommentPicViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_comment_pic_view is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_product_detail_comment_view_0".equals(tag)) {
          return new ItemProductDetailCommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_comment_view is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_product_detail_config_sku_view_0".equals(tag)) {
          return new ItemProductDetailConfigSkuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_config_sku_view is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_product_detail_config_view_0".equals(tag)) {
          return new ItemProductDetailConfigViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_config_view is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_product_detail_info_seckill_view_0".equals(tag)) {
          return new ItemProductDetailInfoSeckillViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_info_seckill_view is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_product_detail_info_view_0".equals(tag)) {
          return new ItemProductDetailInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_info_view is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_product_detail_introduction_view_0".equals(tag)) {
          return new ItemProductDetailIntroductionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_introduction_view is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_product_detail_merchant_view_0".equals(tag)) {
          return new ItemProductDetailMerchantViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_merchant_view is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_product_detail_pickup_config_view_0".equals(tag)) {
          return new ItemProductDetailPickupConfigViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_pickup_config_view is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_product_detail_recomm01_0".equals(tag)) {
          return new ItemProductDetailRecomm01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_recomm01 is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_product_detail_recomm01_product_0".equals(tag)) {
          return new ItemProductDetailRecomm01ProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_recomm01_product is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_product_detail_recomm02_0".equals(tag)) {
          return new ItemProductDetailRecomm02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_recomm02 is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_product_detail_recomm02_product_0".equals(tag)) {
          return new ItemProductDetailRecomm02ProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_recomm02_product is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_product_features_0".equals(tag)) {
          return new ItemProductFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_features is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_product_menu_0".equals(tag)) {
          return new ItemProductMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_menu is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/item_recomm_class_0".equals(tag)) {
          return new ItemRecommClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recomm_class is invalid. Received: " + tag);
      }
    }
    // Only ids with no case get here, since every case above exits by return or throw. A null
    // result means this block has no binding for the id; a wrong tag for a listed id never
    // produces null.
    return null;
  }
}
