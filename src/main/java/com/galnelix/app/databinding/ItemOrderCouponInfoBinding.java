/*
 * Declares the bindable value of the item_order_coupon_info layout; no view fields are exposed,
 * since the subclass reaches its views only through binding expressions. Static bind and inflate
 * overloads all pass R.layout.item_order_coupon_info to the ViewDataBinding helpers, and callers
 * supply a PreOrderBean.OrderCouponInfoListBean through setData.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.PreOrderBean;

public abstract class ItemOrderCouponInfoBinding extends ViewDataBinding {
  /**
   * Last coupon bean given to setData; it may be null, and the subclass's binding pass then writes
   * default values.
   */
  @Bindable
  protected PreOrderBean.OrderCouponInfoListBean mData;

  public ItemOrderCouponInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemOrderCouponInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCouponInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderCouponInfoBinding)bind(component, view, R.layout.item_order_coupon_info);
  }

  @Deprecated
  @NonNull
  public static ItemOrderCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOrderCouponInfoBinding)inflateInternal(inflater, R.layout.item_order_coupon_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemOrderCouponInfoBinding)inflateInternal(inflater, R.layout.item_order_coupon_info, null, false, component);
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind, so views update on the
   * next binding pass, not during this call.
   */
  public abstract void setData(@Nullable PreOrderBean.OrderCouponInfoListBean data);

  @Nullable
  public PreOrderBean.OrderCouponInfoListBean getData() {
    return mData;
  }
}
