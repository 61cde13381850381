/*
 * Exposes the close button and the RecyclerView of the dialog_product_guarantee layout, plus
 * static factories that inflate the layout or bind an existing tree to it. Inflate overloads
 * without a component fill in DataBindingUtil's default one and forward to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal with R.layout.dialog_product_guarantee.
 * The bind pair forwards the same way to ViewDataBinding.bind.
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
 * Guarantee list sheet.
 */
public abstract class DialogProductGuaranteeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  /**
   * This binding sets no adapter on the list, so whoever shows the sheet has to attach one before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView rvGuarantee;

  /**
   * The view arguments follow the Impl's slots 1 and 2, in that order.
   */
  protected DialogProductGuaranteeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView rvGuarantee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvGuarantee = rvGuarantee;
  }

  @NonNull
  public static DialogProductGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProductGuaranteeBinding>inflateInternal(inflater, R.layout.dialog_product_guarantee, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductGuaranteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogProductGuaranteeBinding>inflateInternal(inflater, R.layout.dialog_product_guarantee, null, false, component);
  }

  public static DialogProductGuaranteeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductGuaranteeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_product_guarantee, because the layout
    // id selects the binding type.
    return (DialogProductGuaranteeBinding)bind(component, view, R.layout.dialog_product_guarantee);
  }
}
