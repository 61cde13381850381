/*
 * Holds typed references to the twelve child views of the item_great_commodity_dialog layout and
 * provides static ways to inflate that layout or to attach to a view already inflated from it.
 * Each entry point without a component argument passes DataBindingUtil.getDefaultComponent() to an
 * overload that takes one explicitly. Those overloads give the layout resource to
 * ViewDataBinding's bind or inflateInternal, which build the concrete binding and return it cast
 * to this abstract type. The constructor only stores the views it receives, so the subclass
 * decides which view fills which field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemGreatCommodityDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final LinearLayout linTag;

  /**
   * Despite its name this is a child view with its own ID, not the view returned by getRoot(); the
   * subclass fills it from slot 1 while the outermost LinearLayout sits in slot 0.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNumbXS;

  @NonNull
  public final TextView tvNumberInt;

  @NonNull
  public final TextView tvSubsidyPriceText;

  @NonNull
  public final TextView tvTagOne;

  @NonNull
  public final TextView tvTagTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZiFi;

  public ItemGreatCommodityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivLogo, LinearLayout linTag, LinearLayout root, RecyclerView rvTag,
      TextView tvLabel, TextView tvNumbXS, TextView tvNumberInt, TextView tvSubsidyPriceText,
      TextView tvTagOne, TextView tvTagTwo, TextView tvTitle, TextView tvZiFi) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track; the
    // subclass passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.linTag = linTag;
    this.root = root;
    this.rvTag = rvTag;
    this.tvLabel = tvLabel;
    this.tvNumbXS = tvNumbXS;
    this.tvNumberInt = tvNumberInt;
    this.tvSubsidyPriceText = tvSubsidyPriceText;
    this.tvTagOne = tvTagOne;
    this.tvTagTwo = tvTagTwo;
    this.tvTitle = tvTitle;
    this.tvZiFi = tvZiFi;
  }

  public static ItemGreatCommodityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGreatCommodityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGreatCommodityDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects which concrete binding is created for the view, so the cast holds only
    // if the view was inflated from item_great_commodity_dialog.
    return (ItemGreatCommodityDialogBinding)bind(component, view, R.layout.item_great_commodity_dialog);
  }

  @Deprecated
  @NonNull
  public static ItemGreatCommodityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and then binds the resulting tree.
    return (ItemGreatCommodityDialogBinding)inflateInternal(inflater, R.layout.item_great_commodity_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGreatCommodityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGreatCommodityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached and its root layout
    // parameters are not resolved against any container.
    return (ItemGreatCommodityDialogBinding)inflateInternal(inflater, R.layout.item_great_commodity_dialog, null, false, component);
  }
}
