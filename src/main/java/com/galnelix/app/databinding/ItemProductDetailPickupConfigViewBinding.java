/*
 * Gives typed, non-null access to the views of the pickup configuration section inside the root
 * container. There is a store group with its icon, its address, time and distance texts and a
 * vStoreNext view. There is also a parameter group with its icon, its value text and a
 * vParameterNext view. It is obtained by inflating the layout or by wrapping a root already
 * inflated from it, and overloads without a component supply the library default and delegate to
 * the deprecated ones, which pass this layout's resource id to the base class.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemProductDetailPickupConfigViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParameter;

  @NonNull
  public final ConstraintLayout clStore;

  /**
   * Holds the layout's root view itself rather than a child, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout consOffline;

  @NonNull
  public final ImageView ivParameter;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvParameterValue;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvStoreTime;

  /**
   * A plain View type, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View vParameterNext;

  @NonNull
  public final View vStoreNext;

  public ItemProductDetailPickupConfigViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParameter, ConstraintLayout clStore,
      ConstraintLayout consOffline, ImageView ivParameter, ImageView ivStore,
      TextView tvParameterValue, TextView tvStoreAddress, TextView tvStoreDistance,
      TextView tvStoreTime, View vParameterNext, View vStoreNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParameter = clParameter;
    this.clStore = clStore;
    this.consOffline = consOffline;
    this.ivParameter = ivParameter;
    this.ivStore = ivStore;
    this.tvParameterValue = tvParameterValue;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreTime = tvStoreTime;
    this.vParameterNext = vParameterNext;
    this.vStoreNext = vStoreNext;
  }

  @NonNull
  public static ItemProductDetailPickupConfigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. A null root still inflates, but the view's
    // layout parameters are then not generated from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailPickupConfigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailPickupConfigViewBinding>inflateInternal(inflater, R.layout.item_product_detail_pickup_config_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailPickupConfigViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailPickupConfigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailPickupConfigViewBinding>inflateInternal(inflater, R.layout.item_product_detail_pickup_config_view, null, false, component);
  }

  public static ItemProductDetailPickupConfigViewBinding bind(@NonNull View view) {
    // The view should be the root inflated from item_product_detail_pickup_config_view; the result
    // is cast from the base class's general binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailPickupConfigViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductDetailPickupConfigViewBinding)bind(component, view, R.layout.item_product_detail_pickup_config_view);
  }
}
