/*
 * Declares the view fields and the bindable order-list entry for the item_order_list_view layout,
 * and leaves the update logic to a subclass that implements setData. Callers get an instance
 * through the static inflate or bind methods, which all go through ViewDataBinding using the
 * default component from DataBindingUtil unless one is passed. Each public field then gives direct
 * access to one view of the layout, whether or not a binding expression writes to it. mData holds
 * whatever ListBean was last passed to setData.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.widget.price.AppCompatPriceView;

public abstract class ItemOrderListViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final FrameLayout flProductInfo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg1;

  /**
   * Typed as TextView despite its prefix, so only text-view methods apply to it.
   */
  @NonNull
  public final TextView ivMenu;

  @NonNull
  public final LinearLayout linRefund;

  @NonNull
  public final LinearLayout llPreSale;

  @NonNull
  public final LinearLayout llPreSale11;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTotalItems;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvProductMore;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvDepositNumber1;

  @NonNull
  public final TextView tvDepositNumber2;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftLeft;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvOneMoreOrder;

  @NonNull
  public final TextView tvOneMoreOrders;

  /**
   * Like tvSubsidyPrice and tvTotalPrice this is an AppCompatPriceView, the type the price binding
   * adapter is called with.
   */
  @NonNull
  public final AppCompatPriceView tvPayPrice;

  @NonNull
  public final TextView tvPickupCode;

  @NonNull
  public final TextView tvPreHuanxincoin;

  @NonNull
  public final TextView tvPreHuanxincoin1;

  @NonNull
  public final TextView tvPreSaleNumber;

  @NonNull
  public final TextView tvPreSaleNumber1;

  @NonNull
  public final TextView tvRefundTips;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatPriceView tvSubsidyPrice;

  @NonNull
  public final TextView tvSubsidyPriceUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final AppCompatPriceView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceUnit;

  @NonNull
  public final TextView tvUnitHeise;

  @NonNull
  public final TextView tvUnitRed;

  @NonNull
  public final TextView tvUnits;

  @Bindable
  protected OrderListBean.ListBean mData;

  /**
   * Every view argument must already be resolved from the inflated layout; _localFieldCount is the
   * number of observable fields the subclass tracks and is passed straight to ViewDataBinding, and
   * the implementation shown passes 0.
   */
  public ItemOrderListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBottom, FrameLayout flProductInfo, ImageView ivBg, ImageView ivBg1,
      TextView ivMenu, LinearLayout linRefund, LinearLayout llPreSale, LinearLayout llPreSale11,
      LinearLayout llTitle, LinearLayout llTotalItems, RecyclerView rvProduct,
      RecyclerView rvProductMore, TextView tvAccountNum, TextView tvDepositNumber1,
      TextView tvDepositNumber2, TextView tvLeft, TextView tvLeftLeft, TextView tvMoneyTitle,
      TextView tvNeedPay, TextView tvOneMoreOrder, TextView tvOneMoreOrders,
      AppCompatPriceView tvPayPrice, TextView tvPickupCode, TextView tvPreHuanxincoin,
      TextView tvPreHuanxincoin1, TextView tvPreSaleNumber, TextView tvPreSaleNumber1,
      TextView tvRefundTips, TextView tvRight, TextView tvStatus, AppCompatPriceView tvSubsidyPrice,
      TextView tvSubsidyPriceUnit, TextView tvTitle, TextView tvTotalNum,
      AppCompatPriceView tvTotalPrice, TextView tvTotalPriceUnit, TextView tvUnitHeise,
      TextView tvUnitRed, TextView tvUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.flProductInfo = flProductInfo;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivMenu = ivMenu;
    this.linRefund = linRefund;
    this.llPreSale = llPreSale;
    this.llPreSale11 = llPreSale11;
    this.llTitle = llTitle;
    this.llTotalItems = llTotalItems;
    this.rvProduct = rvProduct;
    this.rvProductMore = rvProductMore;
    this.tvAccountNum = tvAccountNum;
    this.tvDepositNumber1 = tvDepositNumber1;
    this.tvDepositNumber2 = tvDepositNumber2;
    this.tvLeft = tvLeft;
    this.tvLeftLeft = tvLeftLeft;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvNeedPay = tvNeedPay;
    this.tvOneMoreOrder = tvOneMoreOrder;
    this.tvOneMoreOrders = tvOneMoreOrders;
    this.tvPayPrice = tvPayPrice;
    this.tvPickupCode = tvPickupCode;
    this.tvPreHuanxincoin = tvPreHuanxincoin;
    this.tvPreHuanxincoin1 = tvPreHuanxincoin1;
    this.tvPreSaleNumber = tvPreSaleNumber;
    this.tvPreSaleNumber1 = tvPreSaleNumber1;
    this.tvRefundTips = tvRefundTips;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
    this.tvSubsidyPrice = tvSubsidyPrice;
    this.tvSubsidyPriceUnit = tvSubsidyPriceUnit;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceUnit = tvTotalPriceUnit;
    this.tvUnitHeise = tvUnitHeise;
    this.tvUnitRed = tvUnitRed;
    this.tvUnits = tvUnits;
  }

  /**
   * The implementation shown stores the value, sets dirty bit 0x1, notifies property 9 and
   * requests a rebind; null is accepted.
   */
  public abstract void setData(@Nullable OrderListBean.ListBean data);

  @Nullable
  public OrderListBean.ListBean getData() {
    // Returns null until setData has been called with a non-null value.
    return mData;
  }

  @NonNull
  public static ItemOrderListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is false the parent only supplies
    // layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderListViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so all inflated instances come from the
    // item_order_list_view resource.
    return ViewDataBinding.<ItemOrderListViewBinding>inflateInternal(inflater, R.layout.item_order_list_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListViewBinding>inflateInternal(inflater, R.layout.item_order_list_view, null, false, component);
  }

  @Deprecated
  public static ItemOrderListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_order_list_view, since the lookup is keyed by
    // that layout id.
    return (ItemOrderListViewBinding)bind(component, view, R.layout.item_order_list_view);
  }
}
