/*
 * Renders an order-detail screen as a RecyclerView list of mixed OrderDetail rows, one layout per
 * row class. getItemViewType maps each row's runtime class to a layout resource id, and
 * getLayoutResId hands that id back unchanged so the base adapter inflates it. onBindItem checks
 * the same classes again, casts the generic binding to the matching generated binding and calls
 * one bind method, which reads the order through item.getResult(). Some clicks open dialogs or
 * pages directly; others go through the optional listener and do nothing while it is null. Both
 * instanceof chains must list the same classes in the same order, or a binding is cast to the
 * wrong type.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.reflect.TypeToken;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.KefuGoodsBean;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.data.bean.QueryTrackMapResp;
import com.galnelix.app.data.bean.RefundData;
import com.galnelix.app.data.bean.StoreAddressBean;
import com.galnelix.app.databinding.ItemOrderCouponInfoBinding;
import com.galnelix.app.databinding.ItemOrderDetailGovernmentUseTipBinding;
import com.galnelix.app.databinding.ItemOrderSingleProductListViewBinding;
import com.galnelix.app.databinding.ItemOrderSubsidyBinding;
import com.galnelix.app.databinding.ItemPreSaleMoneyToastBinding;
import com.galnelix.app.databinding.LayoutOrderDetailAddressBinding;
import com.galnelix.app.databinding.LayoutOrderDetailAftersaleBinding;
import com.galnelix.app.databinding.LayoutOrderDetailDateBinding;
import com.galnelix.app.databinding.LayoutOrderDetailLogisticsBinding;
import com.galnelix.app.databinding.LayoutOrderDetailPickUpQrcodeBinding;
import com.galnelix.app.databinding.LayoutOrderDetailPickUpShopDetailBinding;
import com.galnelix.app.databinding.LayoutOrderDetailPickUpStatusBinding;
import com.galnelix.app.databinding.LayoutOrderDetailPickUpStatusDetailBinding;
import com.galnelix.app.databinding.LayoutOrderDetailPickUpUseTipBinding;
import com.galnelix.app.databinding.LayoutOrderDetailPriceBinding;
import com.galnelix.app.databinding.LayoutOrderDetailProductBinding;
import com.galnelix.app.databinding.LayoutOrderDetailProductPickupBinding;
import com.galnelix.app.databinding.LayoutOrderDetailRefundBinding;
import com.galnelix.app.databinding.LayoutOrderDetailReturnAddressBinding;
import com.galnelix.app.databinding.LayoutOrderDetailReturnLogisticsBinding;
import com.galnelix.app.databinding.LayoutOrderDetailReturnStateBinding;
import com.galnelix.app.databinding.LayoutOrderDetailServiceBinding;
import com.galnelix.app.databinding.LayoutOrderDetailSignerBinding;
import com.galnelix.app.databinding.LayoutOrderLogisticsTrackBinding;
import com.galnelix.app.databinding.LayoutOrderLogisticsTrackNuBinding;
import com.galnelix.app.router.PageRouter;
import com.galnelix.app.ui.mine.subsidy.data.CouponRegulationList;
import com.galnelix.app.ui.page.merchant.MerchantActivity;
import com.galnelix.app.ui.page.order.data.AfterSaleState;
import com.galnelix.app.ui.page.order.data.LogisticsInfoState;
import com.galnelix.app.ui.page.order.data.NewOrderDetailBean;
import com.galnelix.app.ui.page.order.data.OrderDetail;
import com.galnelix.app.ui.page.order.data.OrderDetailAddressItem;
import com.galnelix.app.ui.page.order.data.OrderDetailDateItem;
import com.galnelix.app.ui.page.order.data.OrderDetailLogisticsItem;
import com.galnelix.app.ui.page.order.data.OrderDetailPickupLookDetailItem;
import com.galnelix.app.ui.page.order.data.OrderDetailPickupProductItem;
import com.galnelix.app.ui.page.order.data.OrderDetailPickupQrcodeItem;
import com.galnelix.app.ui.page.order.data.OrderDetailPickupShopItem;
import com.galnelix.app.ui.page.order.data.OrderDetailPickupStatusItem;
import com.galnelix.app.ui.page.order.data.OrderDetailPickupUseTipItem;
import com.galnelix.app.ui.page.order.data.OrderDetailPriceItem;
import com.galnelix.app.ui.page.order.data.OrderDetailProductItem;
import com.galnelix.app.ui.page.order.data.OrderDetailRefund;
import com.galnelix.app.ui.page.order.data.OrderDetailSignerItem;
import com.galnelix.app.ui.page.order.data.OrderDetailStoreService;
import com.galnelix.app.ui.page.order.data.OrderPresaleResponse;
import com.galnelix.app.ui.page.order.data.PreSaleSubsidyItem;
import com.galnelix.app.ui.page.order.data.RefundState;
import com.galnelix.app.ui.page.order.data.ReturnState;
import com.galnelix.app.ui.page.order.dialog.OrderDetailProductInventoryListDialog;
import com.galnelix.app.ui.page.order.dialog.PriceBreakdownDialog;
import com.galnelix.app.ui.page.order.dialog.SelfLiftedRecordDialog;
import com.galnelix.app.ui.page.order.dialog.TrackMapDialog;
import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.JsonUtils;
import com.live.module.core.base.adapter.BaseAdapter;
import com.live.module.core.utils.ImageUtils;
import com.live.module.core.utils.StringUtils;
import com.live.module.core.utils.ToastUtils2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Rows share no state with each other; each bind method reads only its own item plus the
 * adapter-wide listener, activity and mContext.
 */
public class OrderDetailAdapter extends BaseDataBindingAdapter<OrderDetail, ViewDataBinding> {

    /**
     * Stays null until setListener is called. Every handler that uses it checks for null first,
     * and bindProduct also hides the left product button while it is null.
     */
    public OrderDetailActionListener listener;
    /**
     * The constructor fills this by casting its Context. The platform customer-service clicks
     * later cast it to LifecycleOwner as well.
     */
    public Activity activity;
    /**
     * Written by setServiceToken; none of the bind or click methods shown read it.
     */
    public String serviceToken;

    /**
     * Turns a JSON array of string-to-string objects into regulation rows, one row for each
     * key/value pair of each object, with type 1. For example, [{"A:":"x","B":"y"}] gives two rows
     * titled "A" and "B" with contents "x" and "y". An empty string, a parse failure or an empty
     * array all give an empty list. The method never returns null.
     */
    public List<CouponRegulationList> parseCouponRegulations(String jsonArrayString) {
        List<CouponRegulationList> couponRegulations = new ArrayList<>();
        if (!jsonArrayString.isEmpty()) {
            try {
                // The anonymous TypeToken subclass records the full generic type
                // List<Map<String,String>>, so the JSON helper builds maps of strings instead of
                // untyped objects.
                Type type = new TypeToken<List<Map<String, String>>>() {
                }.getType();
                // The unchecked cast relies on the Type passed in. If an element does not match
                // that shape, parsing throws, and the catch below swallows the error.
                List<Map<String, String>> list = (List<Map<String, String>>) JsonUtils.fromJson(jsonArrayString, type);
                if (list != null && !list.isEmpty()) {
                    for (Map<String, String> map : list) {
                        // Pairs are appended in the entry order of each parsed map, object by
                        // object. Titles therefore keep the order the map yields.
                        Set<Map.Entry<String, String>> entries = map.entrySet();
                        for (Map.Entry<String, String> entry : entries) {
                            CouponRegulationList regulation = new CouponRegulationList();
                            String key = entry.getKey();
                            // 去掉标题末尾的冒号
                            if (key != null && key.endsWith(":")) {
                                key = key.substring(0, key.length() - 1);
                            }
                            regulation.setTitle(key);
                            regulation.setContent(entry.getValue());
                            // Every regulation built here gets type 1, whatever its key.
                            regulation.setType(1);
                            couponRegulations.add(regulation);
                        }
                    }
                }
            } catch (Exception e) {
                // Errors are printed and not rethrown. Rows added before the failure stay in the
                // returned list.
                e.printStackTrace();
            }
        }
        return couponRegulations;
    }

    /**
     * The Context must be an Activity, or the cast at the end throws ClassCastException.
     */
    public OrderDetailAdapter(@NonNull Context context) {
        // Both callbacks return false, so DiffUtil never matches a new row to an old one. Each
        // submitList is treated as removing every old row and inserting every new one, which
        // rebinds every row.
        super(context, new DiffUtil.ItemCallback<OrderDetail>() {
            @Override
            public boolean areItemsTheSame(@NonNull OrderDetail oldItem, @NonNull OrderDetail newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull OrderDetail oldItem, @NonNull OrderDetail newItem) {
                return false;
            }
        });
        this.activity = (Activity) context;
    }

    /**
     * Returns the view type as-is, because getItemViewType already puts a layout resource id
     * there. The base adapter can therefore inflate it directly.
     */
    @Override
    public int getLayoutResId(int viewType) {
        return viewType;
    }

    /**
     * Classes are tested in a fixed order and the first match wins. A row class that extends
     * another listed class must appear before its parent here and in onBindItem.
     */
    @Override
    public int getItemViewType(int position) {
        OrderDetail item = getItem(position);
        if (item instanceof OrderDetailAddressItem) {
            return R.layout.layout_order_detail_address;
        } else if (item instanceof OrderDetailPickupStatusItem) {
            return R.layout.layout_order_detail_pick_up_status;
        } else if (item instanceof OrderDetailPickupProductItem) {
            return R.layout.layout_order_detail_product_pickup;
        } else if (item instanceof OrderDetailPickupQrcodeItem) {
            return R.layout.layout_order_detail_pick_up_qrcode;
        } else if (item instanceof OrderDetailPickupLookDetailItem) {
            return R.layout.layout_order_detail_pick_up_status_detail;
        } else if (item instanceof OrderDetailPickupShopItem) {
            return R.layout.layout_order_detail_pick_up_shop_detail;
        } else if (item instanceof OrderDetailPickupUseTipItem) {
            return R.layout.layout_order_detail_pick_up_use_tip;
        } else if (item instanceof OrderDetailProductItem) {
            return R.layout.layout_order_detail_product;
        } else if (item instanceof OrderDetailPriceItem) {
            return R.layout.layout_order_detail_price;
        } else if (item instanceof OrderDetailDateItem) {
            return R.layout.layout_order_detail_date;
        } else if (item instanceof OrderDetailRefund) {
            return R.layout.layout_order_detail_refund;
        } else if (item instanceof OrderDetailLogisticsItem) {
            return R.layout.layout_order_detail_logistics;
        } else if (item instanceof OrderDetailSignerItem) {
            return R.layout.layout_order_detail_signer;
        } else if (item instanceof OrderDetailStoreService) {
            return R.layout.layout_order_detail_service;

        } else if (item instanceof AfterSaleState) {
            return R.layout.layout_order_detail_aftersale;
        } else if (item instanceof RefundState) {
            return R.layout.layout_order_detail_return_state;
        } else if (item instanceof ReturnState) {
            return R.layout.layout_order_detail_return_address;
        } else if (item instanceof LogisticsInfoState) {
            return R.layout.layout_order_detail_return_logistics;
        } else if (item instanceof PreSaleSubsidyItem) {
            return R.layout.item_pre_sale_money_toast;
        }
        // Any other OrderDetail subclass falls back to the base view type. onBindItem has no
        // branch for it, so such a row is inflated but never bound.
        return super.getItemViewType(position);
    }

    /**
     * Dispatches on the item's class only. The cast is valid only because getItemViewType picked
     * the layout whose generated binding matches that class.
     */
    @Override
    public void onBindItem(ViewDataBinding binding, OrderDetail item, RecyclerView.ViewHolder holder) {
        if (item instanceof OrderDetailAddressItem) {
            bindAddress((LayoutOrderDetailAddressBinding) binding, (OrderDetailAddressItem) item);
        } else if (item instanceof OrderDetailPickupStatusItem) {
            bindPickupStatus((LayoutOrderDetailPickUpStatusBinding) binding, (OrderDetailPickupStatusItem) item);
        } else if (item instanceof OrderDetailPickupProductItem) {
            bindPickupProduct((LayoutOrderDetailProductPickupBinding) binding, (OrderDetailPickupProductItem) item);
        } else if (item instanceof OrderDetailPickupQrcodeItem) {
            bindPickupQrcode((LayoutOrderDetailPickUpQrcodeBinding) binding, (OrderDetailPickupQrcodeItem) item);
        } else if (item instanceof OrderDetailPickupLookDetailItem) {
            bindPickupLookDetail((LayoutOrderDetailPickUpStatusDetailBinding) binding, (OrderDetailPickupLookDetailItem) item);
        } else if (item instanceof OrderDetailPickupShopItem) {
            bindPickupShop((LayoutOrderDetailPickUpShopDetailBinding) binding, (OrderDetailPickupShopItem) item);
        } else if (item instanceof OrderDetailPickupUseTipItem) {
            bindPickupUseTip((LayoutOrderDetailPickUpUseTipBinding) binding, (OrderDetailPickupUseTipItem) item);
        } else if (item instanceof OrderDetailProductItem) {
            bindProduct((LayoutOrderDetailProductBinding) binding, (OrderDetailProductItem) item);
        } else if (item instanceof OrderDetailPriceItem) {
            bindPrice((LayoutOrderDetailPriceBinding) binding, (OrderDetailPriceItem) item);
        } else if (item instanceof OrderDetailDateItem) {
            bindDate((LayoutOrderDetailDateBinding) binding, (OrderDetailDateItem) item);
        } else if (item instanceof OrderDetailRefund) {
            bindRefund((LayoutOrderDetailRefundBinding) binding, (OrderDetailRefund) item);
        } else if (item instanceof OrderDetailLogisticsItem) {
            bindLogistics((LayoutOrderDetailLogisticsBinding) binding, (OrderDetailLogisticsItem) item);
        } else if (item instanceof OrderDetailSignerItem) {
            bindSigner((LayoutOrderDetailSignerBinding) binding, (OrderDetailSignerItem) item);
        } else if (item instanceof OrderDetailStoreService) {
            bindStoreService((LayoutOrderDetailServiceBinding) binding, (OrderDetailStoreService) item);

        } else if (item instanceof AfterSaleState) {
            bindAftersale((LayoutOrderDetailAftersaleBinding) binding, (AfterSaleState) item);
        } else if (item instanceof RefundState) {
            bindReturnState((LayoutOrderDetailReturnStateBinding) binding, (RefundState) item);
        } else if (item instanceof ReturnState) {
            bindReturnAddress((LayoutOrderDetailReturnAddressBinding) binding, (ReturnState) item);
        } else if (item instanceof LogisticsInfoState) {
            bindReturnLogistics((LayoutOrderDetailReturnLogisticsBinding) binding, (LogisticsInfoState) item);
        } else if (item instanceof PreSaleSubsidyItem) {
            bindPreSaleToast((ItemPreSaleMoneyToastBinding) binding, (PreSaleSubsidyItem) item);
        }
    }

    /**
     * For pick-up and cash-on-delivery orders, the address row is collapsed but still bound. The
     * edit button appears only when status is 0 or 1, the pay type is not "cash_on_delivery" and
     * the order allows address updates. In every other case it is INVISIBLE, which keeps its space
     * in the layout.
     */
    public final void bindAddress(LayoutOrderDetailAddressBinding binding, OrderDetailAddressItem item) {
        // 到店自提或货到付款 不显示地址信息
        if (item.getResult().isPickUp() || item.getResult().isCashOnDelivery()) {
            binding.getRoot().setVisibility(View.GONE);
            // GONE alone leaves the RecyclerView row with its old size. Replacing the layout
            // params with 0×0 makes the row take no height or width.
            binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
        binding.setItem(item);
        // The click goes through onEditAddressClick, which forwards the order number only when a
        // listener is set.
        binding.tvEdit.setOnClickListener(v -> {
            onEditAddressClick(item, v);
        });
            //非货到付款 可以修改收货地址信息
        if (item.getResult().getStatus() == 0 || item.getResult().getStatus() == 1) {
            if (!TextUtils.equals(item.getResult().getPayType(), "cash_on_delivery") && item.getResult().isShowUpdateAddress()) {
                binding.tvEdit.setVisibility(View.VISIBLE);
            } else {
                binding.tvEdit.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.tvEdit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * First chooses whether the goods-return step shows. Types 2 and 3 show it, type 1 hides it,
     * and other types leave its visibility as it was. Then afterSaleFlow sets the five steps. The
     * first argument is 0 for steps before the flow value, 1 for the step at it and 2 for later
     * ones. The third argument is 0 for the first step, 2 for the last and 1 between.
     */
    public final void bindAftersale(LayoutOrderDetailAftersaleBinding binding, AfterSaleState item) {
        switch (item.getResult().getAfterSalesType()) {
            case 2:
            case 3: {
                //退货/换货 显示商品寄回
                binding.afGoodReturn.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                //仅退款 隐藏商品寄回
                binding.afGoodReturn.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
        int afterSaleFlow = item.getResult().getAfterSaleFlow();
        // Worked case: flow 2 gives apply 0, merchant handling 0, goods return 1, merchant confirm
        // 2 and result 2. Any flow outside 0–5 leaves every step as last set.
        switch (afterSaleFlow) {
            case 4: {
                binding.afApply.setData(0, "提交申请", 0);
                binding.afMerchantDo.setData(0, "商家处理", 1);
                binding.afGoodReturn.setData(0, "商品寄回", 1);
                binding.afMerchantConfirm.setData(0, "商家确认", 1);
                binding.afEnd.setData(1, "售后结果", 2);
                break;
            }
            case 3: {
                binding.afApply.setData(0, "提交申请", 0);
                binding.afMerchantDo.setData(0, "商家处理", 1);
                binding.afGoodReturn.setData(0, "商品寄回", 1);
                binding.afMerchantConfirm.setData(1, "商家确认", 1);
                binding.afEnd.setData(2, "售后结果", 2);
                break;
            }
            case 2: {
                binding.afApply.setData(0, "提交申请", 0);
                binding.afMerchantDo.setData(0, "商家处理", 1);
                binding.afGoodReturn.setData(1, "商品寄回", 1);
                binding.afMerchantConfirm.setData(2, "商家确认", 1);
                binding.afEnd.setData(2, "售后结果", 2);
                break;
            }
            case 1: {
                binding.afApply.setData(0, "提交申请", 0);
                binding.afMerchantDo.setData(1, "商家处理", 1);
                binding.afGoodReturn.setData(2, "商品寄回", 1);
                binding.afMerchantConfirm.setData(2, "商家确认", 1);
                binding.afEnd.setData(2, "售后结果", 2);
                break;
            }
            case 0: {
                binding.afApply.setData(1, "提交申请", 0);
                binding.afMerchantDo.setData(2, "商家处理", 1);
                binding.afGoodReturn.setData(2, "商品寄回", 1);
                binding.afMerchantConfirm.setData(2, "商家确认", 1);
                binding.afEnd.setData(2, "售后结果", 2);
                break;
            }
            // Flow 5 marks all five steps with 0, including the result step, unlike flow 4, which
            // marks the result step with 1.
            case 5: {
                binding.afApply.setData(0, "提交申请", 0);
                binding.afMerchantDo.setData(0, "商家处理", 1);
                binding.afGoodReturn.setData(0, "商品寄回", 1);
                binding.afMerchantConfirm.setData(0, "商家确认", 1);
                binding.afEnd.setData(0, "售后结果", 2);
                break;
            }
        }
    }

    /**
     * The logistics row is collapsed for pick-up orders but still bound. A view stub is then
     * filled with one of two layouts. If the track map response has a tracking number, the number
     * layout is used; otherwise the plain track layout is used.
     */
    @SuppressLint("SetTextI18n")
    public final void bindLogistics(LayoutOrderDetailLogisticsBinding binding, OrderDetailLogisticsItem item) {
        if (item.getResult().isPickUp()) {
            binding.getRoot().setVisibility(View.GONE);
            binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
        // Data binding's ViewStubProxy stops exposing the stub once it has been inflated. A second
        // bind on the same view therefore returns here, keeping the layout and values bound the
        // first time.
        ViewStub viewStub = binding.vsLogistics.getViewStub();
        if (viewStub == null) return;
        QueryTrackMapResp data = item.getTrackMapResp();
        // The choice depends only on a non-empty tracking number. A null response, or one with an
        // empty number, falls to the plain track layout.
        if (data != null && !TextUtils.isEmpty(data.getNu())) {
            viewStub.setLayoutResource(R.layout.layout_order_logistics_track_nu);
            viewStub.inflate();
            // The generated binding exists only after inflate. If it is still null, the method
            // stops, leaving the inflated layout unbound.
            LayoutOrderLogisticsTrackNuBinding trackNuBinding = (LayoutOrderLogisticsTrackNuBinding) binding.vsLogistics.getBinding();
            if (trackNuBinding == null) return;
            trackNuBinding.setItem(item);
            // The status line always uses the self-delivery label plus the delivery time in this
            // layout, whatever the delivery mode.
            trackNuBinding.tvStatus.setText("商家自配送   " + item.getResult().getDeliveryTime());
            trackNuBinding.tvCopy.setOnClickListener(v -> {
                onCopyNuClick(trackNuBinding, v);
            });
            //商家自配送或自提，不显示物流更新信息
            if (item.getResult().getMerchantOrder().isCloudSelfDelivery() || item.getResult().isPickUp()) {
                // Self-delivery (isCloudSelfDelivery) and pick-up orders get no link to the track
                // dialog. In every other case the link opens TrackMapDialog with the whole order.
                trackNuBinding.tvLogisticsDetail.setVisibility(View.GONE);
            } else {
                trackNuBinding.tvLogisticsDetail.setVisibility(View.VISIBLE);
                trackNuBinding.tvLogisticsDetail.setOnClickListener(v -> {
                    onLogisticsDetailClick(item, v);
                });
            }
        } else {
            viewStub.setLayoutResource(R.layout.layout_order_logistics_track);
            viewStub.inflate();
            LayoutOrderLogisticsTrackBinding trackBinding = (LayoutOrderLogisticsTrackBinding) binding.vsLogistics.getBinding();
            if (trackBinding == null) return;
            trackBinding.setItem(item);

            //商家自配送，不显示物流信息
            if (item.getResult().getMerchantOrder().isCloudSelfDelivery()) {
                // For self-delivery, the title that opens the track dialog is hidden and the
                // current-state line shows the delivery time instead.
                trackBinding.tvLogisticsTitle.setVisibility(View.GONE);
                trackBinding.tvCurrentState.setText("商家自配送   " + item.getResult().getDeliveryTime());
            } else {
                trackBinding.tvLogisticsTitle.setVisibility(View.VISIBLE);
                trackBinding.tvLogisticsTitle.setOnClickListener(v -> {
                    onLogisticsTitleClick(item, v);
                });
            }
            // Maps the order status to a state label. 5 and 6 share the signed-for text, and 9 and
            // 10 are cancelled and after-sale. A status not listed, such as 0 or 7, leaves
            // whatever text the layout already had.
            int status = item.getResult().getStatus();
            if (status == 5 || status == 6) {
                trackBinding.tvState.setText("已签收");
            } else if (status == 4) {
                trackBinding.tvState.setText("待收货");
            } else if (status == 3) {
                trackBinding.tvState.setText("待核销");
            } else if (status == 2) {
                trackBinding.tvState.setText("已发货");
            } else if (status == 1) {
                trackBinding.tvState.setText("待发货");
            } else if (status == 9) {
                trackBinding.tvState.setText("已取消");
            } else if (status == 10) {
                trackBinding.tvState.setText("售后");
            }
        }
    }

    /**
     * Makes the whole signer row open the track dialog, except for orders whose delivery type is
     * exactly "delivery". A null delivery type does not equal "delivery", so such orders still get
     * the click.
     */
    public final void bindSigner(LayoutOrderDetailSignerBinding binding, OrderDetailSignerItem item) {
        binding.setItem(item);
        if (!TextUtils.equals(item.getResult().getDeliveryType(), "delivery")) {
            binding.getRoot().setOnClickListener(v -> {
                onSignerClick(item, v);
            });
        }
    }

    /**
     * item.position selects this row's merchant order in the result's merchant list. It must be a
     * valid index, because the list is read without a bounds check. An empty merchant list or
     * product list stops binding before any view is changed.
     */
    public final void bindPickupProduct(LayoutOrderDetailProductPickupBinding binding, OrderDetailPickupProductItem item) {
        List<OrderDetailBean.MerchantOrderBean> merchantOrderList = item.getResult().getMerchantOrderList();
        if (merchantOrderList == null || merchantOrderList.isEmpty()) return;
        binding.tvTitle.setText(merchantOrderList.get(item.position).getMerName());
        List<OrderDetailBean.MerchantOrderBean.OrderInfoListBean> orderInfoList = merchantOrderList.get(item.position).getOrderInfoList();
        if (orderInfoList == null || orderInfoList.isEmpty()) return;
        // A single product is shown as a full product list with its pay price. Two or more
        // products get the compact strip, a count, an inventory dialog and the merchant total
        // price.
        if (orderInfoList.size() == 1) {
            binding.flProductInfo.setVisibility(View.GONE);
            binding.rvProduct.setVisibility(View.VISIBLE);
            BaseDataBindingAdapter<OrderDetailBean.MerchantOrderBean.OrderInfoListBean, ItemOrderSingleProductListViewBinding> productAdapter = new OrderDetailPickupProductAdapter(
                    mContext, item
            );
            productAdapter.submitList(orderInfoList);
            binding.rvProduct.setAdapter(productAdapter);
            // Double.parseDouble throws on a null or non-numeric pay price, so the bean must carry
            // a numeric string here and for the total price below.
            binding.tvDepositNumber1.setPrice(Double.parseDouble(merchantOrderList.get(item.position).getPayPrice()));
        } else {
            binding.flProductInfo.setVisibility(View.VISIBLE);
            binding.rvProduct.setVisibility(View.GONE);
            // The count string format is filled with the size as text. Three products, for
            // instance, pass "3" into total_items_no_blank.
            binding.tvTotalNum.setText(String.format(mContext.getString(R.string.total_items_no_blank), orderInfoList.size() + ""));
            BaseDataBindingAdapter productAdapter = new OrderDetailMultipleAdapter(
                    mContext);
            productAdapter.submitList(orderInfoList);
            binding.rvProductMore.setAdapter(productAdapter);
            binding.llTotalItems.setOnClickListener(v -> {
                onInventoryClick(orderInfoList, v);
            });
            // Taps on any product in the strip are turned into a click on this row's root view, so
            // the strip behaves like the row itself.
            productAdapter.setOnItemClickListener((BaseDataBindingAdapter.OnItemClickListener<OrderDetailBean.MerchantOrderBean.OrderInfoListBean>) (position, bean, id) -> {
                binding.getRoot().performClick();
            });
            binding.tvDepositNumber1.setPrice(Double.parseDouble(merchantOrderList.get(item.position).getTotalPrice()));
        }
        // The price-breakdown line shows for every status except 0 and 9. Its click opens
        // PriceBreakdownDialog with this row's item.
        if (item.getResult().getStatus() != 0 && item.getResult().getStatus() != 9) {
            binding.llActual.setVisibility(View.VISIBLE);
        } else {
            binding.llActual.setVisibility(View.GONE);
        }
        binding.llActual.setOnClickListener(view -> {
            onPriceBreakdownClick(item, view);
        });
    }

    /**
     * Shows the pick-up coupon code and its QR image, and wires the apply-for-after-sale button.
     * Nothing is bound, not even the button, when the order has no QR activation result.
     */
    public final void bindPickupQrcode(LayoutOrderDetailPickUpQrcodeBinding binding, OrderDetailPickupQrcodeItem item) {
        OrderDetailBean bean = item.getResult();
        if (bean.getQrCodeActivateResultBean() == null) return;
        binding.tvPickupCode.setText(item.getResult().getQrCodeActivateResultBean().couponCode);
        try {
            // The Base64 QR image is decoded and loaded only on Android O (API 26) and later. On
            // older versions the image view is left untouched. Any decode or load failure is
            // caught and printed, so a bad code string leaves the image empty instead of crashing
            // the bind.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ImageLoader2.loadBitmap(binding.ivPickupQrcode,
                        ImageUtils.base64ToBitmap(item.getResult().getQrCodeActivateResultBean().getCode()));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        binding.tvPickupApplySale.setOnClickListener(view -> {
            onApplySaleClick(item, view);
        });
    }

    /**
     * Binds the pick-up store card from the store list. The card's name, address, hours,
     * directions and call button all use the first store; only the count header uses the whole
     * list.
     */
    public final void bindPickupShop(LayoutOrderDetailPickUpShopDetailBinding binding, OrderDetailPickupShopItem item) {
        // A null list skips the whole card. A non-null list must hold at least one store, because
        // get(0) is read next.
        if (item.getResult().getStoreAddressListBean() == null) return;
        List<StoreAddressBean> data = item.getResult().getStoreAddressListBean();
        // The header shows the store count in full-width brackets. Three stores, for example, give
        // a count of 3.
        binding.tvAvailableShopNum.setText("可用门店（" + data.size() + "家）");
        binding.tvShopName.setText(data.get(0).getStoreName());
        binding.tvShopAddress.setText(data.get(0).getStoreAddress());
        binding.tvShopBusinessHours.setText(data.get(0).getBusinessHours());
        binding.tvShopGuide.setOnClickListener(v -> {
            onShopGuideClick(data, v);
        });
        binding.tvAllShop.setOnClickListener(v -> {
            onAllShopClick(v);
        });
        binding.tvShopCall.setOnClickListener(v -> {
            onShopCallClick(data, v);
        });
    }

    /**
     * Copies the title and description and their two visibility flags from the item. No result
     * bean is read.
     */
    public final void bindPickupStatus(LayoutOrderDetailPickUpStatusBinding binding, OrderDetailPickupStatusItem item) {
        binding.tvPickupStatusTitle.setText(item.getOrderStatusTitle());
        binding.tvPickupStatusDesc.setText(item.getOrderStatusDesc());
        binding.tvPickupStatusDesc.setVisibility(item.getOrderStatusDescVisible() ? View.VISIBLE : View.GONE);
        binding.tvPickupTips.setVisibility(item.getOrderStatusTipsVisible() ? View.VISIBLE : View.GONE);
    }

    /**
     * Only wires the detail link. The link opens SelfLiftedRecordDialog with this item.
     */
    public final void bindPickupLookDetail(LayoutOrderDetailPickUpStatusDetailBinding binding, OrderDetailPickupLookDetailItem item) {
        binding.tvLookPickupDetail.setOnClickListener(view -> {
            onPickupDetailClick(item, view);
        });
    }

    /**
     * The government-subsidy bean must be non-null. Its usage rules, stored as a JSON string,
     * become a list inside the row. A null, empty or unparseable string collapses the row to zero
     * size.
     */
    public final void bindPickupUseTip(LayoutOrderDetailPickUpUseTipBinding binding, OrderDetailPickupUseTipItem item) {
        String useUseRegistrations = item.getResult().getGovSubsidy().getUseRegistrations();
        List<CouponRegulationList> resultList = parseUseRegistrations(useUseRegistrations);
        // Both a null result (empty input) and an empty list (nothing parsed) land on the collapse
        // path below.
        if (resultList != null && !resultList.isEmpty()) {
            BaseAdapter<CouponRegulationList, ItemOrderDetailGovernmentUseTipBinding> adapter = new BaseAdapter<CouponRegulationList, ItemOrderDetailGovernmentUseTipBinding>(resultList) {
            };
            binding.setAdapter(adapter);
            return;
        }
        binding.getRoot().setVisibility(View.GONE);
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }

    /**
     * Returns null for an empty string. Otherwise it returns parseCouponRegulations' list, which
     * can be empty but never null.
     */
    public final List<CouponRegulationList> parseUseRegistrations(String useUseRegistrations) {
        if (StringUtils.isEmpty(useUseRegistrations)) return null;
        return parseCouponRegulations(useUseRegistrations);
    }

    /**
     * Type 2 gets the flash-sale subsidy title, and every other type gets the general
     * total-subsidy title. The subsidy breakdown is bound only when the order has a subsidy
     * object.
     */
    public final void bindPrice(LayoutOrderDetailPriceBinding binding, OrderDetailPriceItem item) {
        binding.setItem(item);
        if (item.getResult().getType() == 2) {
            binding.tvTitleSubsidy.setText("平台限时秒杀补贴");
        } else {
            binding.tvTitleSubsidy.setText("共补贴");
        }
        OrderDetailBean.OrderSubsidyBean orderSubsidy = item.getResult().getOrderSubsidy();
        // When there is no subsidy object, the list, arrow and toggle keep whatever state the
        // layout gives them.
        if (orderSubsidy != null) {
            BaseDataBindingAdapter<OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean, ItemOrderSubsidyBinding> adapter = new OrderSubsidyAdapter(mContext);
            adapter.submitList(orderSubsidy.getCartSubsidyResponse());
            binding.rvSubsidy.setAdapter(adapter);
            // The header is clickable and shows its arrow only when there is at least one subsidy
            // entry. A null or empty list disables the toggle and hides the arrow.
            if (orderSubsidy.getCartSubsidyResponse() != null && orderSubsidy.getCartSubsidyResponse().size() > 0) {
                binding.linAllSubsidy.setEnabled(true);
                binding.ivArrow.setVisibility(View.VISIBLE);
            } else {
                binding.linAllSubsidy.setEnabled(false);
                binding.ivArrow.setVisibility(View.GONE);
            }
            // Each tap flips the list's visibility and swaps the arrow icon to match. The starting
            // state comes from the layout.
            binding.linAllSubsidy.setOnClickListener(v -> {
                if (binding.rvSubsidy.getVisibility() == View.VISIBLE) {
                    binding.rvSubsidy.setVisibility(View.GONE);
                    binding.ivArrow.setImageResource(R.mipmap.icon_arrow_down);
                } else {
                    binding.rvSubsidy.setVisibility(View.VISIBLE);
                    binding.ivArrow.setImageResource(R.mipmap.icon_arrow_up);
                }
            });
        }
    }

    //处理单订单详情和多订单做特殊特殊处理
    @SuppressLint("ResourceAsColor")
    public final void bindProduct(LayoutOrderDetailProductBinding binding, OrderDetailProductItem item) {
        // Binds a merchant's product block: pre-sale price line, product list, action buttons and
        // merchant title. item.position must be a valid index into the merchant list. The pre-sale
        // block runs first, but whenever both lists are non-empty the product-count branch below
        // sets llActual's visibility again. The pre-sale choice therefore only stands when the
        // method returns early.
        binding.setItem(item);
        // Stays false for results that are not NewOrderDetailBean. It is passed to the
        // single-product adapter.
        boolean isPreSale = false;
            OrderDetailBean orderDetailBean = item.getResult();
            // Only this bean type carries pre-sale data. For any other result, llActual and
            // llBiaoQian keep their prior state until the code below sets llActual.
            if (orderDetailBean instanceof NewOrderDetailBean) {
                isPreSale = ((NewOrderDetailBean) orderDetailBean).getOrderPresaleResponse() != null ? true : false;
                // A closed pre-sale shows the deposit line in the accent color. The preorder
                // status must be non-null when a pre-sale response exists, because equals is
                // called on it.
                if (((NewOrderDetailBean) orderDetailBean).getOrderPresaleResponse() != null &&
                        ((NewOrderDetailBean) orderDetailBean).getOrderPresaleResponse().getPreorderStatus().equals("preorder_close")) {
                    //关闭预售
                    NewOrderDetailBean bean = (NewOrderDetailBean) orderDetailBean;
                    binding.llActual.setVisibility(View.VISIBLE);
                    binding.tvMoneyTitle.setTextColor(mContext.getResources().getColor(R.color.color_E20113));
                    binding.tvDepositNumber1.setTextColor(mContext.getResources().getColor(R.color.color_E20113));
                    binding.tvUnit.setTextColor(mContext.getResources().getColor(R.color.color_E20113));
                    // Both branches show the real paid deposit amount; only the title changes with
                    // whether the deposit was paid.
                    if (bean.getOrderPresaleResponse().isPayDeposit()) {
                        binding.tvMoneyTitle.setText("定金已付款");
                        binding.tvDepositNumber1.setText(String.valueOf(bean.getOrderPresaleResponse().getRealPaidDeposit()));
                    } else {
                        binding.tvMoneyTitle.setText("定金未付款");
                        binding.tvDepositNumber1.setText(String.valueOf(bean.getOrderPresaleResponse().getRealPaidDeposit()));
                    }
                    // The preorder_close part always holds inside this branch, so the line is
                    // hidden exactly when the deposit was paid.
                    if (bean.getOrderPresaleResponse().getPreorderStatus().equals("preorder_close") && bean.getOrderPresaleResponse().isPayDeposit()) {
                        binding.llActual.setVisibility(View.GONE);
                    }
                    binding.llBiaoQian.setVisibility(View.GONE);
                }else {
                    // An open pre-sale, or an order with no pre-sale response, hides the price
                    // line and shows llBiaoQian.
                    binding.llActual.setVisibility(View.GONE);
                    binding.llBiaoQian.setVisibility(View.VISIBLE);
                }
            }

            List<OrderDetailBean.MerchantOrderBean> merchantOrderList = item.getResult().getMerchantOrderList();
            if (merchantOrderList == null || merchantOrderList.isEmpty()) return;
            List<OrderDetailBean.MerchantOrderBean.OrderInfoListBean> orderInfoList = merchantOrderList.get(item.position).getOrderInfoList();
            if (orderInfoList == null || orderInfoList.isEmpty()) return;
            // A single product always hides the price line. A multi-product block shows it with
            // the merchant total only while the order status is 0.
            if (orderInfoList.size() == 1) {
                binding.llActual.setVisibility(View.GONE);
                binding.flProductInfo.setVisibility(View.GONE);
                binding.rvProduct.setVisibility(View.VISIBLE);
                OrderDetailProductAdapter productAdapter = new OrderDetailProductAdapter(mContext);
                // The pre-sale flag must be set before submitList, so the single-product adapter
                // has it when binding its rows.
                productAdapter.setPreSale(isPreSale);
                productAdapter.submitList(orderInfoList);
                binding.rvProduct.setAdapter(productAdapter);
            } else {
                binding.flProductInfo.setVisibility(View.VISIBLE);
                binding.rvProduct.setVisibility(View.GONE);
                // Same count format as the pick-up product row. Four products, for example, pass
                // "4".
                binding.tvTotalNum.setText(String.format(mContext.getString(R.string.total_items_no_blank), orderInfoList.size() + ""));
                BaseDataBindingAdapter productAdapter = new OrderDetailMultipleAdapter(
                mContext);
                productAdapter.submitList(orderInfoList);
                binding.rvProductMore.setAdapter(productAdapter);
                binding.llTotalItems.setOnClickListener(v -> {
                    onProductListClick(orderInfoList, v);
                });
                // Product taps in the compact strip are turned into a click on the row's root
                // view.
                productAdapter.setOnItemClickListener((BaseDataBindingAdapter.OnItemClickListener<OrderDetailBean.MerchantOrderBean.OrderInfoListBean>) (position, bean, id) -> {
                    binding.getRoot().performClick();
                });
                if (item.getResult().getStatus() == 0){
                    binding.llActual.setVisibility(View.VISIBLE);
                    binding.tvDepositNumber1.setText(merchantOrderList.get(item.position).getTotalPrice());
                    binding.tvDepositNumber1.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                }else {
                    binding.llActual.setVisibility(View.GONE);
                }
            }
            // Resets the unit and money-title colors after the pre-sale branch may have set them
            // to the accent color. tvDepositNumber1's color is not reset here.
            binding.tvUnit.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            binding.tvMoneyTitle.setTextColor(mContext.getResources().getColor(R.color.color_4C4F54));

            binding.tvTitle.setText(merchantOrderList.get(item.position).getMerName());
            binding.tvLeft.setOnClickListener(v -> {
                onProductLeftClick(orderInfoList, item, v);
            });
            // The left button shows only when the item's first text field is non-null and a
            // listener is set. The right button shows only when the second text is non-empty.
            if (item.getTextFiled().first != null) {
                binding.tvLeft.setVisibility(View.VISIBLE);
            } else {
                binding.tvLeft.setVisibility(View.GONE);
            }
            if (listener == null) {
                binding.tvLeft.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(item.getTextFiled().second)) {
                binding.tvRight.setVisibility(View.GONE);
            } else {
                binding.tvRight.setVisibility(View.VISIBLE);
            }
            // Opening the merchant page uses the merId of the merchant at item.position.
            binding.tvTitle.setOnClickListener(v -> {
                onMerchantTitleClick(merchantOrderList, item, v);

        });
    }

    /**
     * Starts MerchantActivity for the merchant at item.position. The list and index are those
     * captured at bind time.
     */
    public final void onMerchantTitleClick(List<OrderDetailBean.MerchantOrderBean> merchantOrderList, OrderDetailProductItem item, View v) {
        MerchantActivity.startActivity(mContext, merchantOrderList.get(item.position).getMerId());
    }

    /**
     * Opens the inventory dialog for all products of this merchant.
     */
    public final void onProductListClick(List<OrderDetailBean.MerchantOrderBean.OrderInfoListBean> orderInfoList, View v) {
        OrderDetailProductInventoryListDialog.create(mContext, orderInfoList);
    }

    /**
     * Starts a refund through the listener using the first product's image, name, SKU, price and
     * location title. The amounts and identifiers come from the whole order. showTip is true only
     * when the order is both a group order and uses government subsidy.
     */
    public final void onProductLeftClick(List<OrderDetailBean.MerchantOrderBean.OrderInfoListBean> orderInfoList, OrderDetailProductItem item, View v) {
        if (listener == null) {
            return;
        }
        listener.onApplyRefund(
                new RefundData(
                        orderInfoList.get(0).getImage(),
                        orderInfoList.get(0).getProductName(),
                        orderInfoList.get(0).getSku(),
                        item.getResult().getFinalPrice(),
                        orderInfoList.get(0).getLocationUnderTitle(),
                        item.getResult().getOrderNo(),
                        item.getResult().getTotalNum() + "",

                        item.getResult().getOrderDetailId(), item.getResult().getStatus(),
                        "", item.getResult().isPickUp(),
                        orderInfoList.get(0).getPrice()
                ), item.getResult().isGroupOrder() && item.getResult().isUseGovernmentSubsidy());
    }

    /**
     * Binds order numbers and dates. It wires copying of the displayed order number, shows the
     * receive-address row only for pre-sale orders, and shows the delivery block for self-delivery
     * or appointment delivery.
     */
    public final void bindDate(LayoutOrderDetailDateBinding binding, OrderDetailDateItem item) {
        binding.setItem(item);
        binding.tvCopy.setOnClickListener(v -> {
            onCopyOrderNoClick(binding, v);
        });
        OrderDetailBean orderDetailBean = item.getResult();
        // Only NewOrderDetailBean results change the receive-address row. Other results leave it
        // as the layout set it.
        if (orderDetailBean instanceof NewOrderDetailBean) {
            if (((NewOrderDetailBean) orderDetailBean).getOrderPresaleResponse() == null) {
                binding.llReceiveAddress.setVisibility(View.GONE);
            } else {
                binding.llReceiveAddress.setVisibility(View.VISIBLE);
            }

        }
        String deliveryType = orderDetailBean.getDeliveryType();

        boolean isAppointmentDelivery = false;
        if ("appointmentDelivery".equals(deliveryType)) {
            isAppointmentDelivery = true;
        }
        // The delivery block needs a merchant order and either self-delivery or the exact delivery
        // type "appointmentDelivery". A null delivery type counts as neither.
        if (orderDetailBean.getMerchantOrder() != null
                && (orderDetailBean.getMerchantOrder().isCloudSelfDelivery() || isAppointmentDelivery)) {
            binding.llDeliveryInfo.setVisibility(View.VISIBLE);
            bindDeliveryInfo(binding, item, isAppointmentDelivery);
        } else {
            binding.llDeliveryInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Repeats the caller's checks, so it only writes text when the merchant order and its date
     * schedules exist. It is safe to call on its own.
     */
    @SuppressLint("SetTextI18n")
    public void bindDeliveryInfo(LayoutOrderDetailDateBinding binding, OrderDetailDateItem item, boolean isAppointmentDelivery) {
        OrderDetailBean orderDetailBean = item.getResult();
        if (orderDetailBean.getMerchantOrder() != null && orderDetailBean.getMerchantOrder().getDateSchedules() != null) {
            if (orderDetailBean.getMerchantOrder().isCloudSelfDelivery() || isAppointmentDelivery){
                // Only the part of the schedule before the first space is kept. A schedule "A B"
                // with start "09:00" and end "18:00" becomes "A 09:00-18:00". An empty schedule
                // string gives a text that starts with a space.
                String[] dateSchedules = orderDetailBean.getMerchantOrder().getDateSchedules().split(" ");
                String deliveryStartTime = orderDetailBean.getMerchantOrder().getDeliveryStartTime();
                String deliveryEndTime = orderDetailBean.getMerchantOrder().getDeliveryEndTime();

                // Appointment delivery gets the logistics (appointment shipment) label, and
                // self-delivery gets the platform delivery label.
                binding.tvDeliveryMethod.setText(isAppointmentDelivery ? "物流配送(预约发货)" : "平台配送");
                String receiveType = orderDetailBean.getMerchantOrder().getReceiveType();
                // The received-method row hides for a null or empty receive type, but the text is
                // written either way.
                binding.linReceivedMethod.setVisibility(TextUtils.isEmpty(receiveType) ? View.GONE : View.VISIBLE);
                binding.tvReceivedMethod.setText(receiveType);
                binding.tvDeliveryDate.setText(dateSchedules[0] + " " + deliveryStartTime + "-" + deliveryEndTime);
            }
        }
    }

    /**
     * Wires the two customer-service entries. All order data is read when a link is tapped, not
     * when the row is bound.
     */
    public final void bindRefund(LayoutOrderDetailRefundBinding binding, OrderDetailRefund item) {
        binding.setItem(item);
        // The merchant entry uses the merchant's id as chat id and user type 3, and opens the
        // merchant's customer-service URL titled with the merchant name. The merchant order must
        // be non-null when tapped.
        binding.linStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailBean bean = item.getResult();
                KefuGoodsBean kefuGoodsBean = new KefuGoodsBean();
                kefuGoodsBean.setOrderDetail(item.getResult());
                kefuGoodsBean.setChatId(item.getResult().getMerchantOrder().getMerId() + "");
                kefuGoodsBean.setChatUserType(3);
                PageRouter.INSTANCE.toKeFuWebView(mContext, bean.merCustomerServiceUrl, bean.getMerchantOrder().getMerName(), kefuGoodsBean);
            }
        });

        // The platform entry uses chat id "0" and user type 4. It goes through the service route,
        // which needs the activity as a LifecycleOwner.
        binding.linPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KefuGoodsBean bean = new KefuGoodsBean();
                bean.setOrderDetail(item.getResult());
                bean.setChatId("0");
                bean.setChatUserType(4);
                PageRouter.INSTANCE.toService((LifecycleOwner) activity, activity, bean);
            }
        });
    }

    /**
     * Fills the status rows by after-sales type, and each type keys its texts on refund status.
     * Refund statuses 1 and 2 share the applied text, 3 is success and 4 is failure. Other
     * statuses leave the state text unchanged. An after-sales type other than 1, 2 or 3 changes
     * nothing.
     */
    public final void bindReturnState(LayoutOrderDetailReturnStateBinding binding, RefundState item) {
        // Type 2 sets status texts in both rows and never changes the reason row's visibility, so
        // the layout's default applies.
        switch (item.getResult().getAfterSalesType()) {
            case 2: {
                binding.tvReturnTitle.setText("退款状态");
                binding.tvRefundTitle.setText("退货状态");

                if (item.getResult().getRefundStatus() == 1 || item.getResult().getRefundStatus() == 2) {
                    binding.tvRefundState.setText("申请退货退款");
                    binding.tvRefundReason.setText("商家处理中");
                } else if (item.getResult().getRefundStatus() == 3) {
                    binding.tvRefundState.setText("退款成功");
                    binding.tvRefundReason.setText("退货成功");
                } else if (item.getResult().getRefundStatus() == 4) {
                    binding.tvRefundState.setText("退款失败");
                    binding.tvRefundReason.setText("退货失败");
                }
                break;
            }
            // Exchange orders show the reason row, retitled as the rejection reason, only when a
            // reason exists; otherwise the row hides.
            case 3: {
                binding.tvReturnTitle.setText("换货状态");
                if (!TextUtils.isEmpty(item.getResult().getRefundReason())) {
                    binding.tvRefundTitle.setText("拒绝原因");
                    binding.tvRefundReason.setText(item.getResult().getRefundReason());
                    binding.refundReason.setVisibility(View.VISIBLE);
                } else {
                    binding.refundReason.setVisibility(View.GONE);
                }

                if (item.getResult().getRefundStatus() == 1 || item.getResult().getRefundStatus() == 2) {
                    binding.tvRefundState.setText("申请换货");
                } else if (item.getResult().getRefundStatus() == 3) {
                    binding.tvRefundState.setText("换货成功");
                } else if (item.getResult().getRefundStatus() == 4) {
                    binding.tvRefundState.setText("换货失败");
                }
                break;
            }
            // Refund-only orders always write the reason text, even when it is empty. They show
            // the row only when it is non-empty.
            case 1: {
                binding.tvReturnTitle.setText("退款状态");
                binding.tvRefundTitle.setText("拒绝原因");
                if (item.getResult().getRefundStatus() == 1 || item.getResult().getRefundStatus() == 2) {
                    binding.tvRefundState.setText("申请仅退款");
                } else if (item.getResult().getRefundStatus() == 3) {
                    binding.tvRefundState.setText("退款成功");
                } else if (item.getResult().getRefundStatus() == 4) {
                    binding.tvRefundState.setText("退款失败");
                }
                binding.tvRefundReason.setText(item.getResult().getRefundReason());
                if (!TextUtils.isEmpty(item.getResult().getRefundReason())) {
                    binding.refundReason.setVisibility(View.VISIBLE);
                } else {
                    binding.refundReason.setVisibility(View.GONE);

                }

                break;
            }
        }
    }

    /**
     * With no merchant return contact, the contact rows and the second tip hide and only the first
     * tip stays. With a contact, the rows are filled and the first tip hides. Both tips get the
     * same text, so whichever one is visible shows the 48-hour notice for type 3 or 2. Other types
     * leave the layout's tip text.
     */
    public final void bindReturnAddress(LayoutOrderDetailReturnAddressBinding binding, ReturnState item) {
        if (item.getResult().getMerRefundContact() == null) {
            binding.linReturnName.setVisibility(View.GONE);
            binding.linReturnPhone.setVisibility(View.GONE);
            binding.linReturnAddress.setVisibility(View.GONE);
            binding.tvTips2.setVisibility(View.GONE);

        } else {
            binding.tvReturnName.setText(item.getResult().getMerRefundContact().getMerContacts());
            binding.tvReturnPhone.setText(item.getResult().getMerRefundContact().getMerPhone());
            binding.tvReturnAddress.setText(item.getResult().getMerRefundContact().getMerAddress());
            binding.tvTips1.setVisibility(View.GONE);
        }
        switch (item.getResult().getAfterSalesType()) {
            case 3: {
                binding.tvTips1.setText("如若超过48小时未邮寄，则需重新发起退货");
                binding.tvTips2.setText("如若超过48小时未邮寄，则需重新发起退货");
                break;
            }
            case 2: {
                binding.tvTips1.setText("如若超过48小时未邮寄，则需重新退货退款");
                binding.tvTips2.setText("如若超过48小时未邮寄，则需重新退货退款");
                break;
            }
        }

        // Adding return logistics is handled only by the listener; with no listener the tap does
        // nothing.
        binding.tvAddLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddLogistics();
                }
            }
        });
    }

    /**
     * The user refund response must be non-null, because it is read three times without a check.
     * Fills the courier name and tracking number, then shows up to two proof images from a
     * comma-separated URL list.
     */
    public final void bindReturnLogistics(LayoutOrderDetailReturnLogisticsBinding binding, LogisticsInfoState logisticsInfo) {
        binding.tvLogisticsName.setText(logisticsInfo.getResult().getOrderFrontDetailUserRefundResponse().getExpressName());
        binding.tvLogisticsNo.setText(logisticsInfo.getResult().getOrderFrontDetailUserRefundResponse().getTrackingNumber());
        String certificateLogistics = logisticsInfo.getResult().getOrderFrontDetailUserRefundResponse().getCertificateLogistics();
        // A null or empty string hides the image strip.
        if (!TextUtils.isEmpty(certificateLogistics)) {
            String[] split = certificateLogistics.split(",");
            // split drops trailing empty strings, so a value such as ",," gives zero parts. In
            // that case nothing is loaded and the strip's visibility is left as it was.
            if (split.length > 0) {
                ImageLoader2.loadRoundUrl(binding.ivIcon1, split[0]);
                // Only the first two URLs are shown. "u1,u2,u3", for example, loads u1 and u2 and
                // ignores u3.
                if (split.length > 1) {
                    ImageLoader2.loadRoundUrl(binding.ivIcon2, split[1]);
                    binding.ivIcon2.setVisibility(View.VISIBLE);
                }
                binding.linImgs.setVisibility(View.VISIBLE);

                binding.ivIcon1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Both images pass the whole comma-separated string to the listener,
                            // not just the tapped URL.
                            listener.onPreviewCertificate(logisticsInfo.getResult().getOrderFrontDetailUserRefundResponse().getCertificateLogistics());
                        }
                    }
                });
                binding.ivIcon2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onPreviewCertificate(logisticsInfo.getResult().getOrderFrontDetailUserRefundResponse().getCertificateLogistics());
                        }
                    }
                });
            }
        } else {
            binding.linImgs.setVisibility(View.GONE);
        }
    }

    public final String getResourceUri(Context context, int resourceId) {
        Resources resources = context.getResources();
        return Uri.parse("android.resource://"
                + resources.getResourcePackageName(resourceId) + '/'
                + resources.getResourceTypeName(resourceId) + '/'
                + resources.getResourceEntryName(resourceId)).toString();
    }


    /**
     * Binds the pre-sale deposit and final-payment card. Every view starts in a default paid
     * state. The coupon-style list is then built, and the closed-pre-sale state is written over
     * the defaults. The result must be a NewOrderDetailBean with a non-null pre-sale response,
     * because both are used without checks.
     */
    public final void bindPreSaleToast(ItemPreSaleMoneyToastBinding binding, PreSaleSubsidyItem item) {
            binding.getRoot().setBackgroundResource(R.drawable.bg_ffffff_r8);
            // Padding and margins of 24 are raw pixels, not dp, so the on-screen gap changes with
            // screen density.
            binding.getRoot().setPadding(24, 24, 24, 24);
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            // setMargins exists only on margin-aware params, so each known layout's params type is
            // matched. Params of any other type are reapplied without margins.
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).setMargins(24, 24, 24, 24);
            } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).setMargins(24, 24, 24, 24);
            } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) layoutParams).setMargins(24, 24, 24, 24);
            } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).setMargins(24, 24, 24, 24);
            } else if (layoutParams instanceof RecyclerView.LayoutParams) {
                ((RecyclerView.LayoutParams) layoutParams).setMargins(24, 24, 24, 24);
            }
            // Setting the params again makes the view pick up the new margins on its next layout.
            binding.getRoot().setLayoutParams(layoutParams);

        NewOrderDetailBean bean = (NewOrderDetailBean) item.getResult();
        OrderPresaleResponse response = bean.getOrderPresaleResponse();

        // Defaults: all four labels grey, the deposit icon turned 180°, the final-payment icon at
        // 0° and the final-payment toast hidden. The total line shows the disbursement amount with
        // the including-deposit title.
        binding.tvDepositTitle.setTextColor(Color.parseColor("#999999"));
        binding.tvDepositState.setTextColor(Color.parseColor("#999999"));
        binding.tvBalancePaymentTitle.setTextColor(Color.parseColor("#999999"));
        binding.tvBalancePaymentState.setTextColor(Color.parseColor("#999999"));
        binding.ivDeposit.setImageResource(R.mipmap.icon_dinjin_icon_huise);
        binding.ivDeposit.setRotation(180);
        binding.ivBalancePayment.setImageResource(R.mipmap.icon_dinjin_icon_huise);
        binding.ivBalancePayment.setRotation(0);
        binding.tvBalancePaymentToast.setVisibility(View.GONE);
        binding.llActual.setVisibility(View.VISIBLE);
        binding.tvMoneyTitle.setText("实付款(包含定金)");
        binding.tvDepositNumber1.setText(String.valueOf(response.getDisbursements()));

        // These setters fill data-binding variables in the item layout, not direct view text. Both
        // stages start as paid.
        binding.setDepositState("已付款");
        binding.setDepositNumber(String.valueOf(response.getRealPaidDeposit()));

        binding.setBalancePaymentState("已付款");
            binding.setBalancePaymentNumber(String.valueOf(response.getRealPaidFinalPayment()));
        binding.tvUnit1.setText("￥");
        OrderDetailBean detailBean = item.getResult();
        // The list is a new ArrayList, but addAll copies references. Changing an icon below
        // therefore changes the beans held by the order.
        List<PreOrderBean.OrderCouponInfoListBean> orderCouponInfoListBeans = new ArrayList<>();
        if (detailBean instanceof NewOrderDetailBean) {
            List<PreOrderBean.OrderCouponInfoListBean> orderCouponInfoList = ((NewOrderDetailBean) detailBean).getOrderCouponInfoList();
            if (orderCouponInfoList != null) {
                orderCouponInfoListBeans.addAll(orderCouponInfoList);
            }
        }
            // Every coupon name must be non-null, because equals is called on it. Only the exact
            // government-subsidy name gets its special icon.
            for (PreOrderBean.OrderCouponInfoListBean bean1 : orderCouponInfoListBeans) {
                if (bean1.getCouponName().equals("政府补贴")) {
                    bean1.setCouponIconInt(R.mipmap.icon_zhengfubitie);
                }
            }
            // getHxCoin must be non-null. The price text shows two decimal places, so 5.5 becomes
            // "5.50" and 5.25 stays "5.25".
            if (bean.getHxCoin().doubleValue() > 0) {
                // A coupon-style row is appended after the order's own coupons only when the
                // hxCoin amount is positive. Zero or negative adds nothing.
                PreOrderBean.OrderCouponInfoListBean bean1 = new PreOrderBean.OrderCouponInfoListBean();
                bean1.setCouponName("焕新币");
                bean1.setCouponInfo("抵扣");
                bean1.setCouponIconInt(R.mipmap.icon_huanxin_yuan_icon);
                bean1.setCouponPrice(String.format(Locale.US, "%.2f", bean.getHxCoin().doubleValue()));
                orderCouponInfoListBeans.add(bean1);
            }
            // The postage row is added whenever the pay postage text is non-empty, even if it is
            // "0". It keeps that text exactly as given.
            if (!TextUtils.isEmpty(bean.getPayPostage())) {
                PreOrderBean.OrderCouponInfoListBean bean1 = new PreOrderBean.OrderCouponInfoListBean();
                bean1.setCouponName("运费");
                bean1.setCouponInfo("");
                bean1.setCouponIconInt(R.mipmap.icon_send_image);
                bean1.setCouponPrice(bean.getPayPostage());
                orderCouponInfoListBeans.add(bean1);
            }
            BaseAdapter<PreOrderBean.OrderCouponInfoListBean, ItemOrderCouponInfoBinding> adapter = new BaseAdapter<PreOrderBean.OrderCouponInfoListBean, ItemOrderCouponInfoBinding>(orderCouponInfoListBeans) {

            };
            binding.rvList.setAdapter(adapter);
        // A grid with a span of 1 lays the rows out as a single vertical column.
        binding.rvList.setLayoutManager(new GridLayoutManager(binding.rvList.getContext(), 1));
            binding.llView.setVisibility(View.VISIBLE);

            //关闭预售时 更新定金与尾款的支付状态
        if ("preorder_close".equals(response.getPreorderStatus())) {
            String depositState = "已付款";
            // Closed pre-sale: an unpaid deposit marks both stages unpaid and shows the deposit
            // amount. A paid deposit marks only the final payment unpaid, highlights it in red and
            // shows the real paid final payment as the total.
            String balancePaymentState;
            if (!bean.getOrderPresaleResponse().isPayDeposit()) {
                balancePaymentState = "尾款未支付";
                depositState = "定金未支付";
                binding.tvMoneyTitle.setText("定金未付款");
                binding.tvDepositNumber1.setText(String.valueOf(response.getRealPaidDeposit()));
                binding.ivDeposit.setRotation(0);
            } else {
                // The paid-deposit branch leaves depositState at its initial paid value, so only
                // the final-payment state changes.
                balancePaymentState = "未付款";
                binding.tvMoneyTitle.setText("尾款未付款");
                binding.tvDepositNumber1.setText(String.valueOf(response.getRealPaidFinalPayment()));
                binding.tvBalancePaymentTitle.setTextColor(Color.parseColor("#FF0000"));
                binding.tvBalancePaymentState.setTextColor(Color.parseColor("#FF0000"));
                binding.ivBalancePayment.setImageResource(R.mipmap.icon_dinjin_icon);
                    binding.ivBalancePayment.setRotation(180);
                    binding.ivDeposit.setRotation(0);
            }
            binding.setDepositState(depositState);
            binding.setDepositNumber(String.valueOf(response.getRealPaidDeposit()));

            binding.setBalancePaymentState(balancePaymentState);
                // After closing, the final-payment number comes from preorderFinalPayment, not
                // from realPaidFinalPayment as in the default state above.
                binding.setBalancePaymentNumber(String.valueOf(response.getPreorderFinalPayment()));

        }

    }

    /**
     * Same two customer-service entries as bindRefund, built the same way. The merchant entry also
     * needs a non-null merchant order when tapped.
     */
    public final void bindStoreService(LayoutOrderDetailServiceBinding binding, OrderDetailStoreService item) {
        binding.setItem(item);
        binding.linStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailBean bean = item.getResult();
                // The Intent and its extra are filled but never passed to the router call below.
                Intent intent = new Intent();
                intent.putExtra("intent_key", 1);
                KefuGoodsBean kefuGoodsBean = new KefuGoodsBean();
                kefuGoodsBean.setOrderDetail(bean);
                kefuGoodsBean.setChatId(item.getResult().getMerchantOrder().getMerId() + "");
                kefuGoodsBean.setChatUserType(3);
                PageRouter.INSTANCE.toKeFuWebView(mContext, bean.merCustomerServiceUrl, bean.getMerchantOrder().getMerName(), kefuGoodsBean);
            }
        });

        binding.linPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KefuGoodsBean bean = new KefuGoodsBean();
                bean.setOrderDetail(item.getResult());
                bean.setChatId("0");
                bean.setChatUserType(4);
                PageRouter.INSTANCE.toService((LifecycleOwner) activity, activity, bean);
            }
        });
    }

    /**
     * Copies the order number as it is displayed, so any text the layout adds to it is copied too.
     */
    public final void onCopyOrderNoClick(LayoutOrderDetailDateBinding binding, View v) {
        String orderNumber = binding.tvOrderNo.getText().toString();
        copyToClipboard(orderNumber);
    }

    /**
     * Copies the tracking number as displayed in the number layout.
     */
    public final void onCopyNuClick(LayoutOrderLogisticsTrackNuBinding binding, View v) {
        String no = binding.tvNo.getText().toString();
        copyToClipboard(no);
    }

    /**
     * Puts plain text on the system clipboard, replacing what was there, and then shows a bottom
     * toast.
     */
    public final void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Copied Text" is only the clip's label; the copied content is text.
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
        ToastUtils2.showBottomToastOnce("文本已复制到剪贴板");
    }

    /**
     * The detail link and the title link open the same track dialog with the whole order.
     */
    public final void onLogisticsDetailClick(OrderDetailLogisticsItem item, View v) {
        TrackMapDialog.showDialog(mContext, item.getResult());
    }

    public final void onLogisticsTitleClick(OrderDetailLogisticsItem item, View v) {
        TrackMapDialog.showDialog(mContext, item.getResult());
    }

    /**
     * ******************************* 以下为点击事件 ********************************************
     */

    public final void onEditAddressClick(OrderDetailAddressItem item, View v) {
        // Passes the order number, which the listener receives as its orderId parameter. With no
        // listener the tap is ignored.
        if (listener != null) {
            listener.onEditAddress(item.getResult().getOrderNo());
        }
    }

    /**
     * Opens the same track dialog as the logistics links, using the signer row's order.
     */
    public final void onSignerClick(OrderDetailSignerItem item, View v) {
        TrackMapDialog.showDialog(mContext, item.getResult());
    }

    /**
     * Same dialog as onProductListClick, used from the pick-up product row.
     */
    public final void onInventoryClick(List<OrderDetailBean.MerchantOrderBean.OrderInfoListBean> data, View v) {
        OrderDetailProductInventoryListDialog.create(mContext, data);
    }

    /**
     * The dialog receives the whole pick-up product item, not just its price.
     */
    public final void onPriceBreakdownClick(OrderDetailPickupProductItem item, View view) {
        PriceBreakdownDialog.Companion.create(mContext, item);
    }

    public final void onPickupDetailClick(OrderDetailPickupLookDetailItem item, View view) {
        SelfLiftedRecordDialog.Companion.create(mContext, item);
    }

    /**
     * Like onProductLeftClick, but the product is the first entry of the order's single merchant
     * order, not the merchant at item.position.
     */
    public final void onApplySaleClick(OrderDetailPickupQrcodeItem item, View view) {
        if (listener != null) {
            // An empty product list, or a missing merchant order, means no refund is started. The
            // same holds when no listener is set.
            if (item.getResult().getMerchantOrder() != null && !item.getResult().getMerchantOrder().getOrderInfoList().isEmpty()) {
                OrderDetailBean.MerchantOrderBean.OrderInfoListBean infoListBean = item.getResult().getMerchantOrder().getOrderInfoList().get(0);
                // showTip is true only for group orders that also use government subsidy.
                listener.onApplyRefund(
                        new RefundData(
                                infoListBean.getImage(),
                                infoListBean.getProductName(),
                                infoListBean.getSku(),
                                item.getResult().getFinalPrice(),
                                infoListBean.getLocationUnderTitle(),
                                item.getResult().getOrderNo(),
                                item.getResult().getTotalNum() + "",
                                item.getResult().getOrderDetailId(), item.getResult().getStatus(),
                                "",
                                item.getResult().isPickUp(), infoListBean.getPrice()
                        ),
                        (item.getResult().isGroupOrder() && item.getResult().isUseGovernmentSubsidy())
                );
            }
        }
    }

    /**
     * The store list must be non-empty when tapped; bindPickupShop already reads its first entry.
     */
    public final void onShopGuideClick(List<StoreAddressBean> data, View v) {
        if (listener != null) {
            listener.onGuideToShop(data.get(0)); // 引导到第一家门店
        }
    }

    public final void onAllShopClick(View v) {
        if (listener != null) {
            listener.onShowAllShops(); // 显示所有门店
        }
    }

    /**
     * Dials the first store's phone through the listener; the adapter itself starts no call.
     */
    public final void onShopCallClick(List<StoreAddressBean> data, View v) {
        if (listener != null) {
            listener.onCallShop(data.get(0).getPhone()); // 拨打第一家门店的电话
        }
    }

    /**
     * Static accessors return the given adapter's fields.
     */
    public static OrderDetailActionListener getListener(OrderDetailAdapter id) {
        return id.listener;
    }

    public static Activity getActivity(OrderDetailAdapter id) {
        return id.activity;
    }

    /**
     * Both context accessors return the same mContext.
     */
    public static Context getContextForService(OrderDetailAdapter id) {
        return id.mContext;
    }

    public static Context getContextForRefund(OrderDetailAdapter id) {
        return id.mContext;
    }

    /**
     * Can be set or replaced at any time. Rows bound while it was null keep their left button
     * hidden until they are bound again.
     */
    public void setListener(OrderDetailActionListener listener) {
        this.listener = listener;
    }

    public void setServiceToken(String serviceToken) {
        this.serviceToken = serviceToken;
    }

    /**
     * Callbacks the hosting screen implements for actions this adapter cannot finish itself. Every
     * call site checks for a null listener first.
     */
    public interface OrderDetailActionListener {
        /**
         * Receives the order number from getOrderNo.
         */
        void onEditAddress(String orderId);

        /**
         * showTip is the group-order-with-government-subsidy flag computed by the caller.
         */
        void onApplyRefund(RefundData data, boolean showTip);

        /**
         * Always called with the first store in the list.
         */
        void onGuideToShop(StoreAddressBean store);

        void onShowAllShops();

        void onCallShop(String phone);

        /**
         * Carries no data; the host must already know which order it is adding return logistics
         * for.
         */
        void onAddLogistics();

        /**
         * Receives the full comma-separated proof URL string, whichever image was tapped.
         */
        void onPreviewCertificate(String certificateLogistics);
    }
}
