/*
 * Exposes the views of the item_submit_order_service_view layout (a coupon RecyclerView, three
 * price views and two TextViews) together with the bindable ServiceItem that feeds them. Instances
 * come from the inflate overloads, which inflate the layout, or from bind, which wraps an existing
 * view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. getData returns the last item passed to setData, and the subclass implements
 * setData so that a new item also marks the binding dirty and schedules a rebind.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.widget.price.AppCompatPriceView;

import orderitem.ServiceItem;

public abstract class ItemSubmitOrderServiceViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCouponInfo;

  @NonNull
  public final AppCompatPriceView tvActualPrice;

  @NonNull
  public final AppCompatPriceView tvSubtract;

  @NonNull
  public final TextView tvSubtractUnit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final AppCompatPriceView tvTotalPrice;

  @Bindable
  public ServiceItem mData;

  /**
   * The view arguments arrive in declaration order from the subclass, which picks each one out of
   * the mapped bindings array by index.
   */
  public ItemSubmitOrderServiceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCouponInfo, AppCompatPriceView tvActualPrice,
      AppCompatPriceView tvSubtract, TextView tvSubtractUnit, TextView tvTotal,
      AppCompatPriceView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCouponInfo = rvCouponInfo;
    this.tvActualPrice = tvActualPrice;
    this.tvSubtract = tvSubtract;
    this.tvSubtractUnit = tvSubtractUnit;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ItemSubmitOrderServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubmitOrderServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored by the inflater and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ItemSubmitOrderServiceViewBinding>inflateInternal(inflater, R.layout.item_submit_order_service_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubmitOrderServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubmitOrderServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubmitOrderServiceViewBinding>inflateInternal(inflater, R.layout.item_submit_order_service_view, null, false, component);
  }

  public static ItemSubmitOrderServiceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubmitOrderServiceViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSubmitOrderServiceViewBinding)bind(component, view, R.layout.item_submit_order_service_view);
  }

  @Nullable
  public ServiceItem getData() {
    return mData;
  }

  /**
   * Implementations store the item in mData and request a rebind. Writing mData directly skips
   * both the dirty flag and the view update.
   */
  public abstract void setData(@Nullable ServiceItem data);
}
