/*
 * Declares the abstract data-binding holder for the item_sku_product_series_view layout. It
 * exposes two text views and sends every bind and inflate overload to the base class's bind or
 * inflateInternal with that layout id. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the component-taking variant, so those
 * variants are where the work is done.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemSkuProductSeriesViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  /**
   * Receives views already located by a concrete subclass, and passes the component, root and
   * local field count straight to ViewDataBinding.
   */
  public ItemSkuProductSeriesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNoData = tvNoData;
  }

  public static ItemSkuProductSeriesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSkuProductSeriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkuProductSeriesViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was laid out from item_sku_product_series_view, because
    // the base bind is keyed by that layout id.
    return (ItemSkuProductSeriesViewBinding)bind(component, view, R.layout.item_sku_product_series_view);
  }

  @Deprecated
  @NonNull
  public static ItemSkuProductSeriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSkuProductSeriesViewBinding)inflateInternal(inflater, R.layout.item_sku_product_series_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkuProductSeriesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkuProductSeriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree detached, so the caller must add the
    // root to a parent itself.
    return (ItemSkuProductSeriesViewBinding)inflateInternal(inflater, R.layout.item_sku_product_series_view, null, false, component);
  }
}
