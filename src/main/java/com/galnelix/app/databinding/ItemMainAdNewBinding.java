/*
 * Declares the data-binding type for an ad item layout whose only exposed view is a rounded image,
 * iv. The non-deprecated inflate and bind methods fill in DataBindingUtil's default component and
 * hand off to the deprecated overloads. Those ask the library to inflate or bind the
 * item_main_ad_new layout and return the concrete subclass it builds.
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

public abstract class ItemMainAdNewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView iv;

  /**
   * Subclasses pass in the iv view they located; localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  public ItemMainAdNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemMainAdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainAdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainAdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainAdNewBinding>inflateInternal(inflater, R.layout.item_main_ad_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainAdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ItemMainAdNewBinding>inflateInternal(inflater, R.layout.item_main_ad_new, null, false, component);
  }

  public static ItemMainAdNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainAdNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this class.
    return (ItemMainAdNewBinding)bind(component, view, R.layout.item_main_ad_new);
  }
}
