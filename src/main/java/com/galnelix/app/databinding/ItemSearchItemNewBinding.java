/*
 * Typed binding for the item_search_item_new layout, exposing its RoundImageView and two TextViews
 * as final fields. Each factory leads to one of two deprecated overloads. Those overloads pass the
 * layout id to ViewDataBinding's bind or inflateInternal and cast the result to this type. The
 * overloads that take no component supply DataBindingUtil's default one. A subclass sets the
 * fields once through the constructor, and they never change after that.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public abstract class ItemSearchItemNewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImageUrl;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  public ItemSearchItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImageUrl, TextView tvNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageUrl = ivImageUrl;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  public static ItemSearchItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchItemNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemSearchItemNewBinding)bind(bindingComponent, view, R.layout.item_search_item_new);
  }

  @Deprecated
  @NonNull
  public static ItemSearchItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSearchItemNewBinding)inflateInternal(inflater, R.layout.item_search_item_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSearchItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached root, so layout params from a parent
    // are not applied.
    return (ItemSearchItemNewBinding)inflateInternal(inflater, R.layout.item_search_item_new, null, false, bindingComponent);
  }
}
