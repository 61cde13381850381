/*
 * Declares the typed binding for the item_product_banner_image layout and exposes its one
 * ImageView. Static entry points either wrap a view that is already inflated (bind) or inflate the
 * layout fresh (inflate). Each overload without a component argument fetches DataBindingUtil's
 * default component and delegates to the overload that takes one. So every path ends in a
 * ViewDataBinding helper keyed by R.layout.item_product_banner_image, and the result is cast to
 * this type.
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

public abstract class ItemProductBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public ItemProductBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Use on a view inflated from this layout; the default component is supplied here.
   */
  public static ItemProductBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBannerImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this view.
    return (ItemProductBannerImageBinding)bind(component, view, R.layout.item_product_banner_image);
  }

  @NonNull
  public static ItemProductBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params and the view stays detached.
    return (ItemProductBannerImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_banner_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view with no parent layout params.
    return (ItemProductBannerImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_banner_image, null, false, component);
  }
}
