/*
 * Defines the abstract data binding for the city picker item layout. It holds a bindable CityBean
 * and provides static factories that either inflate R.layout.item_city_picker_view or wrap a view
 * that is already inflated. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and pass through to the overloads that take an explicit component. Those overloads
 * hand the work to ViewDataBinding.inflateInternal or bind, which pick the concrete subclass.
 * Writing the data and scheduling the view update is left to that subclass's setData.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.CityBean;

public abstract class ItemCityPickerViewBinding extends ViewDataBinding {
  /**
   * Backing field returned by getData; only the subclass's setData assigns it, so it stays null
   * until data is set.
   */
  @Bindable
  protected CityBean mData;

  public ItemCityPickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the bean in mData and arrange a rebind; null is accepted.
   */
  public abstract void setData(@Nullable CityBean data);

  @Nullable
  public CityBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCityPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view with no layout params from a
    // parent.
    return ViewDataBinding.<ItemCityPickerViewBinding>inflateInternal(inflater, R.layout.item_city_picker_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCityPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCityPickerViewBinding>inflateInternal(inflater, R.layout.item_city_picker_view, null, false, component);
  }

  /**
   * The view must be the root of item_city_picker_view, because the returned binding is cast to
   * this type.
   */
  public static ItemCityPickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityPickerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCityPickerViewBinding)bind(component, view, R.layout.item_city_picker_view);
  }
}
