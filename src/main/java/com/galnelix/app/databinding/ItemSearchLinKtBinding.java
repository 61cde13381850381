/*
 * Typed binding for the item_search_lin_kt layout, exposing six views as final fields, such as a
 * RoundImageView, an AppCompatPriceView and a TagTextView. The static bind and inflate factories
 * resolve to ViewDataBinding calls with R.layout.item_search_lin_kt and cast the returned binding
 * to this type. Overloads without a component argument insert DataBindingUtil's default component.
 * The fields are set only in the constructor, which a subclass calls with views it has already
 * looked up.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemSearchLinKtBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivProduct;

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
   * Views are taken in alphabetical order of field name, which is why tvProductOriginalPrice comes
   * before tvProductPriceDescription.
   */
  public ItemSearchLinKtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivProduct, LinearLayout llProductPrice, AppCompatPriceView priceView,
      TextView tvProductOriginalPrice, TextView tvProductPriceDescription,
      TagTextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.llProductPrice = llProductPrice;
    this.priceView = priceView;
    this.tvProductOriginalPrice = tvProductOriginalPrice;
    this.tvProductPriceDescription = tvProductPriceDescription;
    this.tvProductTitle = tvProductTitle;
  }

  public static ItemSearchLinKtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchLinKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchLinKtBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to an existing view tree instead of inflating a new one.
    return (ItemSearchLinKtBinding)bind(bindingComponent, view, R.layout.item_search_lin_kt);
  }

  @Deprecated
  @NonNull
  public static ItemSearchLinKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return (ItemSearchLinKtBinding)inflateInternal(inflater, R.layout.item_search_lin_kt, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSearchLinKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchLinKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the root is created detached and has no layout params derived from a
    // parent.
    return (ItemSearchLinKtBinding)inflateInternal(inflater, R.layout.item_search_lin_kt, null, false, bindingComponent);
  }
}
