/*
 * Holds typed, final references to the views of the item_product_detail_info_seckill_view layout,
 * plus static factories that create a binding for it or attach one to an existing view. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this one layout resource. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract: the object returned is whatever
 * the data binding runtime builds for the layout, and its constructor assigns every field exactly
 * once.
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
import com.galnelix.app.widget.ExpandableTagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;
import com.smallmarker.tagflowlayout.TagFlowLayout;

public abstract class ItemProductDetailInfoSeckillViewBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so it cannot be swapped
   * later; callers read it directly instead of calling findViewById.
   */
  @NonNull
  public final AppCompatPriceView apvOtPrice;

  @NonNull
  public final TagFlowLayout flProcurement;

  @NonNull
  public final FlexboxLayout flTag;

  @NonNull
  public final RoundImageView ivProductPic;

  @NonNull
  public final LinearLayout linFinal;

  @NonNull
  public final LinearLayout linNormalInfo;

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
  public final TextView tvSeckillPrice;

  @NonNull
  public final TextView tvTotalType;

  /**
   * Receives views the subclass has already located and stores each one in its field.
   * _bindingComponent, _root and _localFieldCount pass unchanged to ViewDataBinding, where the
   * count is the number of observable fields the binding tracks.
   */
  public ItemProductDetailInfoSeckillViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatPriceView apvOtPrice, TagFlowLayout flProcurement,
      FlexboxLayout flTag, RoundImageView ivProductPic, LinearLayout linFinal,
      LinearLayout linNormalInfo, LinearLayout llCenter, LinearLayout llSku, RoundImageView rivBg,
      RoundImageView rivSubsidyDesc, RecyclerView rvProduct, TextView tvApvPriceDesc,
      ExpandableTagTextView tvName, TextView tvOtPriceDesc, TextView tvSaleNum,
      TextView tvSeckillPrice, TextView tvTotalType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apvOtPrice = apvOtPrice;
    this.flProcurement = flProcurement;
    this.flTag = flTag;
    this.ivProductPic = ivProductPic;
    this.linFinal = linFinal;
    this.linNormalInfo = linNormalInfo;
    this.llCenter = llCenter;
    this.llSku = llSku;
    this.rivBg = rivBg;
    this.rivSubsidyDesc = rivSubsidyDesc;
    this.rvProduct = rvProduct;
    this.tvApvPriceDesc = tvApvPriceDesc;
    this.tvName = tvName;
    this.tvOtPriceDesc = tvOtPriceDesc;
    this.tvSaleNum = tvSaleNum;
    this.tvSeckillPrice = tvSeckillPrice;
    this.tvTotalType = tvTotalType;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemProductDetailInfoSeckillViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailInfoSeckillViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes take effect only once the view is added to a parent.
    return ViewDataBinding.<ItemProductDetailInfoSeckillViewBinding>inflateInternal(inflater, R.layout.item_product_detail_info_seckill_view, null, false, bindingComponent);
  }

  /**
   * Use this form when a container is at hand: root supplies layout parameters, and attachToRoot
   * decides whether the new view is added to it at once. A RecyclerView adapter, which adds item
   * views itself, must pass false.
   */
  @NonNull
  public static ItemProductDetailInfoSeckillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailInfoSeckillViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemProductDetailInfoSeckillViewBinding>inflateInternal(inflater, R.layout.item_product_detail_info_seckill_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemProductDetailInfoSeckillViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailInfoSeckillViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind result is cast down; the layout id tells the runtime which binding to build
    // for view.
    return (ItemProductDetailInfoSeckillViewBinding)bind(bindingComponent, view, R.layout.item_product_detail_info_seckill_view);
  }
}
