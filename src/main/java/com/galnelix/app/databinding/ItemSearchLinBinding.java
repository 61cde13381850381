/*
 * Typed binding for the item_search_lin layout that holds nine views as final fields, among them a
 * FluidLayout, a RoundImageView, an AppCompatPriceView and a TagTextView. Callers reach it through
 * the static bind and inflate factories. Those without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads. The deprecated overloads pass
 * R.layout.item_search_lin to ViewDataBinding and cast the returned binding. The constructor is
 * the only place the fields are assigned, so a subclass must resolve every view before calling it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.widget.FluidLayout;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemSearchLinBinding extends ViewDataBinding {
  @NonNull
  public final FluidLayout fluidLayoutBelow;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final AppCompatPriceView priceView;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final AppCompatTextView tvSubsidy;

  @NonNull
  public final TagTextView tvTitle;

  @NonNull
  public final ImageView vAddCart;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order the subclass
   * uses, so callers must match this order exactly.
   */
  public ItemSearchLinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FluidLayout fluidLayoutBelow, RoundImageView ivIcon, ImageView ivTag, LinearLayout linPrice,
      AppCompatPriceView priceView, TextView tvPriceDesc, AppCompatTextView tvSubsidy,
      TagTextView tvTitle, ImageView vAddCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fluidLayoutBelow = fluidLayoutBelow;
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.linPrice = linPrice;
    this.priceView = priceView;
    this.tvPriceDesc = tvPriceDesc;
    this.tvSubsidy = tvSubsidy;
    this.tvTitle = tvTitle;
    this.vAddCart = vAddCart;
  }

  /**
   * Wraps an item_search_lin view that is already inflated, using the default component.
   */
  public static ItemSearchLinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchLinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemSearchLinBinding)bind(bindingComponent, view, R.layout.item_search_lin);
  }

  @Deprecated
  @NonNull
  public static ItemSearchLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSearchLinBinding)inflateInternal(inflater, R.layout.item_search_lin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSearchLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root to
    // a container.
    return (ItemSearchLinBinding)inflateInternal(inflater, R.layout.item_search_lin, null, false, bindingComponent);
  }
}
