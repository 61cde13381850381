/*
 * Typed access to the order-detail product item layout: five views (image, pre-sale icon, name,
 * price and SKU) and two bindable values, an isPreSale Boolean and one OrderInfoListBean item. The
 * setters are abstract; the concrete subclass stores each value and schedules a rebind that writes
 * it to the views. The static inflate overloads all reach inflateInternal with
 * item_order_detail_product_view, and the bind overloads attach to an existing view of that
 * layout, using DataBindingUtil's default component when none is passed.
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
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.widget.price.AppCompatPriceView;

public abstract class ItemOrderDetailProductViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPreSaleIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatPriceView tvPrice;

  @NonNull
  public final TextView tvSku;

  /**
   * Boxed, so it may be null as well as true or false; the subclass hands it unchanged to the
   * visibility adapter for the pre-sale icon.
   */
  @Bindable
  protected Boolean mIsPreSale;

  /**
   * Item whose fields fill the name, SKU, image, price, tag and count views; written through
   * setItem.
   */
  @Bindable
  protected OrderDetailBean.MerchantOrderBean.OrderInfoListBean mItem;

  /**
   * The views arrive in the same order as the public fields and are stored as is; the base class
   * receives the local field count.
   */
  public ItemOrderDetailProductViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, ImageView ivPreSaleIcon, TextView tvName,
      AppCompatPriceView tvPrice, TextView tvSku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivPreSaleIcon = ivPreSaleIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
  }

  public abstract void setIsPreSale(@Nullable Boolean isPreSale);

  @Nullable
  public Boolean getIsPreSale() {
    return mIsPreSale;
  }

  public abstract void setItem(
      @Nullable OrderDetailBean.MerchantOrderBean.OrderInfoListBean item);

  @Nullable
  public OrderDetailBean.MerchantOrderBean.OrderInfoListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderDetailProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot chooses whether root receives the view or
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailProductViewBinding>inflateInternal(inflater, R.layout.item_order_detail_product_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<ItemOrderDetailProductViewBinding>inflateInternal(inflater, R.layout.item_order_detail_product_view, null, false, component);
  }

  public static ItemOrderDetailProductViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailProductViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, relying on the layout id mapping to this binding class.
    return (ItemOrderDetailProductViewBinding)bind(component, view, R.layout.item_order_detail_product_view);
  }
}
