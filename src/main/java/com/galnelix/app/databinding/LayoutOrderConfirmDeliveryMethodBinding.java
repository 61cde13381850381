/*
 * Declares the data-binding surface for R.layout.layout_order_confirm_delivery_method: one
 * TextView reached by field and one bindable OrderDetailAddressItem variable. Storing the item and
 * updating views is left to the subclass through setItem, while getItem only reads back what was
 * stored. The static inflate and bind overloads hand this layout id to the ViewDataBinding
 * runtime. They use DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.galnelix.app.ui.page.order.data.OrderDetailAddressItem;

public abstract class LayoutOrderConfirmDeliveryMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeliveryMethod;

  /**
   * Protected so the subclass's setItem can assign it. It stays null until an item is set, and
   * getItem returns it unchanged.
   */
  @Bindable
  protected OrderDetailAddressItem mItem;

  /**
   * The TextView is passed in once at construction and stays fixed for the life of the binding,
   * since the field is final.
   */
  public LayoutOrderConfirmDeliveryMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDeliveryMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeliveryMethod = tvDeliveryMethod;
  }

  public abstract void setItem(@Nullable OrderDetailAddressItem item);

  @Nullable
  public OrderDetailAddressItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutOrderConfirmDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderConfirmDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderConfirmDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderConfirmDeliveryMethodBinding>inflateInternal(inflater, R.layout.layout_order_confirm_delivery_method, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOrderConfirmDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderConfirmDeliveryMethodBinding>inflateInternal(inflater, R.layout.layout_order_confirm_delivery_method, null, false, component);
  }

  public static LayoutOrderConfirmDeliveryMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderConfirmDeliveryMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind takes the component first and the layout id last. Its ViewDataBinding
    // result is cast to this type.
    return (LayoutOrderConfirmDeliveryMethodBinding)bind(component, view, R.layout.layout_order_confirm_delivery_method);
  }
}
