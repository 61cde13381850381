/*
 * Abstract binding for the item_parameter_view layout that exposes a name TextView and a value
 * TextView as public final fields and has no bindable variable. The inflate and bind overloads all
 * resolve to this layout id, and the ones without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Callers fill in both text views directly.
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

public abstract class ItemParameterViewBinding extends ViewDataBinding {
  @NonNull
  public static ItemParameterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemParameterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemParameterViewBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParameterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_parameter_view.
    return (ItemParameterViewBinding)bind(component, view, R.layout.item_parameter_view);
  }

  @Deprecated
  @NonNull
  public static ItemParameterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemParameterViewBinding)inflateInternal(inflater, R.layout.item_parameter_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemParameterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the root comes back detached.
    return (ItemParameterViewBinding)inflateInternal(inflater, R.layout.item_parameter_view, null, false, component);
  }

  /**
   * Given once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvParamValue;

  /**
   * The views are passed in by the subclass in this order: name, then value.
   */
  public ItemParameterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvParamName, TextView tvParamValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvParamName = tvParamName;
    this.tvParamValue = tvParamValue;
  }
}
