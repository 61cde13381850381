/*
 * Gives typed access to the image and name views of the item_product_detail_config_sku_view
 * layout, and provides the static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The short forms only fill in the default
 * binding component. bind wraps a view that was already inflated from the layout. A concrete
 * subclass passes both views to the protected constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * SKU cell of the product detail config row.
 */
public abstract class ItemProductDetailConfigSkuViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvSkuName;

  /**
   * The Impl passes a local field count of 0, because this layout observes no fields.
   */
  protected ItemProductDetailConfigSkuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      TextView tvSkuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvSkuName = tvSkuName;
  }

  @NonNull
  public static ItemProductDetailConfigSkuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailConfigSkuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemProductDetailConfigSkuViewBinding>inflateInternal(inflater, R.layout.item_product_detail_config_sku_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailConfigSkuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailConfigSkuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's XML layout params take effect only once the view is added
    // to a parent.
    return ViewDataBinding.<ItemProductDetailConfigSkuViewBinding>inflateInternal(inflater, R.layout.item_product_detail_config_sku_view, null, false, component);
  }

  public static ItemProductDetailConfigSkuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailConfigSkuViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductDetailConfigSkuViewBinding)bind(component, view, R.layout.item_product_detail_config_sku_view);
  }
}
