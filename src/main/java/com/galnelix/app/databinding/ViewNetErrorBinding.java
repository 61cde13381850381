/*
 * Abstract data binding for the network error layout, exposing no child views. The inflate
 * overloads without a component fill in the default binding component and forward to the forms
 * that call ViewDataBinding.inflateInternal with view_net_error. bind does the same for an
 * existing view through ViewDataBinding.bind. A concrete subclass such as ViewNetErrorBindingImpl
 * supplies the binding behavior.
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

public abstract class ViewNetErrorBinding extends ViewDataBinding {
  /**
   * _localFieldCount is handed straight to ViewDataBinding; the subclass shown passes zero, since
   * nothing is observed.
   */
  public ViewNetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNetErrorBinding>inflateInternal(inflater, R.layout.view_net_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNetErrorBinding>inflateInternal(inflater, R.layout.view_net_error, null, false, component);
  }

  public static ViewNetErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNetErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from view_net_error.
    return (ViewNetErrorBinding)bind(component, view, R.layout.view_net_error);
  }
}
