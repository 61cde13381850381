/*
 * Gives typed access to the views of the product SKU dialog layout and holds the ProductDetails
 * value bound to it. Callers get an instance in one of two ways. The inflate overloads build a new
 * view tree from R.layout.dialog_product_sku. The bind overloads wrap a view already inflated from
 * that layout. Every overload without a component argument passes DataBindingUtil's default
 * component, and all of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. A subclass supplies the located views through the constructor and implements
 * setProductDetails.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.widget.price.AppCompatPriceView;

public abstract class DialogProductSkuBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setProductDetails and is returned by getProductDetails; it stays
   * null until a value is set.
   */
  @Bindable
  public ProductDetails mProductDetails;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvAddToCart2;

  @NonNull
  public final TextView tvNowBuy;

  @NonNull
  public final AppCompatPriceView tvPrice;

  @NonNull
  public final TextView tvSubtract;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View vClose;

  /**
   * Receives views already found in the inflated layout and stores each one in a final field, so
   * these references stay fixed for the life of the binding.
   */
  public DialogProductSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSku, TextView tvAddToCart, TextView tvAddToCart2, TextView tvNowBuy,
      AppCompatPriceView tvPrice, TextView tvSubtract, TextView tvUnit, View vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSku = rvSku;
    this.tvAddToCart = tvAddToCart;
    this.tvAddToCart2 = tvAddToCart2;
    this.tvNowBuy = tvNowBuy;
    this.tvPrice = tvPrice;
    this.tvSubtract = tvSubtract;
    this.tvUnit = tvUnit;
    this.vClose = vClose;
  }

  /**
   * The subclass decides what happens to the new value; getProductDetails only reads the field it
   * leaves behind.
   */
  public abstract void setProductDetails(@Nullable ProductDetails productDetails);

  @Nullable
  public ProductDetails getProductDetails() {
    return mProductDetails;
  }

  /**
   * Passing root with attachToRoot false lets the parent supply layout parameters without adding
   * the view to it; with true the inflated tree is attached to root.
   */
  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is not attached to any
   * container.
   */
  @Deprecated
  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogProductSkuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_product_sku, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DialogProductSkuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_product_sku, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static DialogProductSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the lookup produces the binding type that matches
   * dialog_product_sku before the cast.
   */
  @Deprecated
  public static DialogProductSkuBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogProductSkuBinding)bind(bindingComponent, view, R.layout.dialog_product_sku);
  }
}
