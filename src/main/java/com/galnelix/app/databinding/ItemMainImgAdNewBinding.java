/*
 * Declares the data-binding type for an image ad layout, exposing the rounded image ivR and the
 * RelativeLayout rlImgAd. The inflate and bind methods without a component argument add
 * DataBindingUtil's default component and pass on to the deprecated overloads. Those have the
 * library inflate or bind item_main_img_ad_new and construct the concrete subclass.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemMainImgAdNewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivR;

  /**
   * rlImgAd is the layout's root view, since the concrete subclass fills it from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final RelativeLayout rlImgAd;

  public ItemMainImgAdNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivR, RelativeLayout rlImgAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivR = ivR;
    this.rlImgAd = rlImgAd;
  }

  @NonNull
  public static ItemMainImgAdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainImgAdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainImgAdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and any attachment to root are left to the library's inflateInternal together with
    // the chosen component.
    return ViewDataBinding.<ItemMainImgAdNewBinding>inflateInternal(inflater, R.layout.item_main_img_ad_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainImgAdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<ItemMainImgAdNewBinding>inflateInternal(inflater, R.layout.item_main_img_ad_new, null, false, component);
  }

  public static ItemMainImgAdNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainImgAdNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainImgAdNewBinding)bind(component, view, R.layout.item_main_img_ad_new);
  }
}
