/*
 * Abstract binding for item_city_picker_hot_city_list that has no view fields and no variables; it
 * only wraps the root. The component-free inflate and bind overloads forward DataBindingUtil's
 * default component. The component overloads pass the layout id to ViewDataBinding's
 * inflateInternal or bind and cast the result to this type.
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

public abstract class ItemCityPickerHotCityListBinding extends ViewDataBinding {
  /**
   * Passes the component, root and local field count up; there are no child views to store.
   */
  public ItemCityPickerHotCityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCityPickerHotCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityPickerHotCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemCityPickerHotCityListBinding>inflateInternal(inflater, R.layout.item_city_picker_hot_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityPickerHotCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityPickerHotCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the view is returned detached.
    return ViewDataBinding.<ItemCityPickerHotCityListBinding>inflateInternal(inflater, R.layout.item_city_picker_hot_city_list, null, false, component);
  }

  public static ItemCityPickerHotCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityPickerHotCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_city_picker_hot_city_list.
    return (ItemCityPickerHotCityListBinding)bind(component, view, R.layout.item_city_picker_hot_city_list);
  }
}
