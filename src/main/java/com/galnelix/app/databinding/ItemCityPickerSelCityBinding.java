/*
 * Abstract binding for item_city_picker_sel_city that exposes a TextView tvContent and a View
 * viewLine and declares no bindable variables. The component-free inflate and bind overloads
 * forward DataBindingUtil's default component to the component overloads. Those overloads pass the
 * layout id to ViewDataBinding's inflateInternal or bind and return the result as this type.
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

public abstract class ItemCityPickerSelCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewLine;

  /**
   * Only stores the two view references a subclass passes in, content first, then line.
   */
  public ItemCityPickerSelCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemCityPickerSelCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityPickerSelCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemCityPickerSelCityBinding>inflateInternal(inflater, R.layout.item_city_picker_sel_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityPickerSelCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityPickerSelCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the view is returned detached.
    return ViewDataBinding.<ItemCityPickerSelCityBinding>inflateInternal(inflater, R.layout.item_city_picker_sel_city, null, false, component);
  }

  public static ItemCityPickerSelCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityPickerSelCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_city_picker_sel_city.
    return (ItemCityPickerSelCityBinding)bind(component, view, R.layout.item_city_picker_sel_city);
  }
}
