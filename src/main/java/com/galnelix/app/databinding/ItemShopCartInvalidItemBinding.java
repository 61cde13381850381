/*
 * Declares the invalid cart item row: four views reached by id (product image, name, reason and
 * delete icon) and the two inputs an Impl renders. The inputs are a ShopCartItemBean and a
 * nullable Boolean for manage mode. Each inflate overload ends in inflateInternal with
 * item_shop_cart_invalid_item, and the short forms supply the default component. bind wraps a view
 * already inflated from that layout. A concrete subclass hands all four views to the protected
 * constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Invalid cart item row (variables item BR 22, isManageMode BR 17); the delete icon shows in manage mode.
 */
public abstract class ItemShopCartInvalidItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final ImageView ivDeleteIcon;

  /**
   * Null until set; while it is null, the Impl leaves the name and reason text untouched.
   */
  @Nullable
  protected com.galnelix.app.ui.shop.cart.bean.ShopCartItemBean mItem;

  /**
   * Boxed so that it can be null; the Impl treats null the same as false.
   */
  @Nullable
  protected Boolean mIsManageMode;

  /**
   * The view order here must match the slot order the Impl uses when casting the mapBindings
   * array.
   */
  protected ItemShopCartInvalidItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct,
      TextView tvName,
      TextView tvReason,
      ImageView ivDeleteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.ivDeleteIcon = ivDeleteIcon;
  }

  @NonNull
  public static ItemShopCartInvalidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopCartInvalidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ItemShopCartInvalidItemBinding>inflateInternal(inflater, R.layout.item_shop_cart_invalid_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCartInvalidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopCartInvalidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the XML layout params take effect only once the view is attached.
    return ViewDataBinding.<ItemShopCartInvalidItemBinding>inflateInternal(inflater, R.layout.item_shop_cart_invalid_item, null, false, component);
  }

  public static ItemShopCartInvalidItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCartInvalidItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the invalid item layout.
    return (ItemShopCartInvalidItemBinding)bind(component, view, R.layout.item_shop_cart_invalid_item);
  }
}
