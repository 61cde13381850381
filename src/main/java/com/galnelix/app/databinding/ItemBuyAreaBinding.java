/*
 * Binds the item_buy_area layout to a typed holder exposing its single TextView, tvArea, through
 * the data binding framework. The bind and inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads do the work
 * through ViewDataBinding.bind or inflateInternal and cast the result to this type.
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

public abstract class ItemBuyAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArea;

  /**
   * Receives the TextView already located by the framework and passes the component, root and
   * local field count straight to ViewDataBinding.
   */
  public ItemBuyAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
  }

  public static ItemBuyAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBuyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build, so the cast holds only for a view
    // inflated from item_buy_area.
    return (ItemBuyAreaBinding)bind(component, view, R.layout.item_buy_area);
  }

  @Deprecated @NonNull
  public static ItemBuyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBuyAreaBinding)inflateInternal(inflater, R.layout.item_buy_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated @NonNull
  public static ItemBuyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root is left unattached for the caller to add.
    return (ItemBuyAreaBinding)inflateInternal(inflater, R.layout.item_buy_area, null, false, component);
  }
}
