/*
 * Abstract binding for the item_order_subsidy_shop_view layout that gives callers direct access to
 * three views and has no bindable variable. The static inflate and bind overloads all resolve to
 * this layout id, and the ones without a component use the default component. Callers set text and
 * images on the public fields themselves.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView;

public abstract class ItemOrderSubsidyShopViewBinding extends ViewDataBinding {
  @NonNull
  public static ItemOrderSubsidyShopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, passing
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderSubsidyShopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderSubsidyShopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderSubsidyShopViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from item_order_subsidy_shop_view.
    return (ItemOrderSubsidyShopViewBinding)bind(component, view, R.layout.item_order_subsidy_shop_view);
  }

  @Deprecated
  @NonNull
  public static ItemOrderSubsidyShopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOrderSubsidyShopViewBinding)inflateInternal(inflater, R.layout.item_order_subsidy_shop_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderSubsidyShopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // group.
    return (ItemOrderSubsidyShopViewBinding)inflateInternal(inflater, R.layout.item_order_subsidy_shop_view, null, false, component);
  }

  /**
   * Filled from bindings slot 2 by the subclass constructor.
   */
  @NonNull
  public final AppCompatImageView ivPlatformSubsidiesTag;

  /**
   * Filled from slot 3; its type is the project's SubsidyAmountTextView.
   */
  @NonNull
  public final SubsidyAmountTextView tvPlatformSubsidies;

  /**
   * Filled from slot 1.
   */
  @NonNull
  public final AppCompatTextView tvPlatformSubsidiesTag;

  /**
   * The order of the parameters sets which view lands in which field, and the subclass passes
   * slots 2, 3 and 1 in that order.
   */
  public ItemOrderSubsidyShopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivPlatformSubsidiesTag,
      SubsidyAmountTextView tvPlatformSubsidies, AppCompatTextView tvPlatformSubsidiesTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlatformSubsidiesTag = ivPlatformSubsidiesTag;
    this.tvPlatformSubsidies = tvPlatformSubsidies;
    this.tvPlatformSubsidiesTag = tvPlatformSubsidiesTag;
  }
}
