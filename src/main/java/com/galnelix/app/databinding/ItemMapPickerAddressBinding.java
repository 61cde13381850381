/*
 * Exposes the four child views of the item_map_picker_address layout as typed fields and provides
 * static factories that either inflate that layout or attach to a view that is already inflated,
 * using the data binding library. The short inflate overloads and the one-argument bind fill in
 * DataBindingUtil's default component and pass the work to the deprecated overloads. Those
 * overloads hand R.layout.item_map_picker_address to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A concrete subclass locates the views and supplies them through the
 * constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemMapPickerAddressBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLocationSelect;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes to
   * ViewDataBinding unchanged; the four views must already be resolved by the caller.
   */
  public ItemMapPickerAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocationSelect, LinearLayout llAddress, TextView tvAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocationSelect = ivLocationSelect;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMapPickerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMapPickerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_* attributes get no parent params to apply to during
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMapPickerAddressBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_map_picker_address layout for the library to
    // produce this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapPickerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapPickerAddressBinding>inflateInternal(inflater, R.layout.item_map_picker_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMapPickerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapPickerAddressBinding>inflateInternal(inflater, R.layout.item_map_picker_address, null, false, component);
  }

  @Deprecated
  public static ItemMapPickerAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (ItemMapPickerAddressBinding)bind(component, view, R.layout.item_map_picker_address);
  }
}
