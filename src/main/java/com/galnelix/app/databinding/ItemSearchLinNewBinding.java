/*
 * Typed binding for the item_search_lin_new layout, holding twelve views as final fields,
 * including a FlexboxLayout, a RoundImageView, an AppCompatPriceView, two RelativeLayouts and a
 * TagTextView. The static factories cover two ways to get it: bind wraps a view that is already
 * inflated, and inflate builds a new tree from R.layout.item_search_lin_new. Each overload that is
 * not deprecated adds DataBindingUtil's default component and defers to a deprecated overload,
 * which calls ViewDataBinding and casts the result. A subclass supplies every view through the
 * constructor, and after that the references stay fixed.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemSearchLinNewBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexTag;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSubsidy;

  @NonNull
  public final LinearLayout linStore;

  @NonNull
  public final AppCompatPriceView priceView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlSubsidy;

  @NonNull
  public final TextView tvSalesNum;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final TextView tvStoreType;

  @NonNull
  public final AppCompatTextView tvSubsidy;

  @NonNull
  public final TagTextView tvTitle;

  /**
   * The twelve views are taken in alphabetical order of field name. The RelativeLayouts rlParent
   * and rlSubsidy sit next to each other, as do the TextViews tvSalesNum, tvStoreTitle and
   * tvStoreType, so they must not be swapped.
   */
  public ItemSearchLinNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexTag, RoundImageView ivIcon, AppCompatImageView ivSubsidy,
      LinearLayout linStore, AppCompatPriceView priceView, RelativeLayout rlParent,
      RelativeLayout rlSubsidy, TextView tvSalesNum, TextView tvStoreTitle, TextView tvStoreType,
      AppCompatTextView tvSubsidy, TagTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexTag = flexTag;
    this.ivIcon = ivIcon;
    this.ivSubsidy = ivSubsidy;
    this.linStore = linStore;
    this.priceView = priceView;
    this.rlParent = rlParent;
    this.rlSubsidy = rlSubsidy;
    this.tvSalesNum = tvSalesNum;
    this.tvStoreTitle = tvStoreTitle;
    this.tvStoreType = tvStoreType;
    this.tvSubsidy = tvSubsidy;
    this.tvTitle = tvTitle;
  }

  public static ItemSearchLinNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchLinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchLinNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Uses the given component instead of the default one when wrapping the view.
    return (ItemSearchLinNewBinding)bind(bindingComponent, view, R.layout.item_search_lin_new);
  }

  @Deprecated
  @NonNull
  public static ItemSearchLinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent and attach flag go straight to inflateInternal along with the layout id.
    return (ItemSearchLinNewBinding)inflateInternal(inflater, R.layout.item_search_lin_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSearchLinNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchLinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemSearchLinNewBinding)inflateInternal(inflater, R.layout.item_search_lin_new, null, false, bindingComponent);
  }
}
