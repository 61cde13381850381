/*
 * Wraps the layout_order_multiple_product layout, exposing a product RecyclerView, a LinearLayout
 * of totals and a TextView for the total count. Callers either inflate the layout through one of
 * the inflate overloads or attach to an existing view with bind. The overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated ones. No variables are
 * declared, so the binding only gives typed access to these three views.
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

import com.galnelix.app.R;

public abstract class LayoutOrderMultipleProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTotalItems;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * The parameter order differs from the bindings-array order: llTotalItems comes from index 2,
   * rvProduct from index 1 and tvTotalNum from index 3.
   */
  public LayoutOrderMultipleProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTotalItems, RecyclerView rvProduct, TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTotalItems = llTotalItems;
    this.rvProduct = rvProduct;
    this.tvTotalNum = tvTotalNum;
  }

  @NonNull
  public static LayoutOrderMultipleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderMultipleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params are applied to the inflated view even if
    // attachToRoot is false.
    return ViewDataBinding.<LayoutOrderMultipleProductBinding>inflateInternal(inflater, R.layout.layout_order_multiple_product, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderMultipleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderMultipleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the returned view.
    return ViewDataBinding.<LayoutOrderMultipleProductBinding>inflateInternal(inflater, R.layout.layout_order_multiple_product, null, false, component);
  }

  public static LayoutOrderMultipleProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderMultipleProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_order_multiple_product, whose
    // id ViewDataBinding.bind uses to pick the binding.
    return (LayoutOrderMultipleProductBinding)bind(component, view, R.layout.layout_order_multiple_product);
  }
}
