/*
 * Holds typed, final references to the views of the item_product_detail_info_view layout, plus
 * static factories that create a binding for it or attach one to an existing view. Compared with
 * the seckill item binding, it adds a second price view, a subsidy tag flow, and a group of yuncai
 * views, including two SubsidyAmountTextView fields and an allow-list RecyclerView. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one
 * layout resource. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView;
import com.galnelix.app.widget.ExpandableTagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;
import com.smallmarker.tagflowlayout.TagFlowLayout;

public abstract class ItemProductDetailInfoViewBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final; callers read views from here
   * instead of looking them up by ID.
   */
  @NonNull
  public final AppCompatPriceView apvOtPrice;

  @NonNull
  public final AppCompatPriceView apvPrice;

  @NonNull
  public final TagFlowLayout flProcurement;

  @NonNull
  public final TagFlowLayout flSubsidy;

  @NonNull
  public final FlexboxLayout flTag;

  @NonNull
  public final RoundImageView ivProductPic;

  @NonNull
  public final LinearLayout linFinal;

  @NonNull
  public final LinearLayout linNormalInfo;

  @NonNull
  public final LinearLayout linYuncaiInfo;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llSku;

  @NonNull
  public final RoundImageView rivBg;

  @NonNull
  public final RoundImageView rivSubsidyDesc;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvApvPriceDesc;

  @NonNull
  public final ExpandableTagTextView tvName;

  @NonNull
  public final TextView tvOtPriceDesc;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvTotalType;

  /**
   * Fields whose names start with yuncai belong to views nested under linYuncaiInfo in the layout
   * order, and are set like the rest from the subclass's mapped views.
   */
  @NonNull
  public final TextView yuncaiBuyCount;

  @NonNull
  public final TextView yuncaiDiscountDesc;

  @NonNull
  public final LinearLayout yuncaiLinPriceVip;

  @NonNull
  public final LinearLayout yuncaiLinSubsidy;

  @NonNull
  public final SubsidyAmountTextView yuncaiPriceFinal;

  @NonNull
  public final AppCompatPriceView yuncaiPriceMarket;

  @NonNull
  public final SubsidyAmountTextView yuncaiPriceVip;

  @NonNull
  public final RecyclerView yuncaiRvAllowList;

  @NonNull
  public final TextView yuncaiTvFinalDesc;

  /**
   * Takes 28 views, already located by the subclass, and stores each in its field.
   * _bindingComponent, _root and _localFieldCount pass unchanged to ViewDataBinding, where the
   * count is the number of observable fields the binding tracks. Because every view type here is
   * distinct only by position, swapping two same-typed arguments, such as apvOtPrice and apvPrice,
   * compiles but wires the wrong views.
   */
  public ItemProductDetailInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatPriceView apvOtPrice, AppCompatPriceView apvPrice,
      TagFlowLayout flProcurement, TagFlowLayout flSubsidy, FlexboxLayout flTag,
      RoundImageView ivProductPic, LinearLayout linFinal, LinearLayout linNormalInfo,
      LinearLayout linYuncaiInfo, LinearLayout llCenter, LinearLayout llSku, RoundImageView rivBg,
      RoundImageView rivSubsidyDesc, RecyclerView rvProduct, TextView tvApvPriceDesc,
      ExpandableTagTextView tvName, TextView tvOtPriceDesc, TextView tvSaleNum, TextView tvTotalType,
      TextView yuncaiBuyCount, TextView yuncaiDiscountDesc, LinearLayout yuncaiLinPriceVip,
      LinearLayout yuncaiLinSubsidy, SubsidyAmountTextView yuncaiPriceFinal,
      AppCompatPriceView yuncaiPriceMarket, SubsidyAmountTextView yuncaiPriceVip,
      RecyclerView yuncaiRvAllowList, TextView yuncaiTvFinalDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apvOtPrice = apvOtPrice;
    this.apvPrice = apvPrice;
    this.flProcurement = flProcurement;
    this.flSubsidy = flSubsidy;
    this.flTag = flTag;
    this.ivProductPic = ivProductPic;
    this.linFinal = linFinal;
    this.linNormalInfo = linNormalInfo;
    this.linYuncaiInfo = linYuncaiInfo;
    this.llCenter = llCenter;
    this.llSku = llSku;
    this.rivBg = rivBg;
    this.rivSubsidyDesc = rivSubsidyDesc;
    this.rvProduct = rvProduct;
    this.tvApvPriceDesc = tvApvPriceDesc;
    this.tvName = tvName;
    this.tvOtPriceDesc = tvOtPriceDesc;
    this.tvSaleNum = tvSaleNum;
    this.tvTotalType = tvTotalType;
    this.yuncaiBuyCount = yuncaiBuyCount;
    this.yuncaiDiscountDesc = yuncaiDiscountDesc;
    this.yuncaiLinPriceVip = yuncaiLinPriceVip;
    this.yuncaiLinSubsidy = yuncaiLinSubsidy;
    this.yuncaiPriceFinal = yuncaiPriceFinal;
    this.yuncaiPriceMarket = yuncaiPriceMarket;
    this.yuncaiPriceVip = yuncaiPriceVip;
    this.yuncaiRvAllowList = yuncaiRvAllowList;
    this.yuncaiTvFinalDesc = yuncaiTvFinalDesc;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemProductDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes take effect only once the view is added to a parent.
    return ViewDataBinding.<ItemProductDetailInfoViewBinding>inflateInternal(inflater, R.layout.item_product_detail_info_view, null, false, bindingComponent);
  }

  /**
   * Use this form when a container is at hand: root supplies layout parameters, and attachToRoot
   * decides whether the view is added to it at once. A RecyclerView adapter, which adds item views
   * itself, must pass false.
   */
  @NonNull
  public static ItemProductDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with the component given explicitly instead of the
   * default.
   */
  @Deprecated
  @NonNull
  public static ItemProductDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemProductDetailInfoViewBinding>inflateInternal(inflater, R.layout.item_product_detail_info_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemProductDetailInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailInfoViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind result is cast down; the layout id tells the runtime which binding to build
    // for view.
    return (ItemProductDetailInfoViewBinding)bind(bindingComponent, view, R.layout.item_product_detail_info_view);
  }
}
