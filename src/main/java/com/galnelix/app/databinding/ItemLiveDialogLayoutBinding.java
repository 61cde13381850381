/*
 * Abstract data binding for the item_live_dialog_layout layout, holding seventeen of its views as
 * final fields. These include containers such as the flexbox, cover and buy areas, a price view, a
 * tagged name and several text views. A subclass supplies the views through the constructor. The
 * static inflate and bind overloads route through ViewDataBinding with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. It declares no bindable
 * variables, so it only gives typed access to the views.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemLiveDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llExplaining;

  @NonNull
  public final LinearLayoutCompat llIllustrate;

  @NonNull
  public final AppCompatPriceView priceView;

  @NonNull
  public final RelativeLayout rlAddBuyCar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLimitBuyNum;

  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvNoMall;

  @NonNull
  public final TextView tvNoMallBut;

  @NonNull
  public final TextView tvSubsidyName;

  @NonNull
  public final TextView tvSubsidyPrice;

  @NonNull
  public final TextView tvTag;

  /**
   * Arguments are assigned strictly by position. Eight of them share the TextView type and two the
   * LinearLayout type, so a caller that swaps two of them still compiles but puts views in the
   * wrong fields; the caller's order must match this one.
   */
  public ItemLiveDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexboxLayout, RoundImageView ivCover,
      FrameLayout leftLayout, LinearLayout llBuy, LinearLayout llExplaining,
      LinearLayoutCompat llIllustrate, AppCompatPriceView priceView,
      RelativeLayout rlAddBuyCar, TextView tvBuy, TextView tvIndex, TextView tvLimitBuyNum,
      TagTextView tvName, TextView tvNoMall, TextView tvNoMallBut, TextView tvSubsidyName,
      TextView tvSubsidyPrice, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout = flexboxLayout;
    this.ivCover = ivCover;
    this.leftLayout = leftLayout;
    this.llBuy = llBuy;
    this.llExplaining = llExplaining;
    this.llIllustrate = llIllustrate;
    this.priceView = priceView;
    this.rlAddBuyCar = rlAddBuyCar;
    this.tvBuy = tvBuy;
    this.tvIndex = tvIndex;
    this.tvLimitBuyNum = tvLimitBuyNum;
    this.tvName = tvName;
    this.tvNoMall = tvNoMall;
    this.tvNoMallBut = tvNoMallBut;
    this.tvSubsidyName = tvSubsidyName;
    this.tvSubsidyPrice = tvSubsidyPrice;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemLiveDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and, when attachToRoot is true, adds it to root; the
    // component is passed on to the binding being created.
    return ViewDataBinding.<ItemLiveDialogLayoutBinding>inflateInternal(inflater, R.layout.item_live_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the view comes back detached.
    return ViewDataBinding.<ItemLiveDialogLayoutBinding>inflateInternal(inflater, R.layout.item_live_dialog_layout, null, false, component);
  }

  public static ItemLiveDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the static bind returns for this layout id.
    return (ItemLiveDialogLayoutBinding)bind(component, view, R.layout.item_live_dialog_layout);
  }
}
