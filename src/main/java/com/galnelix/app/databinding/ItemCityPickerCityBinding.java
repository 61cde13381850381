/*
 * Abstract binding for item_city_picker_city that exposes three views, tvContent, tvTag and
 * vSelect, and declares no bindable variables. The component-free inflate and bind overloads pass
 * DataBindingUtil's default component to the component overloads. Those overloads hand the layout
 * id to ViewDataBinding's inflateInternal or bind and return the result as this type.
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

public abstract class ItemCityPickerCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View vSelect;

  /**
   * Only stores the view references a subclass passes in, in the order content, tag, select.
   */
  public ItemCityPickerCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTag, View vSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTag = tvTag;
    this.vSelect = vSelect;
  }

  @NonNull
  public static ItemCityPickerCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityPickerCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemCityPickerCityBinding>inflateInternal(inflater, R.layout.item_city_picker_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityPickerCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityPickerCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the view is returned detached.
    return ViewDataBinding.<ItemCityPickerCityBinding>inflateInternal(inflater, R.layout.item_city_picker_city, null, false, component);
  }

  public static ItemCityPickerCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityPickerCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_city_picker_city.
    return (ItemCityPickerCityBinding)bind(component, view, R.layout.item_city_picker_city);
  }
}
