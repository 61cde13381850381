/*
 * Exposes the close button of the dialog_product_freight layout, its only view with an id, along
 * with the static inflate and bind factories for that layout. The three-argument and one-argument
 * inflate overloads pass DataBindingUtil's default component to their deprecated counterparts,
 * which call ViewDataBinding.inflateInternal with R.layout.dialog_product_freight. bind forwards
 * the same way through ViewDataBinding.bind.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Freight explanation sheet.
 */
public abstract class DialogProductFreightBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  /**
   * _localFieldCount is the number of observed fields. DialogProductFreightBindingImpl passes 0,
   * together with the view it mapped to slot 1.
   */
  protected DialogProductFreightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogProductFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProductFreightBinding>inflateInternal(inflater, R.layout.dialog_product_freight, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductFreightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // tree is left detached.
    return ViewDataBinding.<DialogProductFreightBinding>inflateInternal(inflater, R.layout.dialog_product_freight, null, false, component);
  }

  public static DialogProductFreightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductFreightBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProductFreightBinding)bind(component, view, R.layout.dialog_product_freight);
  }
}
