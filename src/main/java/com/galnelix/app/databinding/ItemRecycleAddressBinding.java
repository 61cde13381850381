/*
 * Binding for item_recycle_address that exposes its selection image, address text and title text
 * as final fields, with no data variables. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout, and the bind overloads end in the base bind.
 * When no component is passed, the default DataBindingComponent is used.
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

public abstract class ItemRecycleAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored as given, so the caller must pass them already found and cast from the
   * inflated layout.
   */
  public ItemRecycleAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, TextView tvAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any container.
   */
  @NonNull
  public static ItemRecycleAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecycleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleAddressBinding>inflateInternal(inflater, R.layout.item_recycle_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecycleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleAddressBinding>inflateInternal(inflater, R.layout.item_recycle_address, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_recycle_address, because the base bind is given
   * that layout id.
   */
  public static ItemRecycleAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecycleAddressBinding)bind(component, view, R.layout.item_recycle_address);
  }
}
