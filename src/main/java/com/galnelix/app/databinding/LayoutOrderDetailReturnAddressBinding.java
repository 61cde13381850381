/*
 * Exposes the eleven named views of the order-detail return address layout as final typed fields:
 * the title, the tips, the logistics text, and the return name, phone and address rows. The class
 * declares no bindable variable, so callers set view contents directly through these fields.
 * inflate and bind resolve against R.layout.layout_order_detail_return_address and return the
 * concrete subclass that located the views.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class LayoutOrderDetailReturnAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linReturnAddress;

  @NonNull
  public final LinearLayout linReturnName;

  @NonNull
  public final LinearLayout linReturnPhone;

  @NonNull
  public final RelativeLayout refundReasonState;

  @NonNull
  public final TextView tvAddLogistics;

  @NonNull
  public final TextView tvReturnAddress;

  @NonNull
  public final TextView tvReturnName;

  @NonNull
  public final TextView tvReturnPhone;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view reference is assigned exactly once; _localFieldCount is passed straight to the base
   * class.
   */
  public LayoutOrderDetailReturnAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linReturnAddress, LinearLayout linReturnName,
      LinearLayout linReturnPhone, RelativeLayout refundReasonState, TextView tvAddLogistics,
      TextView tvReturnAddress, TextView tvReturnName, TextView tvReturnPhone, TextView tvTips1,
      TextView tvTips2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linReturnAddress = linReturnAddress;
    this.linReturnName = linReturnName;
    this.linReturnPhone = linReturnPhone;
    this.refundReasonState = refundReasonState;
    this.tvAddLogistics = tvAddLogistics;
    this.tvReturnAddress = tvReturnAddress;
    this.tvReturnName = tvReturnName;
    this.tvReturnPhone = tvReturnPhone;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutOrderDetailReturnAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderDetailReturnAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must insert the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailReturnAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailReturnAddressBinding>inflateInternal(inflater, R.layout.layout_order_detail_return_address, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailReturnAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads finish here with this layout's id.
    return ViewDataBinding.<LayoutOrderDetailReturnAddressBinding>inflateInternal(inflater, R.layout.layout_order_detail_return_address, root, attachToRoot, component);
  }

  public static LayoutOrderDetailReturnAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailReturnAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is created for this layout id, so view should be the root inflated from it.
    return (LayoutOrderDetailReturnAddressBinding)bind(component, view, R.layout.layout_order_detail_return_address);
  }
}
