/*
 * Abstract binding for the item_order_subsidy_img layout that holds one product bean as its only
 * bindable variable. Each static inflate and bind overload ends in inflateInternal or bind with
 * that layout id. The ones without a component pass DataBindingUtil.getDefaultComponent(). The
 * subclass implements setItem and the view updates, and this class exposes no view fields.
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
import com.galnelix.app.data.bean.OrderDetailBean;

public abstract class ItemOrderSubsidyImgBinding extends ViewDataBinding {
  @NonNull
  public static ItemOrderSubsidyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderSubsidyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderSubsidyImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderSubsidyImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_order_subsidy_img.
    return (ItemOrderSubsidyImgBinding)bind(component, view, R.layout.item_order_subsidy_img);
  }

  @Deprecated
  @NonNull
  public static ItemOrderSubsidyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOrderSubsidyImgBinding)inflateInternal(inflater, R.layout.item_order_subsidy_img, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderSubsidyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached to
    // anything.
    return (ItemOrderSubsidyImgBinding)inflateInternal(inflater, R.layout.item_order_subsidy_img, null, false, component);
  }

  /**
   * Written by the subclass's setItem, then read by getItem and by the subclass's executeBindings.
   */
  @Bindable
  protected OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean mItem;

  public ItemOrderSubsidyImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind, and the image is
   * loaded later in executeBindings.
   */
  public abstract void setItem(@Nullable OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean item);

  @Nullable
  public OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean getItem() {
    return mItem;
  }
}
