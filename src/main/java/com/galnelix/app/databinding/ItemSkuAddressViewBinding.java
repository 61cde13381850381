/*
 * Gives typed access to the three views of item_sku_address_view plus one bindable variable, mData
 * of type SkuAddressInfo, whose title and content the implementation writes into tvTitle and
 * tvContent. setData is abstract so the subclass can mark the variable dirty and schedule a
 * rebind. getData returns the last value set. The static factories inflate or bind with
 * R.layout.item_sku_address_view, using DataBindingUtil's default component when none is passed.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import sku.SkuAddressInfo;

public abstract class ItemSkuAddressViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigning this field directly skips the dirty flag and rebind that setData performs, so the
   * TextViews keep their old text until something else invalidates the binding.
   */
  @Bindable
  public SkuAddressInfo mData;

  public ItemSkuAddressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddress, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddress = ivAddress;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store Data in mData and request a rebind so that the text views pick up
   * the new title and content.
   */
  public abstract void setData(@Nullable SkuAddressInfo Data);

  @Nullable
  public SkuAddressInfo getData() {
    // Returns null until setData has been called, and null again after setData(null).
    return mData;
  }

  @NonNull
  public static ItemSkuAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSkuAddressViewBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot set to true also adds the view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkuAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which binding class inflateInternal returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sku_address_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSkuAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sku_address_view, null, false, bindingComponent);
  }

  public static ItemSkuAddressViewBinding bind(@NonNull View view) {
    // Expects the root of an inflated item_sku_address_view layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkuAddressViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the untyped result of ViewDataBinding.bind to this binding type.
    return (ItemSkuAddressViewBinding)bind(bindingComponent, view, R.layout.item_sku_address_view);
  }
}
