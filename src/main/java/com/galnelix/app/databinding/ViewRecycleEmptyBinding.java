/*
 * Provides the empty-list placeholder layout with typed references to its icon and tag text views.
 * The layout has no variables. Every inflate and bind overload resolves to a call on
 * view_recycle_empty, and the shorter overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ViewRecycleEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView emptyTag;

  /**
   * Stores the two views located by the subclass and forwards the remaining arguments to
   * ViewDataBinding.
   */
  public ViewRecycleEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView emptyTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.emptyTag = emptyTag;
  }

  @NonNull
  public static ViewRecycleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRecycleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Pass attachToRoot true only when the placeholder
    // should be added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecycleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecycleEmptyBinding>inflateInternal(inflater, R.layout.view_recycle_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRecycleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ViewRecycleEmptyBinding>inflateInternal(inflater, R.layout.view_recycle_empty, null, false, component);
  }

  public static ViewRecycleEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecycleEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of view_recycle_empty instead of inflating a new one.
    return (ViewRecycleEmptyBinding)bind(component, view, R.layout.view_recycle_empty);
  }
}
