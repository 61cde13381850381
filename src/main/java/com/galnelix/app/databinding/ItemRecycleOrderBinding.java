/*
 * Abstract data binding for the item_recycle_order layout, with seven child views held as final
 * fields: a RoundImageView, an AppCompatPriceView and five text views. Every bind and inflate
 * overload ends in the base class's bind or inflateInternal with that layout id. The overloads
 * that take no component argument supply DataBindingUtil's default component.
 * ItemRecycleOrderBindingImpl finds the views and passes them to the constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemRecycleOrderBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final AppCompatPriceView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  /**
   * The view arguments are in alphabetical field order, and ItemRecycleOrderBindingImpl picks each
   * one from its own slot. A new view must therefore be inserted at the matching position in both
   * places.
   */
  public ItemRecycleOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivIcon, TextView tvInfo, TextView tvLeft, AppCompatPriceView tvPrice,
      TextView tvRight, TextView tvState, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
    this.tvLeft = tvLeft;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  public static ItemRecycleOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecycleOrderBinding)bind(component, view, R.layout.item_recycle_order);
  }

  @NonNull
  public static ItemRecycleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecycleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument overload, so the default component is filled in at a single
    // place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecycleOrderBinding)inflateInternal(inflater, R.layout.item_recycle_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecycleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller attaches the
    // returned root view.
    return (ItemRecycleOrderBinding)inflateInternal(inflater, R.layout.item_recycle_order, null, false, component);
  }
}
