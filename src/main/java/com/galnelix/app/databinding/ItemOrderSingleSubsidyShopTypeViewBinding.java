/*
 * Exposes three text views of the item_order_single_subsidy_shop_type_view layout as final public
 * fields and offers static factories for the binding. Calls made without a component fill in
 * DataBindingUtil's default one and forward to the deprecated overloads. Those overloads pass the
 * layout id to ViewDataBinding.inflateInternal for new views, or to ViewDataBinding.bind for views
 * that already exist. The constructor takes the three views already located by its caller.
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

import com.galnelix.app.R;

public abstract class ItemOrderSingleSubsidyShopTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvOrderSubsidyShopInfo;

  @NonNull
  public final AppCompatTextView tvOrderSubsidyShopInfo2;

  @NonNull
  public final AppCompatTextView tvOrderSubsidyShopTag;

  public ItemOrderSingleSubsidyShopTypeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvOrderSubsidyShopInfo,
      AppCompatTextView tvOrderSubsidyShopInfo2, AppCompatTextView tvOrderSubsidyShopTag) {
    // The super call stores the root and the local field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderSubsidyShopInfo = tvOrderSubsidyShopInfo;
    this.tvOrderSubsidyShopInfo2 = tvOrderSubsidyShopInfo2;
    this.tvOrderSubsidyShopTag = tvOrderSubsidyShopTag;
  }

  @NonNull
  public static ItemOrderSingleSubsidyShopTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderSingleSubsidyShopTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderSingleSubsidyShopTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false applies its layout params without adding the
    // view to it.
    return ViewDataBinding.<ItemOrderSingleSubsidyShopTypeViewBinding>inflateInternal(inflater, R.layout.item_order_single_subsidy_shop_type_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderSingleSubsidyShopTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderSingleSubsidyShopTypeViewBinding>inflateInternal(inflater, R.layout.item_order_single_subsidy_shop_type_view, null, false, component);
  }

  public static ItemOrderSingleSubsidyShopTypeViewBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderSingleSubsidyShopTypeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderSingleSubsidyShopTypeViewBinding)bind(component, view, R.layout.item_order_single_subsidy_shop_type_view);
  }
}
