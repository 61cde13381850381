/*
 * Abstract data-binding class for item_banner_view that exposes one ImageView field, set through
 * the constructor. The bind and inflate overloads that take no component forward DataBindingUtil's
 * default one to the deprecated overloads. Those overloads pass R.layout.item_banner_view to
 * ViewDataBinding's bind or inflateInternal and cast the result to this type.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ItemBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  public ItemBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public static ItemBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid only when the view came from item_banner_view.
    return (ItemBannerViewBinding)bind(bindingComponent, view, R.layout.item_banner_view);
  }

  @Deprecated
  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; root may be null when
    // attachToRoot is false.
    return (ItemBannerViewBinding)inflateInternal(inflater, R.layout.item_banner_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root view is created without container layout params.
    return (ItemBannerViewBinding)inflateInternal(inflater, R.layout.item_banner_view, null, false, bindingComponent);
  }
}
