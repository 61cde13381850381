/*
 * Binds the seven TextViews of layout_order_detail_pick_up_shop_detail and exposes one bindable
 * variable, an OrderDetailAddressItem held in mItem. getItem reads that field directly, while
 * setItem is abstract and is implemented by the generated subclass. That subclass stores the value
 * and routes variable id 22 to it from setVariable. The static factories bind an existing view or
 * inflate this layout by resource id, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutOrderDetailPickUpShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAllShop;

  @NonNull
  public final TextView tvAvailableShopNum;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopBusinessHours;

  @NonNull
  public final TextView tvShopCall;

  @NonNull
  public final TextView tvShopGuide;

  @NonNull
  public final TextView tvShopName;

  @Bindable
  protected OrderDetailAddressItem mItem;

  //region [Constructor]
  public LayoutOrderDetailPickUpShopDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAllShop, TextView tvAvailableShopNum,
      TextView tvShopAddress, TextView tvShopBusinessHours, TextView tvShopCall, TextView tvShopGuide,
      TextView tvShopName) {
    // The view fields are final and assigned once here, after the superclass has taken the root
    // and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllShop = tvAllShop;
    this.tvAvailableShopNum = tvAvailableShopNum;
    this.tvShopAddress = tvShopAddress;
    this.tvShopBusinessHours = tvShopBusinessHours;
    this.tvShopCall = tvShopCall;
    this.tvShopGuide = tvShopGuide;
    this.tvShopName = tvShopName;
  }
  //endregion

  @Nullable
  public OrderDetailAddressItem getItem() {
    return mItem;
  }

  /**
   * Abstract so each generated implementation decides whether storing the item also marks the
   * binding dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable OrderDetailAddressItem Item);

  public static LayoutOrderDetailPickUpShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderDetailPickUpShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailPickUpShopDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutOrderDetailPickUpShopDetailBinding)bind(component, view, R.layout.layout_order_detail_pick_up_shop_detail);
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailPickUpShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and then binds it, so with attachToRoot true
    // the view is already a child of root when this returns.
    return (LayoutOrderDetailPickUpShopDetailBinding)inflateInternal(inflater, R.layout.layout_order_detail_pick_up_shop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderDetailPickUpShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderDetailPickUpShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutOrderDetailPickUpShopDetailBinding)inflateInternal(inflater, R.layout.layout_order_detail_pick_up_shop_detail, null, false, component);
  }
}
