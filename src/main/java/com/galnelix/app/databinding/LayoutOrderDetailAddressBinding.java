/*
 * Declares the typed handle for the order detail address layout: five view references, the bound
 * OrderDetailAddressItem, and static factories that either inflate
 * R.layout.layout_order_detail_address or wrap a view that is already inflated. A subclass
 * supplies setItem, which is where the item reaches the views. Every factory ends in
 * ViewDataBinding.inflateInternal or the base bind lookup. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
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
import com.galnelix.app.ui.page.order.data.OrderDetailAddressItem;

public abstract class LayoutOrderDetailAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddressLogo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiveUsername;

  @Bindable
  protected OrderDetailAddressItem mItem;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The view arguments arrive already
   * cast by the subclass and are kept as final fields.
   */
  public LayoutOrderDetailAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddressLogo, TextView tvAddress, TextView tvEdit,
      TextView tvPhone, TextView tvReceiveUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressLogo = ivAddressLogo;
    this.tvAddress = tvAddress;
    this.tvEdit = tvEdit;
    this.tvPhone = tvPhone;
    this.tvReceiveUsername = tvReceiveUsername;
  }

  /**
   * Each subclass decides here whether storing the item also marks the binding dirty and triggers
   * a redraw.
   */
  public abstract void setItem(@Nullable OrderDetailAddressItem item);

  @Nullable
  public OrderDetailAddressItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers skip the component argument by supplying the process-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<LayoutOrderDetailAddressBinding>inflateInternal(inflater, R.layout.layout_order_detail_address, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailAddressBinding>inflateInternal(inflater, R.layout.layout_order_detail_address, root, attachToRoot, component);
  }

  public static LayoutOrderDetailAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of layout_order_detail_address; the result of
    // the base lookup is cast to this type.
    return (LayoutOrderDetailAddressBinding)bind(component, view, R.layout.layout_order_detail_address);
  }
}
