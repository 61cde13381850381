/*
 * Exposes five views of the item_order_subsidy layout and holds one bindable item, a
 * CartSubsidyResponseBean, for them to present. The static inflate and bind overloads supply
 * DataBindingUtil's default component where none is given. They create the binding through
 * ViewDataBinding with the item_order_subsidy layout id. getItem returns mItem, which is null
 * until a subclass assigns it, and setItem is left to the subclass to implement.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.widget.price.AppCompatPriceView;

public abstract class ItemOrderSubsidyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatPriceView tvPrice;

  @Bindable
  protected OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean mItem;

  public ItemOrderSubsidyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivIcon, RecyclerView rvProduct, TextView tvName,
      AppCompatPriceView tvPrice) {
    // The views are stored once here. rvProduct is stored as is; this class attaches no adapter or
    // layout manager to it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.rvProduct = rvProduct;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemOrderSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderSubsidyBinding>inflateInternal(inflater, R.layout.item_order_subsidy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemOrderSubsidyBinding>inflateInternal(inflater, R.layout.item_order_subsidy, null, false, component);
  }

  public static ItemOrderSubsidyBinding bind(@NonNull View view) {
    // For a view already inflated from item_order_subsidy; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderSubsidyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderSubsidyBinding)bind(component, view, R.layout.item_order_subsidy);
  }

  /**
   * Gets the Item (补贴项) to present.
   */
  @Nullable
  public OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean getItem() {
    return mItem;
  }

  /**
   * Sets the Item (补贴项) to present.
   */
  public abstract void setItem(
      @Nullable OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean Item);
}
