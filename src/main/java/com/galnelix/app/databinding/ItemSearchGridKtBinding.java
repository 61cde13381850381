/*
 * Declares the seven view references of the item_search_grid_kt layout as a data binding base
 * type, along with the static methods that create it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_search_grid_kt. The bind overloads hand the
 * view to the library's bind with that id and cast the result to this type. Overloads lacking a
 * component argument fill it with DataBindingUtil.getDefaultComponent().
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemSearchGridKtBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivProduct;

  @NonNull
  public final RelativeLayout llProductInfo;

  @NonNull
  public final LinearLayout llProductPrice;

  @NonNull
  public final AppCompatPriceView priceView;

  @NonNull
  public final TextView tvProductOriginalPrice;

  @NonNull
  public final TextView tvProductPriceDescription;

  @NonNull
  public final TagTextView tvProductTitle;

  /**
   * The root RelativeLayout is not among these seven fields; it reaches ViewDataBinding only as
   * _root.
   */
  public ItemSearchGridKtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivProduct, RelativeLayout llProductInfo, LinearLayout llProductPrice,
      AppCompatPriceView priceView, TextView tvProductOriginalPrice,
      TextView tvProductPriceDescription, TagTextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.llProductInfo = llProductInfo;
    this.llProductPrice = llProductPrice;
    this.priceView = priceView;
    this.tvProductOriginalPrice = tvProductOriginalPrice;
    this.tvProductPriceDescription = tvProductPriceDescription;
    this.tvProductTitle = tvProductTitle;
  }

  @NonNull
  public static ItemSearchGridKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchGridKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchGridKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflater applies root's layout params to the item's top view, and
    // attachToRoot decides whether the item is also added to root.
    return ViewDataBinding.<ItemSearchGridKtBinding>inflateInternal(inflater, R.layout.item_search_grid_kt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchGridKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item is always detached and gets no parent layout params, because root is null.
    return ViewDataBinding.<ItemSearchGridKtBinding>inflateInternal(inflater, R.layout.item_search_grid_kt, null, false, component);
  }

  public static ItemSearchGridKtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchGridKtBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_search_grid_kt layout, because the layout id selects
    // which binding class the library creates.
    return (ItemSearchGridKtBinding)bind(component, view, R.layout.item_search_grid_kt);
  }
}
