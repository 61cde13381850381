/*
 * Declares the typed binding for item_product_config_sku_view. It exposes an image view and a SKU
 * name text view plus a bindable ProductDetails.ProductValueBean. setProductValue is abstract, so
 * an implementing class decides how a new value marks the binding dirty and triggers a rebind,
 * while getProductValue only returns the stored field. Binding to an existing view or inflating a
 * new one goes through static overloads that add DataBindingUtil's default component when none is
 * passed, ending in ViewDataBinding helpers keyed by this layout's id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductDetails;

public abstract class ItemProductConfigSkuViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvSkuName;

  @Bindable
  public ProductDetails.ProductValueBean mProductValue;

  public ItemProductConfigSkuViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvSkuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvSkuName = tvSkuName;
  }

  /**
   * Implementations store the value in mProductValue; assigning the field alone does not request a
   * rebind.
   */
  public abstract void setProductValue(@Nullable ProductDetails.ProductValueBean productValue);

  @Nullable
  public ProductDetails.ProductValueBean getProductValue() {
    return mProductValue;
  }

  /**
   * For a view already inflated from this layout; it adds the default component.
   */
  public static ItemProductConfigSkuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductConfigSkuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding select the matching binding class for the view.
    return (ItemProductConfigSkuViewBinding)bind(component, view, R.layout.item_product_config_sku_view);
  }

  @NonNull
  public static ItemProductConfigSkuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductConfigSkuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductConfigSkuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the inflated view stays detached.
    return (ItemProductConfigSkuViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_config_sku_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductConfigSkuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the view is detached and has no parent-derived layout
    // params.
    return (ItemProductConfigSkuViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_config_sku_view, null, false, component);
  }
}
