/*
 * Exposes the seven child views of the item_order_single_product_list_view layout as final public
 * fields, without the root, and provides static factories. The short inflate and bind overloads
 * add DataBindingUtil's default component and forward to the deprecated variants. Those variants
 * pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result to this type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemOrderSingleProductListViewBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flFlexbox;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvOfflinePickupTip;

  @NonNull
  public final AppCompatPriceView tvPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTitle;

  public ItemOrderSingleProductListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flFlexbox, RoundImageView ivImg, TextView tvBuyNum,
      TextView tvOfflinePickupTip, AppCompatPriceView tvPrice, TextView tvSku, TextView tvTitle) {
    // Each view is assigned once here from what the subclass found, so it stays the same for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFlexbox = flFlexbox;
    this.ivImg = ivImg;
    this.tvBuyNum = tvBuyNum;
    this.tvOfflinePickupTip = tvOfflinePickupTip;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemOrderSingleProductListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderSingleProductListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation ignores any container layout params and returns the root
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderSingleProductListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return ViewDataBinding.<ItemOrderSingleProductListViewBinding>inflateInternal(inflater, R.layout.item_order_single_product_list_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderSingleProductListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderSingleProductListViewBinding>inflateInternal(inflater, R.layout.item_order_single_product_list_view, null, false, component);
  }

  public static ItemOrderSingleProductListViewBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated view of this layout rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderSingleProductListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding mapper returning a binding built for this layout id.
    return (ItemOrderSingleProductListViewBinding)bind(component, view, R.layout.item_order_single_product_list_view);
  }
}
