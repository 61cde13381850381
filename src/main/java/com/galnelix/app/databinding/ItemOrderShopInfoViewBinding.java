/*
 * Exposes the nine views of the item_order_shop_info_view layout as final public fields and offers
 * static ways to create the binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which hand the layout id to
 * ViewDataBinding.inflateInternal. bind casts the binding that ViewDataBinding.bind returns for an
 * already inflated view. A concrete subclass supplies the views to the constructor, and after that
 * the field references never change.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.order.prepare.widget.NumberStepperView;
import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemOrderShopInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottomTags;

  @NonNull
  public final ConstraintLayout clOrderShopInfo;

  @NonNull
  public final RoundImageView ivOrderShopImg;

  @NonNull
  public final NumberStepperView nsvShopNumber;

  @NonNull
  public final AppCompatTextView tvOfflineSelfPickUp;

  @NonNull
  public final AppCompatTextView tvOrderShopInfo;

  @NonNull
  public final AppCompatTextView tvOrderShopName;

  @NonNull
  public final SubsidyAmountTextView tvOrderShopPrice;

  @NonNull
  public final AppCompatTextView tvOrderShopTag;

  public ItemOrderShopInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottomTags, ConstraintLayout clOrderShopInfo, RoundImageView ivOrderShopImg,
      NumberStepperView nsvShopNumber, AppCompatTextView tvOfflineSelfPickUp,
      AppCompatTextView tvOrderShopInfo, AppCompatTextView tvOrderShopName,
      SubsidyAmountTextView tvOrderShopPrice, AppCompatTextView tvOrderShopTag) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ItemOrderShopInfoViewBindingImpl passes 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomTags = barrierBottomTags;
    this.clOrderShopInfo = clOrderShopInfo;
    this.ivOrderShopImg = ivOrderShopImg;
    this.nsvShopNumber = nsvShopNumber;
    this.tvOfflineSelfPickUp = tvOfflineSelfPickUp;
    this.tvOrderShopInfo = tvOrderShopInfo;
    this.tvOrderShopName = tvOrderShopName;
    this.tvOrderShopPrice = tvOrderShopPrice;
    this.tvOrderShopTag = tvOrderShopTag;
  }

  @NonNull
  public static ItemOrderShopInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies the parent's layout params but leaves it to
    // the caller to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderShopInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderShopInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderShopInfoViewBinding>inflateInternal(inflater, R.layout.item_order_shop_info_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderShopInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderShopInfoViewBinding>inflateInternal(inflater, R.layout.item_order_shop_info_view, null, false, component);
  }

  public static ItemOrderShopInfoViewBinding bind(@NonNull View view) {
    // Takes a view already inflated from item_order_shop_info_view and returns its binding, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderShopInfoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for the view.
    return (ItemOrderShopInfoViewBinding)bind(component, view, R.layout.item_order_shop_info_view);
  }
}
