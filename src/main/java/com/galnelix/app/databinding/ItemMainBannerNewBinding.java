/*
 * Declares the data-binding type for a banner layout and exposes its Banner view as banner. The
 * inflate and bind overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those have the library inflate or bind
 * item_main_banner_new and build the concrete subclass.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.youth.banner.Banner;

public abstract class ItemMainBannerNewBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * The subclass locates and casts banner before passing it in; this class only stores it
   * alongside the base state.
   */
  public ItemMainBannerNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ItemMainBannerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainBannerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainBannerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainBannerNewBinding>inflateInternal(inflater, R.layout.item_main_banner_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainBannerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemMainBannerNewBinding>inflateInternal(inflater, R.layout.item_main_banner_new, null, false, component);
  }

  public static ItemMainBannerNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainBannerNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so its result is cast down to this class.
    return (ItemMainBannerNewBinding)bind(component, view, R.layout.item_main_banner_new);
  }
}
