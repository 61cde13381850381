/*
 * Binds the single-product order row layout to typed references for its six views and a bindable
 * product variable. Every static inflate and bind entry point funnels into one inflateInternal or
 * bind call on layout_order_single_product. The single-argument overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. A concrete subclass must implement
 * setProduct, which stores mProduct and schedules the views to refresh.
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
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.widget.NumberPickerView;

public abstract class LayoutOrderSingleProductBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setProduct and read back unchanged by getProduct; null is
   * allowed.
   */
  @Bindable
  public PreOrderBean.OrderMerInfo.OrderProductInfoListBean mProduct;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NumberPickerView purchaseNum;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unit;

  /**
   * Receives views already located by the subclass; the local field count is passed straight to
   * ViewDataBinding.
   */
  public LayoutOrderSingleProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, NumberPickerView purchaseNum, TextView label, TextView name, TextView price,
      TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.purchaseNum = purchaseNum;
    this.label = label;
    this.name = name;
    this.price = price;
    this.unit = unit;
  }

  /**
   * Implementations store the value in mProduct and request a rebind so the views pick it up.
   */
  public abstract void setProduct(
      @Nullable PreOrderBean.OrderMerInfo.OrderProductInfoListBean product);

  @Nullable
  public PreOrderBean.OrderMerInfo.OrderProductInfoListBean getProduct() {
    return mProduct;
  }

  @NonNull
  public static LayoutOrderSingleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderSingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderSingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<LayoutOrderSingleProductBinding>inflateInternal(inflater, R.layout.layout_order_single_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOrderSingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters from a container.
    return ViewDataBinding.<LayoutOrderSingleProductBinding>inflateInternal(inflater, R.layout.layout_order_single_product, null, false, component);
  }

  public static LayoutOrderSingleProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderSingleProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from layout_order_single_product instead of inflating
    // a new one.
    return (LayoutOrderSingleProductBinding)bind(component, view, R.layout.layout_order_single_product);
  }
}
