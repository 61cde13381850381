/*
 * Holds typed references to the four named views of the order-detail refund layout and the
 * OrderDetailRefund item bound to it. Callers get an instance through inflate or bind, each of
 * which resolves against R.layout.layout_order_detail_refund and returns the concrete subclass
 * that fills the views. setItem is left to that subclass, and getItem reads back the stored item.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.data.OrderDetailRefund;

public abstract class LayoutOrderDetailRefundBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linPlatform;

  @NonNull
  public final LinearLayout linStore;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundPrice;

  /**
   * Holds the last value passed to setItem and is null before any call; the subclass reads it when
   * rebinding.
   */
  @Bindable
  protected OrderDetailRefund mItem;

  /**
   * Takes views already located in the inflated layout; each final field is set once here.
   */
  public LayoutOrderDetailRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linPlatform, LinearLayout linStore, TextView tvRefund,
      TextView tvRefundPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linPlatform = linPlatform;
    this.linStore = linStore;
    this.tvRefund = tvRefund;
    this.tvRefundPrice = tvRefundPrice;
  }

  public abstract void setItem(@Nullable OrderDetailRefund item);

  @Nullable
  public OrderDetailRefund getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutOrderDetailRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderDetailRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root still has to be added to a view hierarchy by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailRefundBinding>inflateInternal(inflater, R.layout.layout_order_detail_refund, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout's id.
    return ViewDataBinding.<LayoutOrderDetailRefundBinding>inflateInternal(inflater, R.layout.layout_order_detail_refund, root, attachToRoot, component);
  }

  public static LayoutOrderDetailRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is built for this layout id, so view should be the root inflated from that
    // layout.
    return (LayoutOrderDetailRefundBinding)bind(component, view, R.layout.layout_order_detail_refund);
  }
}
