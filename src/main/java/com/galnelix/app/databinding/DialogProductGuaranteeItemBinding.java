/*
 * Gives typed access to the two text views of the dialog_product_guarantee_item layout, plus
 * static factories that inflate it or bind an existing tree. Inflate and bind overloads without a
 * component fill in DataBindingUtil's default one. The deprecated overloads then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_product_guarantee_item, and that layout id decides which concrete class is
 * returned.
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
 * One guarantee row.
 */
public abstract class DialogProductGuaranteeItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  /**
   * tvName and tvDesc must come in the order in which DialogProductGuaranteeItemBindingImpl passes
   * bindings[1] and bindings[2].
   */
  protected DialogProductGuaranteeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static DialogProductGuaranteeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the root's layout_ attributes resolve
    // against that parent without adding the view to it, which is the usual form for list rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductGuaranteeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProductGuaranteeItemBinding>inflateInternal(inflater, R.layout.dialog_product_guarantee_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductGuaranteeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductGuaranteeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogProductGuaranteeItemBinding>inflateInternal(inflater, R.layout.dialog_product_guarantee_item, null, false, component);
  }

  public static DialogProductGuaranteeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductGuaranteeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProductGuaranteeItemBinding)bind(component, view, R.layout.dialog_product_guarantee_item);
  }
}
