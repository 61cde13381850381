/*
 * Declares the data-binding entry points for the tab_city_and_map_picker_view layout. Each bind
 * and inflate overload without a component fills in DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload calls ViewDataBinding's bind or
 * inflateInternal with this layout id and casts the result to this type. The class declares no
 * view fields of its own.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class TabCityAndMapPickerViewBinding extends ViewDataBinding {
  /**
   * Passes the binding component, the root view and the count of observed local fields straight to
   * ViewDataBinding.
   */
  public TabCityAndMapPickerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static TabCityAndMapPickerViewBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabCityAndMapPickerViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabCityAndMapPickerViewBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id tells the library which binding to build for the given view; the returned
    // object is cast to this type.
    return (TabCityAndMapPickerViewBinding)bind(component, view, R.layout.tab_city_and_map_picker_view);
  }

  @Deprecated
  @NonNull
  public static TabCityAndMapPickerViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // root and attachToRoot are passed on unchanged, so attaching follows the inflater's usual
    // rules.
    return (TabCityAndMapPickerViewBinding)inflateInternal(inflater, R.layout.tab_city_and_map_picker_view, root, attachToRoot, component);
  }

  @NonNull
  public static TabCityAndMapPickerViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabCityAndMapPickerViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and without attaching, so the returned binding's root is
    // free-standing.
    return (TabCityAndMapPickerViewBinding)inflateInternal(inflater, R.layout.tab_city_and_map_picker_view, null, false, component);
  }
}
