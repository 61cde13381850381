/*
 * Typed access to the order-list product row: image, name, price, SKU and status views plus one
 * bindable OrderInfoListBean held in mData. setData is abstract and the concrete subclass writes
 * the bean into the views, while getData returns whatever was last stored. All static inflate
 * overloads reach ViewDataBinding.inflateInternal with item_order_list_product_view, and the bind
 * overloads wrap an existing view of that layout, using DataBindingUtil's default component when
 * none is passed.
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
import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.widget.price.AppCompatPriceView;

public abstract class ItemOrderListProductViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatPriceView tvPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvStatus;

  /**
   * Null until setData runs; getData returns it unchanged.
   */
  @Bindable
  protected OrderListBean.ListBean.OrderInfoListBean mData;

  /**
   * Views are stored in the order received; the local field count goes to the base class.
   */
  public ItemOrderListProductViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvName, AppCompatPriceView tvPrice,
      TextView tvSku, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.tvStatus = tvStatus;
  }

  public abstract void setData(@Nullable OrderListBean.ListBean.OrderInfoListBean data);

  @Nullable
  public OrderListBean.ListBean.OrderInfoListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemOrderListProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderListProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListProductViewBinding>inflateInternal(inflater, R.layout.item_order_list_product_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderListProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The non-deprecated single-argument overload still routes through here, passing the default
    // component.
    return ViewDataBinding.<ItemOrderListProductViewBinding>inflateInternal(inflater, R.layout.item_order_list_product_view, null, false, component);
  }

  public static ItemOrderListProductViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListProductViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, relying on the layout id mapping to this binding type.
    return (ItemOrderListProductViewBinding)bind(component, view, R.layout.item_order_list_product_view);
  }
}
