/*
 * Holds four views of the item_order_multi_subsidy_shop_type_view layout, a RecyclerView and three
 * text views, and exposes them as public fields. It declares no bindable variable, so there is no
 * setData, and nothing is written to these views by binding. Code that gets an instance through
 * inflate or bind must fill them itself. Every factory goes through ViewDataBinding with the
 * layout resource id and, unless one is passed, the default component from DataBindingUtil.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public abstract class ItemOrderMultiSubsidyShopTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrderSubsidyShopImg;

  @NonNull
  public final AppCompatTextView tvOrderSubsidyShopInfo;

  @NonNull
  public final AppCompatTextView tvOrderSubsidyShopInfo2;

  @NonNull
  public final AppCompatTextView tvOrderSubsidyShopTag;

  /**
   * Receives the four views already resolved from the inflated layout; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public ItemOrderMultiSubsidyShopTypeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOrderSubsidyShopImg,
      AppCompatTextView tvOrderSubsidyShopInfo, AppCompatTextView tvOrderSubsidyShopInfo2,
      AppCompatTextView tvOrderSubsidyShopTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderSubsidyShopImg = rvOrderSubsidyShopImg;
    this.tvOrderSubsidyShopInfo = tvOrderSubsidyShopInfo;
    this.tvOrderSubsidyShopInfo2 = tvOrderSubsidyShopInfo2;
    this.tvOrderSubsidyShopTag = tvOrderSubsidyShopTag;
  }

  @NonNull
  public static ItemOrderMultiSubsidyShopTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderMultiSubsidyShopTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderMultiSubsidyShopTypeViewBinding bind(@NonNull View view) {
    // Wraps an existing view, which must be the root of this layout, without inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderMultiSubsidyShopTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so instances always come from this one layout resource.
    return ViewDataBinding.<ItemOrderMultiSubsidyShopTypeViewBinding>inflateInternal(inflater, R.layout.item_order_multi_subsidy_shop_type_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderMultiSubsidyShopTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderMultiSubsidyShopTypeViewBinding>inflateInternal(inflater, R.layout.item_order_multi_subsidy_shop_type_view, null, false, component);
  }

  @Deprecated
  public static ItemOrderMultiSubsidyShopTypeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning this binding type.
    return (ItemOrderMultiSubsidyShopTypeViewBinding)bind(component, view, R.layout.item_order_multi_subsidy_shop_type_view);
  }
}
