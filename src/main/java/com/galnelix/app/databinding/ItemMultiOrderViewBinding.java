/*
 * Gives typed access to the views of the item_multi_order_view layout (a ConstraintLayout, image
 * views, text views and a RecyclerView), each held in a public final field. Every static bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.item_multi_order_view, and the concrete subclass created there passes the located views
 * to the constructor below. No bindable variable is declared, so callers fill these views
 * themselves.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class ItemMultiOrderViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMerchant;

  @NonNull
  public final AppCompatImageView ivMerchantIcon;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivTitleRight;

  /**
   * Nested list inside the item; no adapter or layout manager is set here, so it shows nothing
   * until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvOrderShops;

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
   * Only stores the views handed over by the subclass, so the subclass must pass them in exactly
   * this parameter order.
   */
  public ItemMultiOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMerchant, AppCompatImageView ivMerchantIcon, AppCompatImageView ivRight,
      AppCompatImageView ivTitleRight, RecyclerView rvOrderShops,
      AppCompatTextView tvDeliveryService, AppCompatTextView tvDeliveryWay,
      AppCompatTextView tvMerchantName, AppCompatTextView tvOrderShopRemark,
      AppCompatTextView tvOrderShopRemarkTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMerchant = clMerchant;
    this.ivMerchantIcon = ivMerchantIcon;
    this.ivRight = ivRight;
    this.ivTitleRight = ivTitleRight;
    this.rvOrderShops = rvOrderShops;
    this.tvDeliveryService = tvDeliveryService;
    this.tvDeliveryWay = tvDeliveryWay;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderShopRemark = tvOrderShopRemark;
    this.tvOrderShopRemarkTag = tvOrderShopRemarkTag;
  }

  /**
   * Binds to a view already inflated from item_multi_order_view, using the default binding
   * component.
   */
  public static ItemMultiOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root may be null; when attachToRoot is true the new view is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemMultiOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiOrderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; a binding of another type makes it throw
    // ClassCastException.
    return (ItemMultiOrderViewBinding)bind(component, view, R.layout.item_multi_order_view);
  }

  @Deprecated
  @NonNull
  public static ItemMultiOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMultiOrderViewBinding)inflateInternal(inflater, R.layout.item_multi_order_view,
                    root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMultiOrderViewBinding)inflateInternal(inflater, R.layout.item_multi_order_view, null, false, component);
  }
}
