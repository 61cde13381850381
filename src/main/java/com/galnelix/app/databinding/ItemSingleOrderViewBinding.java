/*
 * Holds typed references to the views of the item_single_order_view layout: a merchant header,
 * delivery and remark texts, arrow icons, and a nested binding for an included shop-info layout.
 * The layout declares no bindable variables, so there are no setters or getters. The static
 * inflate and bind factories pass DataBindingUtil's default component into ViewDataBinding, which
 * returns the concrete binding for this layout.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemSingleOrderViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMerchant;

  @NonNull
  public final AppCompatImageView ivMerchantIcon;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivTitleRight;

  /**
   * A child binding for the included layout, not a plain view; the concrete class rebinds it
   * together with this binding.
   */
  @NonNull
  public final ItemOrderShopInfoViewBinding orderShopInfoView;

  @NonNull
  public final AppCompatTextView tvDeliveryService;

  @NonNull
  public final AppCompatTextView tvDeliveryWay;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvOrderShopRemark;

  @NonNull
  public final AppCompatTextView tvOrderShopRemarkTag;

  /**
   * The subclass supplies these in the order it reads them from its mapped bindings array;
   * _localFieldCount is 1 there so the child binding can be tracked.
   */
  public ItemSingleOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMerchant, AppCompatImageView ivMerchantIcon, AppCompatImageView ivRight,
      AppCompatImageView ivTitleRight, ItemOrderShopInfoViewBinding orderShopInfoView,
      AppCompatTextView tvDeliveryService, AppCompatTextView tvDeliveryWay,
      AppCompatTextView tvMerchantName, AppCompatTextView tvOrderShopRemark,
      AppCompatTextView tvOrderShopRemarkTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMerchant = clMerchant;
    this.ivMerchantIcon = ivMerchantIcon;
    this.ivRight = ivRight;
    this.ivTitleRight = ivTitleRight;
    this.orderShopInfoView = orderShopInfoView;
    this.tvDeliveryService = tvDeliveryService;
    this.tvDeliveryWay = tvDeliveryWay;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderShopRemark = tvOrderShopRemark;
    this.tvOrderShopRemarkTag = tvOrderShopRemarkTag;
  }

  @NonNull
  public static ItemSingleOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the same path as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSingleOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be the root of an inflated item_single_order_view layout.
   */
  public static ItemSingleOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root right away.
    return ViewDataBinding.<ItemSingleOrderViewBinding>inflateInternal(inflater, R.layout.item_single_order_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSingleOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleOrderViewBinding>inflateInternal(inflater, R.layout.item_single_order_view, null, false, component);
  }

  @Deprecated
  public static ItemSingleOrderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_single_order_view.
    return (ItemSingleOrderViewBinding)bind(component, view, R.layout.item_single_order_view);
  }
}
