package com.galnelix.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galnelix.app.databinding.ItemRecycleOrderBindingImpl;
import com.galnelix.app.databinding.ItemRefundReasonViewBindingImpl;
import com.galnelix.app.databinding.ItemRghLayoutBindingImpl;
import com.galnelix.app.databinding.ItemRvInstallmentPaymentViewBindingImpl;
import com.galnelix.app.databinding.ItemRvPayWayViewBindingImpl;
import com.galnelix.app.databinding.ItemSearchGridBindingImpl;
import com.galnelix.app.databinding.ItemSearchGridKtBindingImpl;
import com.galnelix.app.databinding.ItemSearchGridNewBindingImpl;
import com.galnelix.app.databinding.ItemSearchItemNewBindingImpl;
import com.galnelix.app.databinding.ItemSearchLinBindingImpl;
import com.galnelix.app.databinding.ItemSearchLinKtBindingImpl;
import com.galnelix.app.databinding.ItemSearchLinNewBindingImpl;
import com.galnelix.app.databinding.ItemSearchListBindingImpl;
import com.galnelix.app.databinding.ItemShopCartGroupBindingImpl;
import com.galnelix.app.databinding.ItemShopCartInvalidFooterBindingImpl;
import com.galnelix.app.databinding.ItemShopCartInvalidHeaderBindingImpl;
import com.galnelix.app.databinding.ItemShopCartInvalidItemBindingImpl;
import com.galnelix.app.databinding.ItemShopCartProductBindingImpl;
import com.galnelix.app.databinding.ItemShopFavoriteBindingImpl;
import com.galnelix.app.databinding.ItemSingleOrderViewBindingImpl;
import com.galnelix.app.databinding.ItemSkuAttrViewBindingImpl;
import com.galnelix.app.databinding.ItemSkuProductSeriesViewBindingImpl;
import com.galnelix.app.databinding.ItemSubsidyChildNewBindingImpl;
import com.galnelix.app.databinding.ItemSubsidyDetailsChildBindingImpl;
import com.galnelix.app.databinding.ItemSubsidyProductBindingImpl;
import com.galnelix.app.databinding.ItemTextRedBindingImpl;
import com.galnelix.app.databinding.ItemTimeTextDataBindingImpl;
import com.galnelix.app.databinding.ItemTrackMapViewBindingImpl;
import com.galnelix.app.databinding.ItemVipListBindingImpl;
import com.galnelix.app.databinding.ItemYuncaiCategoryBindingImpl;
import com.galnelix.app.databinding.ItemYuncaiCategoryItemBindingImpl;
import com.galnelix.app.databinding.ItemYuncaiDistributionStatisticsBindingImpl;
import com.galnelix.app.databinding.ItemYuncaiOrderRecordBindingImpl;
import com.galnelix.app.databinding.LayoutHeaderBindingImpl;
import com.galnelix.app.databinding.LayoutOrderConfirmDeliveryMethodBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailAddressBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailAftersaleBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailDateBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailLogisticsBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailPickUpDetailBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailPickUpQrcodeBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailPickUpShopDetailBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailPickUpStatusBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailPickUpStatusDetailBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailPickUpUseTipBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailPriceBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailProductBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailProductPickupBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailRefundBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailReturnAddressBindingImpl;

/**
 * Maps an internal layout id and a tagged root view to the binding class for that layout. It
 * extends the androidx.databinding DataBinderMapper. This class holds the part of the mapping for
 * ids 251 to 300.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids run without gaps from 251 to 300, one per layout, which is 300 - 251 + 1 = 50
   * entries. Each value must stay unique within this class and must have a matching case in the
   * switch. A constant without a case makes the lookup below return null for that layout.
   */
  private static final int LAYOUT_ITEMRECYCLEORDER = 251;

  private static final int LAYOUT_ITEMREFUNDREASONVIEW = 252;

  private static final int LAYOUT_ITEMRGHLAYOUT = 253;

  private static final int LAYOUT_ITEMRVINSTALLMENTPAYMENTVIEW = 254;

  private static final int LAYOUT_ITEMRVPAYWAYVIEW = 255;

  private static final int LAYOUT_ITEMSEARCHGRID = 256;

  private static final int LAYOUT_ITEMSEARCHGRIDKT = 257;

  private static final int LAYOUT_ITEMSEARCHGRIDNEW = 258;

  private static final int LAYOUT_ITEMSEARCHITEMNEW = 259;

  private static final int LAYOUT_ITEMSEARCHLIN = 260;

  private static final int LAYOUT_ITEMSEARCHLINKT = 261;

  private static final int LAYOUT_ITEMSEARCHLINNEW = 262;

  private static final int LAYOUT_ITEMSEARCHLIST = 263;

  private static final int LAYOUT_ITEMSHOPCARTGROUP = 264;

  private static final int LAYOUT_ITEMSHOPCARTINVALIDFOOTER = 265;

  private static final int LAYOUT_ITEMSHOPCARTINVALIDHEADER = 266;

  private static final int LAYOUT_ITEMSHOPCARTINVALIDITEM = 267;

  private static final int LAYOUT_ITEMSHOPCARTPRODUCT = 268;

  private static final int LAYOUT_ITEMSHOPFAVORITE = 269;

  private static final int LAYOUT_ITEMSINGLEORDERVIEW = 270;

  private static final int LAYOUT_ITEMSKUATTRVIEW = 271;

  private static final int LAYOUT_ITEMSKUPRODUCTSERIESVIEW = 272;

  private static final int LAYOUT_ITEMSUBSIDYCHILDNEW = 273;

  private static final int LAYOUT_ITEMSUBSIDYDETAILSCHILD = 274;

  private static final int LAYOUT_ITEMSUBSIDYPRODUCT = 275;

  private static final int LAYOUT_ITEMTEXTRED = 276;

  private static final int LAYOUT_ITEMTIMETEXTDATA = 277;

  private static final int LAYOUT_ITEMTRACKMAPVIEW = 278;

  private static final int LAYOUT_ITEMVIPLIST = 279;

  private static final int LAYOUT_ITEMYUNCAICATEGORY = 280;

  private static final int LAYOUT_ITEMYUNCAICATEGORYITEM = 281;

  private static final int LAYOUT_ITEMYUNCAIDISTRIBUTIONSTATISTICS = 282;

  private static final int LAYOUT_ITEMYUNCAIORDERRECORD = 283;

  private static final int LAYOUT_LAYOUTHEADER = 284;

  private static final int LAYOUT_LAYOUTORDERCONFIRMDELIVERYMETHOD = 285;

  private static final int LAYOUT_LAYOUTORDERDETAILADDRESS = 286;

  private static final int LAYOUT_LAYOUTORDERDETAILAFTERSALE = 287;

  private static final int LAYOUT_LAYOUTORDERDETAILDATE = 288;

  private static final int LAYOUT_LAYOUTORDERDETAILLOGISTICS = 289;

  private static final int LAYOUT_LAYOUTORDERDETAILPICKUPDETAIL = 290;

  private static final int LAYOUT_LAYOUTORDERDETAILPICKUPQRCODE = 291;

  private static final int LAYOUT_LAYOUTORDERDETAILPICKUPSHOPDETAIL = 292;

  private static final int LAYOUT_LAYOUTORDERDETAILPICKUPSTATUS = 293;

  private static final int LAYOUT_LAYOUTORDERDETAILPICKUPSTATUSDETAIL = 294;

  private static final int LAYOUT_LAYOUTORDERDETAILPICKUPUSETIP = 295;

  private static final int LAYOUT_LAYOUTORDERDETAILPRICE = 296;

  private static final int LAYOUT_LAYOUTORDERDETAILPRODUCT = 297;

  private static final int LAYOUT_LAYOUTORDERDETAILPRODUCTPICKUP = 298;

  private static final int LAYOUT_LAYOUTORDERDETAILREFUND = 299;

  /**
   * This is the top of the range handled by the method below. A layout added after it would take
   * 301, and the range stated in the method comment would then no longer hold.
   */
  private static final int LAYOUT_LAYOUTORDERDETAILRETURNADDRESS = 300;

  // Creates the binding for layout ids 251 to 300, after checking that the view's tag matches the layout.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Dispatch is by exact id, so the order of the cases does not change which binding is built.
    // Every label is one of the static final ints above, which is what lets them serve as case
    // labels. Two constants with the same value would stop the class from compiling, because case
    // labels must be distinct.
    switch(internalId) {
      // Every case follows one rule: the id selects the expected tag, and only a view carrying
      // exactly that tag gets a binding. The component and view are passed to the binding
      // constructor as they were received.
      case  LAYOUT_ITEMRECYCLEORDER:
        // The literal is the receiver of equals, so a null tag fails the match instead of throwing
        // a NullPointerException, and then reaches the IllegalArgumentException below with
        // "Received: null" in its message. The match is exact and case-sensitive. The "layout/"
        // prefix and the "_0" suffix must both be present, so a tag differing only in its suffix
        // is rejected.
        if ("layout/item_recycle_order_0".equals(tag)) {
          return new ItemRecycleOrderBindingImpl(component, view);
        }
        // A view whose tag names a different layout is refused here rather than handed to a
        // binding class built for another view tree. Each case either returns or throws, so
        // control never falls through into the next case and no break is needed. The message
        // concatenates the tag as received, so both the expected layout and the actual value show
        // up in the stack trace.
        throw new IllegalArgumentException("The tag for item_recycle_order is invalid. Received: " + tag);
      case  LAYOUT_ITEMREFUNDREASONVIEW:
        if ("layout/item_refund_reason_view_0".equals(tag)) {
          return new ItemRefundReasonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_reason_view is invalid. Received: " + tag);
      case  LAYOUT_ITEMRGHLAYOUT:
        if ("layout/item_rgh_layout_0".equals(tag)) {
          return new ItemRghLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rgh_layout is invalid. Received: " + tag);
      case  LAYOUT_ITEMRVINSTALLMENTPAYMENTVIEW:
        if ("layout/item_rv_installment_payment_view_0".equals(tag)) {
          return new ItemRvInstallmentPaymentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_installment_payment_view is invalid. Received: " + tag);
      case  LAYOUT_ITEMRVPAYWAYVIEW:
        if ("layout/item_rv_pay_way_view_0".equals(tag)) {
          return new ItemRvPayWayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_pay_way_view is invalid. Received: " + tag);
      // The three grid cases check full distinct tags. "layout/item_search_grid_kt_0" and
      // "layout/item_search_grid_new_0" are not accepted under LAYOUT_ITEMSEARCHGRID, because
      // equals does no prefix matching. A view is bound only through the id of the layout it
      // actually carries.
      case  LAYOUT_ITEMSEARCHGRID:
        if ("layout/item_search_grid_0".equals(tag)) {
          return new ItemSearchGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_grid is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHGRIDKT:
        if ("layout/item_search_grid_kt_0".equals(tag)) {
          return new ItemSearchGridKtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_grid_kt is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHGRIDNEW:
        if ("layout/item_search_grid_new_0".equals(tag)) {
          return new ItemSearchGridNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_grid_new is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHITEMNEW:
        if ("layout/item_search_item_new_0".equals(tag)) {
          return new ItemSearchItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_item_new is invalid. Received: " + tag);
      // The same exact-match rule separates item_search_lin, item_search_lin_kt and
      // item_search_lin_new. Passing the id of one of them with a view tagged for another throws
      // rather than building the wrong binding.
      case  LAYOUT_ITEMSEARCHLIN:
        if ("layout/item_search_lin_0".equals(tag)) {
          return new ItemSearchLinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_lin is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHLINKT:
        if ("layout/item_search_lin_kt_0".equals(tag)) {
          return new ItemSearchLinKtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_lin_kt is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHLINNEW:
        if ("layout/item_search_lin_new_0".equals(tag)) {
          return new ItemSearchLinNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_lin_new is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHLIST:
        if ("layout/item_search_list_0".equals(tag)) {
          return new ItemSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMSHOPCARTGROUP:
        if ("layout/item_shop_cart_group_0".equals(tag)) {
          return new ItemShopCartGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart_group is invalid. Received: " + tag);
      case  LAYOUT_ITEMSHOPCARTINVALIDFOOTER:
        if ("layout/item_shop_cart_invalid_footer_0".equals(tag)) {
          return new ItemShopCartInvalidFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart_invalid_footer is invalid. Received: " + tag);
      case  LAYOUT_ITEMSHOPCARTINVALIDHEADER:
        if ("layout/item_shop_cart_invalid_header_0".equals(tag)) {
          return new ItemShopCartInvalidHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart_invalid_header is invalid. Received: " + tag);
      case  LAYOUT_ITEMSHOPCARTINVALIDITEM:
        if ("layout/item_shop_cart_invalid_item_0".equals(tag)) {
          return new ItemShopCartInvalidItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart_invalid_item is invalid. Received: " + tag);
      case  LAYOUT_ITEMSHOPCARTPRODUCT:
        if ("layout/item_shop_cart_product_0".equals(tag)) {
          return new ItemShopCartProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_cart_product is invalid. Received: " + tag);
      case  LAYOUT_ITEMSHOPFAVORITE:
        if ("layout/item_shop_favorite_0".equals(tag)) {
          return new ItemShopFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_favorite is invalid. Received: " + tag);
      case  LAYOUT_ITEMSINGLEORDERVIEW:
        if ("layout/item_single_order_view_0".equals(tag)) {
          return new ItemSingleOrderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_order_view is invalid. Received: " + tag);
      case  LAYOUT_ITEMSKUATTRVIEW:
        if ("layout/item_sku_attr_view_0".equals(tag)) {
          return new ItemSkuAttrViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sku_attr_view is invalid. Received: " + tag);
      case  LAYOUT_ITEMSKUPRODUCTSERIESVIEW:
        if ("layout/item_sku_product_series_view_0".equals(tag)) {
          return new ItemSkuProductSeriesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sku_product_series_view is invalid. Received: " + tag);
      case  LAYOUT_ITEMSUBSIDYCHILDNEW:
        if ("layout/item_subsidy_child_new_0".equals(tag)) {
          return new ItemSubsidyChildNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subsidy_child_new is invalid. Received: " + tag);
      case  LAYOUT_ITEMSUBSIDYDETAILSCHILD:
        if ("layout/item_subsidy_details_child_0".equals(tag)) {
          return new ItemSubsidyDetailsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subsidy_details_child is invalid. Received: " + tag);
      case  LAYOUT_ITEMSUBSIDYPRODUCT:
        if ("layout/item_subsidy_product_0".equals(tag)) {
          return new ItemSubsidyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subsidy_product is invalid. Received: " + tag);
      case  LAYOUT_ITEMTEXTRED:
        if ("layout/item_text_red_0".equals(tag)) {
          return new ItemTextRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_red is invalid. Received: " + tag);
      case  LAYOUT_ITEMTIMETEXTDATA:
        if ("layout/item_time_text_data_0".equals(tag)) {
          return new ItemTimeTextDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_text_data is invalid. Received: " + tag);
      case  LAYOUT_ITEMTRACKMAPVIEW:
        if ("layout/item_track_map_view_0".equals(tag)) {
          return new ItemTrackMapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_map_view is invalid. Received: " + tag);
      case  LAYOUT_ITEMVIPLIST:
        if ("layout/item_vip_list_0".equals(tag)) {
          return new ItemVipListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_list is invalid. Received: " + tag);
      case  LAYOUT_ITEMYUNCAICATEGORY:
        if ("layout/item_yuncai_category_0".equals(tag)) {
          return new ItemYuncaiCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yuncai_category is invalid. Received: " + tag);
      case  LAYOUT_ITEMYUNCAICATEGORYITEM:
        if ("layout/item_yuncai_category_item_0".equals(tag)) {
          return new ItemYuncaiCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yuncai_category_item is invalid. Received: " + tag);
      case  LAYOUT_ITEMYUNCAIDISTRIBUTIONSTATISTICS:
        if ("layout/item_yuncai_distribution_statistics_0".equals(tag)) {
          return new ItemYuncaiDistributionStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yuncai_distribution_statistics is invalid. Received: " + tag);
      case  LAYOUT_ITEMYUNCAIORDERRECORD:
        if ("layout/item_yuncai_order_record_0".equals(tag)) {
          return new ItemYuncaiOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yuncai_order_record is invalid. Received: " + tag);
      // This is the only entry here whose layout name starts with layout_header and not with the
      // order detail prefix. It still follows the same tag rule, so "layout/layout_header_0" is
      // the only tag accepted for id 284.
      case  LAYOUT_LAYOUTHEADER:
        if ("layout/layout_header_0".equals(tag)) {
          return new LayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      // The delivery method layout sits between the header and the order detail group in id order
      // (285). It is distinct from every layout_order_detail entry, and its tag must match exactly
      // like the others.
      case  LAYOUT_LAYOUTORDERCONFIRMDELIVERYMETHOD:
        if ("layout/layout_order_confirm_delivery_method_0".equals(tag)) {
          return new LayoutOrderConfirmDeliveryMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_confirm_delivery_method is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILADDRESS:
        if ("layout/layout_order_detail_address_0".equals(tag)) {
          return new LayoutOrderDetailAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_address is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILAFTERSALE:
        if ("layout/layout_order_detail_aftersale_0".equals(tag)) {
          return new LayoutOrderDetailAftersaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_aftersale is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILDATE:
        if ("layout/layout_order_detail_date_0".equals(tag)) {
          return new LayoutOrderDetailDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_date is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILLOGISTICS:
        if ("layout/layout_order_detail_logistics_0".equals(tag)) {
          return new LayoutOrderDetailLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_logistics is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILPICKUPDETAIL:
        if ("layout/layout_order_detail_pick_up_detail_0".equals(tag)) {
          return new LayoutOrderDetailPickUpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_pick_up_detail is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILPICKUPQRCODE:
        if ("layout/layout_order_detail_pick_up_qrcode_0".equals(tag)) {
          return new LayoutOrderDetailPickUpQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_pick_up_qrcode is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILPICKUPSHOPDETAIL:
        if ("layout/layout_order_detail_pick_up_shop_detail_0".equals(tag)) {
          return new LayoutOrderDetailPickUpShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_pick_up_shop_detail is invalid. Received: " + tag);
      // pick_up_status and pick_up_status_detail share a prefix but are separate layouts with
      // separate ids, 293 and 294. Only the full tag string decides which one is accepted.
      case  LAYOUT_LAYOUTORDERDETAILPICKUPSTATUS:
        if ("layout/layout_order_detail_pick_up_status_0".equals(tag)) {
          return new LayoutOrderDetailPickUpStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_pick_up_status is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILPICKUPSTATUSDETAIL:
        if ("layout/layout_order_detail_pick_up_status_detail_0".equals(tag)) {
          return new LayoutOrderDetailPickUpStatusDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_pick_up_status_detail is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILPICKUPUSETIP:
        if ("layout/layout_order_detail_pick_up_use_tip_0".equals(tag)) {
          return new LayoutOrderDetailPickUpUseTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_pick_up_use_tip is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILPRICE:
        if ("layout/layout_order_detail_price_0".equals(tag)) {
          return new LayoutOrderDetailPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_price is invalid. Received: " + tag);
      // product and product_pickup likewise differ only in their tail and map to ids 297 and 298.
      // A view tagged for one never yields the other's binding class.
      case  LAYOUT_LAYOUTORDERDETAILPRODUCT:
        if ("layout/layout_order_detail_product_0".equals(tag)) {
          return new LayoutOrderDetailProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_product is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILPRODUCTPICKUP:
        if ("layout/layout_order_detail_product_pickup_0".equals(tag)) {
          return new LayoutOrderDetailProductPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_product_pickup is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILREFUND:
        if ("layout/layout_order_detail_refund_0".equals(tag)) {
          return new LayoutOrderDetailRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_refund is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTORDERDETAILRETURNADDRESS:
        if ("layout/layout_order_detail_return_address_0".equals(tag)) {
          return new LayoutOrderDetailReturnAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_return_address is invalid. Received: " + tag);
    }
    // Reached only when internalId is none of the 50 ids declared above. In that case no tag check
    // runs and no exception is thrown, so a caller passing an id from outside 251 to 300 gets null
    // back and must handle it.
    return null;
  }

}
