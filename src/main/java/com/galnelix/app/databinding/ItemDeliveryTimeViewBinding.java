/*
 * Declares the views of the item_delivery_time_view layout as final fields of a data binding and
 * offers static factories for it. The inflate overloads hand inflation to the data binding library
 * through inflateInternal, which creates the concrete binding the library maps to this layout.
 * bind attaches such a binding to a view tree that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component, and the deprecated ones take it as a plain
 * Object.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Checkout delivery-time row.
 */
public abstract class ItemDeliveryTimeViewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final TextView tvDeliveryPlatform;

  @NonNull
  public final TextView tvDeliveryWay;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryWeekday;

  @NonNull
  public final TextView tvDeliveryTime;

  /**
   * Receives the views the subclass has already found; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemDeliveryTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDelivery,
      TextView tvDeliveryPlatform,
      TextView tvDeliveryWay,
      TextView tvDeliveryDate,
      TextView tvDeliveryWeekday,
      TextView tvDeliveryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDelivery = clDelivery;
    this.tvDeliveryPlatform = tvDeliveryPlatform;
    this.tvDeliveryWay = tvDeliveryWay;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryWeekday = tvDeliveryWeekday;
    this.tvDeliveryTime = tvDeliveryTime;
  }

  @NonNull
  public static ItemDeliveryTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding go through the library in one step; root and attachToRoot are passed
    // on unchanged.
    return ViewDataBinding.<ItemDeliveryTimeViewBinding>inflateInternal(inflater, R.layout.item_delivery_time_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryTimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned binding's root view is detached.
    return ViewDataBinding.<ItemDeliveryTimeViewBinding>inflateInternal(inflater, R.layout.item_delivery_time_view, null, false, component);
  }

  public static ItemDeliveryTimeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_delivery_time_view; the result is cast to this
    // type.
    return (ItemDeliveryTimeViewBinding)bind(component, view, R.layout.item_delivery_time_view);
  }
}
