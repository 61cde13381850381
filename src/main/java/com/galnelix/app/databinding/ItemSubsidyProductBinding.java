/*
 * Declares the binding for item_subsidy_product: five views from the layout (a product
 * RecyclerView and TextViews tvLabel, tvProdName, tvDesc and tvDescBottom) plus one bindable item
 * of type CartMerProdSubsidyBean. Subclasses receive the views through the constructor and
 * implement setItem, and getItem returns the last item set. The inflate and bind overloads resolve
 * the layout through ViewDataBinding, using DataBindingUtil's default component unless one is
 * passed.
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
import com.galnelix.app.data.bean.OrderDetailBean;

public abstract class ItemSubsidyProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescBottom;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProdName;

  /**
   * Null until setItem is called; getItem reads it back.
   */
  @Bindable
  protected OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean mItem;

  /**
   * Views are stored once; the fields are final, so they stay fixed for the whole life of the
   * binding.
   */
  public ItemSubsidyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProduct, TextView tvDesc, TextView tvDescBottom, TextView tvLabel,
      TextView tvProdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
    this.tvDesc = tvDesc;
    this.tvDescBottom = tvDescBottom;
    this.tvLabel = tvLabel;
    this.tvProdName = tvProdName;
  }

  /**
   * Abstract so the concrete binding decides how a new item updates the views.
   */
  public abstract void setItem(@Nullable OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean item);

  @Nullable
  public OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubsidyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubsidyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubsidyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_subsidy_product and builds the binding for it; with
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.<ItemSubsidyProductBinding>inflateInternal(inflater, R.layout.item_subsidy_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubsidyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubsidyProductBinding>inflateInternal(inflater, R.layout.item_subsidy_product, null, false, component);
  }

  public static ItemSubsidyProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubsidyProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for this layout id; the cast holds only when the view's layout is
    // item_subsidy_product.
    return (ItemSubsidyProductBinding)bind(component, view, R.layout.item_subsidy_product);
  }
}
