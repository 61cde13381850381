/*
 * Declares the fifteen view references of the item_search_grid layout as a data binding base type,
 * along with the static methods that create it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_search_grid. Both bind overloads pass the
 * view to the library's bind with the same layout id and cast the result to this type. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.widget.TagTextView;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemSearchGridBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexService;

  @NonNull
  public final FlexboxLayout flexTag;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linSales;

  @NonNull
  public final LinearLayout linStore;

  @NonNull
  public final RelativeLayout relIcon;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final TextView tvStoreType;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TagTextView tvTitle;

  /**
   * Subclasses pass in the views they mapped from the layout. _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding, where the field count sizes the set of observable
   * fields the binding tracks.
   */
  public ItemSearchGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexService, FlexboxLayout flexTag, RoundImageView ivIcon,
      LinearLayout linPrice, LinearLayout linSales, LinearLayout linStore, RelativeLayout relIcon,
      RelativeLayout rlParent, TextView tvOriginalPrice, TextView tvPrice, TextView tvSales,
      TextView tvStoreTitle, TextView tvStoreType, TextView tvSubsidy, TagTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexService = flexService;
    this.flexTag = flexTag;
    this.ivIcon = ivIcon;
    this.linPrice = linPrice;
    this.linSales = linSales;
    this.linStore = linStore;
    this.relIcon = relIcon;
    this.rlParent = rlParent;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvStoreTitle = tvStoreTitle;
    this.tvStoreType = tvStoreType;
    this.tvSubsidy = tvSubsidy;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflater applies root's layout params to the item, and
    // attachToRoot decides whether the item is also added to root. The two-argument overload
    // passes a null root, so it always yields a detached item.
    return ViewDataBinding.<ItemSearchGridBinding>inflateInternal(inflater, R.layout.item_search_grid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchGridBinding>inflateInternal(inflater, R.layout.item_search_grid, null, false, component);
  }

  public static ItemSearchGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_search_grid layout. The layout id tells the
    // library which binding class to build for it.
    return (ItemSearchGridBinding)bind(component, view, R.layout.item_search_grid);
  }
}
