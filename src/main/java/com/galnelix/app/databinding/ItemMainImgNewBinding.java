/*
 * Binds the item_main_img_new layout to a typed holder whose only exposed view is a
 * RoundImageView, using the androidx data binding base class. Every static entry point ends in the
 * base class's bind or inflateInternal with this layout id and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so the
 * deprecated component-taking forms do the actual work.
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
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemMainImgNewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImageView;

  /**
   * A subclass hands in the image view it has already found in the inflated tree; _localFieldCount
   * passes to the base class unchanged.
   */
  public ItemMainImgNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageView = ivImageView;
  }

  public static ItemMainImgNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainImgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainImgNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_main_img_new inflation.
    return (ItemMainImgNewBinding)bind(component, view, R.layout.item_main_img_new);
  }

  @Deprecated
  @NonNull
  public static ItemMainImgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true and a non-null root the inflated tree is added to
    // root as LayoutInflater does.
    return (ItemMainImgNewBinding)inflateInternal(inflater, R.layout.item_main_img_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainImgNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainImgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree comes back detached, and the caller must add it to a
    // hierarchy.
    return (ItemMainImgNewBinding)inflateInternal(inflater, R.layout.item_main_img_new, null, false, component);
  }
}
