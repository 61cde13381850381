/*
 * Abstract binding for the item_city_choose_view layout that holds the tvCity TextView and a
 * bindable CityBean. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the component overloads, so both paths end in
 * ViewDataBinding's inflateInternal or bind with this layout id. Subclasses supply setData, which
 * stores the bean that getData returns.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.CityBean;

public abstract class ItemCityChooseViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  /**
   * Stored by the subclass's setData; it stays null until set, and getData returns it as stored.
   */
  @Bindable
  protected CityBean mData;

  public ItemCityChooseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
  }

  public abstract void setData(@Nullable CityBean data);

  @Nullable
  public CityBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCityChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemCityChooseViewBinding>inflateInternal(inflater, R.layout.item_city_choose_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the view is returned detached, with no parent layout
    // params.
    return ViewDataBinding.<ItemCityChooseViewBinding>inflateInternal(inflater, R.layout.item_city_choose_view, null, false, component);
  }

  public static ItemCityChooseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityChooseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_city_choose_view, since bind resolves
    // the binding class from that layout id.
    return (ItemCityChooseViewBinding)bind(component, view, R.layout.item_city_choose_view);
  }
}
