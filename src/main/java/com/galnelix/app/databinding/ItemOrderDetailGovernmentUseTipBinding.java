/*
 * Exposes the inflated government-use tip layout as a typed binding: a public reference to the
 * text view tvPickupExpireTime and a bindable CouponRegulationList held in mData. Every static
 * inflate and bind overload ends in ViewDataBinding with the item_order_detail_government_use_tip
 * layout id, and the shorter overloads fill in DataBindingUtil's default component. The concrete
 * subclass implements setData and pushes the data into the views.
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

import com.galnelix.app.R;
import com.galnelix.app.ui.mine.subsidy.data.CouponRegulationList;

public abstract class ItemOrderDetailGovernmentUseTipBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setData, which also marks the binding dirty; assigning this field
   * alone would not refresh the views.
   */
  @Bindable
  protected CouponRegulationList mData;

  @NonNull
  public final TextView tvPickupExpireTime;

  /**
   * The local field count goes to the base class, which sizes its tracking of observed fields from
   * it; tvPickupExpireTime arrives already found in the inflated tree.
   */
  public ItemOrderDetailGovernmentUseTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPickupExpireTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPickupExpireTime = tvPickupExpireTime;
  }

  public abstract void setData(@Nullable CouponRegulationList data);

  @Nullable
  public CouponRegulationList getData() {
    return mData;
  }

  @NonNull
  public static ItemOrderDetailGovernmentUseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so attachToRoot decides
    // whether the new view is added to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailGovernmentUseTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailGovernmentUseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailGovernmentUseTipBinding>inflateInternal(inflater, R.layout.item_order_detail_government_use_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailGovernmentUseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailGovernmentUseTipBinding>inflateInternal(inflater, R.layout.item_order_detail_government_use_tip, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ItemOrderDetailGovernmentUseTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailGovernmentUseTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ItemOrderDetailGovernmentUseTipBinding)bind(component, view, R.layout.item_order_detail_government_use_tip);
  }
}
