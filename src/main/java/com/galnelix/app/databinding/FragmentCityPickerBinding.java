/*
 * Provides typed access to the two RecyclerViews of the fragment_city_picker layout through the
 * data binding framework. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and each bind overload ends in the framework's bind helper. The overloads without a
 * component argument fill it with DataBindingUtil.getDefaultComponent().
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class FragmentCityPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listCityList;

  @NonNull
  public final RecyclerView listSelCityList;

  /**
   * Forwards the binding component, the root view and the local field count to ViewDataBinding,
   * then keeps the two lists in final fields.
   */
  public FragmentCityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listCityList, RecyclerView listSelCityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCityList = listCityList;
    this.listSelCityList = listSelCityList;
  }

  @NonNull
  public static FragmentCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentCityPickerBinding>inflateInternal(inflater, R.layout.fragment_city_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCityPickerBinding>inflateInternal(inflater, R.layout.fragment_city_picker, null, false, component);
  }

  public static FragmentCityPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind returns a general ViewDataBinding for this layout id, so the result is
    // cast to this class.
    return (FragmentCityPickerBinding)bind(component, view, R.layout.fragment_city_picker);
  }
}
