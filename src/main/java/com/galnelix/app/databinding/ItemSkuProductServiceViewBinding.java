/*
 * Abstract binding for the item_sku_product_service_view layout, with description and title text
 * views and one bindable variable holding a ProductDetails.IncrementBean. The value is set through
 * the abstract setData and read through getData. The static inflate and bind overloads all
 * delegate to ViewDataBinding with this layout id and fall back to DataBindingUtil's default
 * component.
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
import com.galnelix.app.data.bean.ProductDetails;

public abstract class ItemSkuProductServiceViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's setData is what assigns this field and marks it dirty, so writing the field
   * directly changes nothing on screen until some other rebind happens.
   */
  @Bindable
  public ProductDetails.IncrementBean mData;

  /**
   * The description view comes before the title view in the argument order.
   */
  public ItemSkuProductServiceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the bean, raises the dirty bit, notifies property id 3 and requests
   * a rebind, and null is allowed.
   */
  public abstract void setData(@Nullable ProductDetails.IncrementBean Data);

  /**
   * Returns the last value handed to setData, which is null before the first call.
   */
  @Nullable
  public ProductDetails.IncrementBean getData() {
    return mData;
  }

  @NonNull
  public static ItemSkuProductServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither uses a parent nor attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkuProductServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attachment means the caller has to place the returned
    // root into a hierarchy.
    return ViewDataBinding.<ItemSkuProductServiceViewBinding>inflateInternal(inflater, R.layout.item_sku_product_service_view, null, false, component);
  }

  @NonNull
  public static ItemSkuProductServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The bool controls whether the new root is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkuProductServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSkuProductServiceViewBinding>inflateInternal(inflater, R.layout.item_sku_product_service_view, root, attachToRoot, component);
  }

  public static ItemSkuProductServiceViewBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from item_sku_product_service_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkuProductServiceViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSkuProductServiceViewBinding)bind(component, view, R.layout.item_sku_product_service_view);
  }
}
