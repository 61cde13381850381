/*
 * Holds typed references to the views of the item_search_grid_new layout and offers static entry
 * points that either inflate that layout or wrap a view that is already inflated. Every public
 * field is final and is filled once by the constructor, which a concrete subclass calls after it
 * has located the views. Callers then read widgets straight from the fields instead of searching
 * the view tree. The overloads without a component pass the library's default component into the
 * overloads that take one, so every path ends in the library with this layout's resource id.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.widget.FluidLayout;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemSearchGridNewBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor from the views the
   * subclass found, so a field never changes for the life of the binding.
   */
  @NonNull
  public final FluidLayout fluidLayout;

  @NonNull
  public final FluidLayout fluidLayoutBelow;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSubsidy;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout layoutShop;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final AppCompatPriceView priceView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlSubsidy;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TagTextView tv;

  @NonNull
  public final AppCompatTextView tvSaleNum;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopTag;

  @NonNull
  public final AppCompatTextView tvSubsidy;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Stores each view the subclass found in its field. _bindingComponent, _root and
   * _localFieldCount go to the base class, where the count sizes the table of observed fields; the
   * subclass passes 0 because it observes none.
   */
  public ItemSearchGridNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FluidLayout fluidLayout, FluidLayout fluidLayoutBelow, RoundImageView iv,
      RoundImageView ivCover, AppCompatImageView ivSubsidy, ImageView ivTag,
      RelativeLayout layoutShop, LinearLayout llSale, AppCompatPriceView priceView,
      RelativeLayout rl, RelativeLayout rlSubsidy, RelativeLayout rlTitle, TagTextView tv,
      AppCompatTextView tvSaleNum, AppCompatTextView tvShopName, AppCompatTextView tvShopTag,
      AppCompatTextView tvSubsidy, AppCompatTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fluidLayout = fluidLayout;
    this.fluidLayoutBelow = fluidLayoutBelow;
    this.iv = iv;
    this.ivCover = ivCover;
    this.ivSubsidy = ivSubsidy;
    this.ivTag = ivTag;
    this.layoutShop = layoutShop;
    this.llSale = llSale;
    this.priceView = priceView;
    this.rl = rl;
    this.rlSubsidy = rlSubsidy;
    this.rlTitle = rlTitle;
    this.tv = tv;
    this.tvSaleNum = tvSaleNum;
    this.tvShopName = tvShopName;
    this.tvShopTag = tvShopTag;
    this.tvSubsidy = tvSubsidy;
    this.tvTag = tvTag;
  }

  /**
   * Wraps a view already inflated from item_search_grid_new. The result is cast to this type, so
   * the view must come from that layout.
   */
  public static ItemSearchGridNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchGridNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding registered for this layout id and builds it over the
    // view. The cast assumes that binding is a subtype of this class.
    return (ItemSearchGridNewBinding)bind(component, view, R.layout.item_search_grid_new);
  }

  @NonNull
  public static ItemSearchGridNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so a caller that never sets one gets the same result as the
    // deprecated overload with that component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchGridNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, honouring attachToParent, and binds the
    // resulting root. The views in the fields are therefore ready as soon as this returns.
    return (ItemSearchGridNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_grid_new, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSearchGridNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchGridNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached tree, so the root element's layout_*
    // attributes are not turned into layout params until someone adds the root to a container.
    return (ItemSearchGridNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_grid_new, null, false, component);
  }
}
