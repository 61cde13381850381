/*
 * Declares the views and the single bindable value of the item_order_bill_view layout. A caller
 * inflates or binds through the static overloads, all of which pass R.layout.item_order_bill_view
 * to the ViewDataBinding helpers, then hands an OrderBillHeader to setData; the concrete subclass
 * stores it in mData, marks it dirty and copies its fields into text views on the next binding
 * pass.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderBillHeader;

public abstract class ItemOrderBillViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvDutyUnit;

  @NonNull
  public final TextView tvEmailUnit;

  @NonNull
  public final TextView tvHeaderUnit;

  /**
   * Holds the last value given to setData; read by getData and by the subclass's binding pass.
   */
  @Bindable
  protected OrderBillHeader mData;

  public ItemOrderBillViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoose, TextView tvDutyUnit, TextView tvEmailUnit, TextView tvHeaderUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.tvDutyUnit = tvDutyUnit;
    this.tvEmailUnit = tvEmailUnit;
    this.tvHeaderUnit = tvHeaderUnit;
  }

  public static ItemOrderBillViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBillViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderBillViewBinding)bind(component, view, R.layout.item_order_bill_view);
  }

  @Deprecated
  @NonNull
  public static ItemOrderBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOrderBillViewBinding)inflateInternal(inflater, R.layout.item_order_bill_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBillViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemOrderBillViewBinding)inflateInternal(inflater, R.layout.item_order_bill_view, null, false, component);
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit and requests a rebind, so assigning
   * mData alone would not refresh the views.
   */
  public abstract void setData(@Nullable OrderBillHeader data);

  @Nullable
  public OrderBillHeader getData() {
    // Null until setData is called, and null again after setData(null).
    return mData;
  }
}
