/*
 * Exposes the close button and RecyclerView of the dialog_product_parameter layout, with static
 * factories that inflate it or bind an existing tree. Overloads without a component use
 * DataBindingUtil's default one and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_product_parameter,
 * and the concrete class comes from the library's mapper for that layout.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Product parameter sheet.
 */
public abstract class DialogProductParameterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  /**
   * This binding assigns no adapter, so the caller has to attach one before rows appear.
   */
  @NonNull
  public final RecyclerView rvParameter;

  /**
   * The argument order matches the Impl's slots 1 and 2. _localFieldCount is 0 there, because
   * nothing is observed.
   */
  protected DialogProductParameterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView rvParameter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvParameter = rvParameter;
  }

  @NonNull
  public static DialogProductParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null until DataBindingUtil.setDefaultComponent is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProductParameterBinding>inflateInternal(inflater, R.layout.dialog_product_parameter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductParameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogProductParameterBinding>inflateInternal(inflater, R.layout.dialog_product_parameter, null, false, component);
  }

  public static DialogProductParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductParameterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_product_parameter tree.
    return (DialogProductParameterBinding)bind(component, view, R.layout.dialog_product_parameter);
  }
}
