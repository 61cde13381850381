/*
 * Abstract binding for the store card layout item_product_store_view. It holds final references to
 * twelve of the layout's views plus a bindable ProductDataHolder, and offers static inflate and
 * bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout, and every bind overload ends in the base bind with this layout. Both use the default
 * DataBindingComponent unless one is passed in. The concrete subclass implements setData and
 * writes the data into the views.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import productitem.ProductDataHolder;

public abstract class ItemProductStoreViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout linCenter;

  @NonNull
  public final LinearLayout llLogisticsDescription;

  @NonNull
  public final LinearLayout llProductDescription;

  @NonNull
  public final LinearLayout llSellerDescription;

  @NonNull
  public final LinearLayout tvIntoService;

  @NonNull
  public final LinearLayout tvIntoStore;

  @NonNull
  public final TextView tvLogisticsDescription;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvSellerDescription;

  @NonNull
  public final TextView tvStoreTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass when it binds. Set it through setData so the change is flagged and a
   * rebind is scheduled, because assigning the field directly triggers nothing.
   */
  @Bindable
  public ProductDataHolder mData;

  /**
   * The views arrive already cast, in this parameter order rather than in the order of their array
   * indices; the concrete class passes 0 for _localFieldCount.
   */
  public ItemProductStoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout linCenter, LinearLayout llLogisticsDescription,
      LinearLayout llProductDescription, LinearLayout llSellerDescription,
      LinearLayout tvIntoService, LinearLayout tvIntoStore, TextView tvLogisticsDescription,
      TextView tvProductDescription, TextView tvSellerDescription, TextView tvStoreTag,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.linCenter = linCenter;
    this.llLogisticsDescription = llLogisticsDescription;
    this.llProductDescription = llProductDescription;
    this.llSellerDescription = llSellerDescription;
    this.tvIntoService = tvIntoService;
    this.tvIntoStore = tvIntoStore;
    this.tvLogisticsDescription = tvLogisticsDescription;
    this.tvProductDescription = tvProductDescription;
    this.tvSellerDescription = tvSellerDescription;
    this.tvStoreTag = tvStoreTag;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable ProductDataHolder data);

  @Nullable
  public ProductDataHolder getData() {
    return mData;
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any container.
   */
  @NonNull
  public static ItemProductStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root; attachToRoot true also adds it to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_store_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_store_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_product_store_view, because the base bind is
   * given that layout id.
   */
  public static ItemProductStoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductStoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductStoreViewBinding)bind(component, view, R.layout.item_product_store_view);
  }
}
