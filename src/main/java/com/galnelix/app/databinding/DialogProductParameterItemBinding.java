/*
 * Gives typed access to the name and value text views of the dialog_product_parameter_item layout,
 * plus static factories that inflate it or bind an existing tree to it. Overloads without a
 * component fetch DataBindingUtil's default component, then the deprecated ones pass
 * R.layout.dialog_product_parameter_item to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The fields are final and are set once by the constructor from views that
 * DialogProductParameterItemBindingImpl has mapped.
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

/**
 * One parameter row: name and value.
 */
public abstract class DialogProductParameterItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvParamValue;

  /**
   * tvParamName and tvParamValue follow the Impl's bindings[1] and bindings[2]. Swapping either
   * side would show names in the value field.
   */
  protected DialogProductParameterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvParamName,
      TextView tvParamValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvParamName = tvParamName;
    this.tvParamValue = tvParamValue;
  }

  @NonNull
  public static DialogProductParameterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row's layout_ attributes resolve against that
    // parent, but the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductParameterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProductParameterItemBinding>inflateInternal(inflater, R.layout.dialog_product_parameter_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductParameterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductParameterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogProductParameterItemBinding>inflateInternal(inflater, R.layout.dialog_product_parameter_item, null, false, component);
  }

  public static DialogProductParameterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductParameterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProductParameterItemBinding)bind(component, view, R.layout.dialog_product_parameter_item);
  }
}
