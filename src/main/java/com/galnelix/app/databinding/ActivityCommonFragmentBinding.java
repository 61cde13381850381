/*
 * Abstract data-binding class for the activity_common_fragment layout, exposing its single
 * FrameLayout child as content. Callers get an instance only through the static inflate and bind
 * factories. Each factory delegates to ViewDataBinding, which builds the concrete subclass for
 * this layout and passes the located FrameLayout into the constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ActivityCommonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * Receives views already found by the subclass; _localFieldCount is how many observable fields
   * that subclass watches, and content is stored as given.
   */
  public ActivityCommonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not use the deprecated overload
    // that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the inflated view; when
    // true, the new view is also added to root.
    return ViewDataBinding.<ActivityCommonFragmentBinding>inflateInternal(inflater, R.layout.activity_common_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view in a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonFragmentBinding>inflateInternal(inflater, R.layout.activity_common_fragment, null, false, component);
  }

  public static ActivityCommonFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Constructs the binding keyed by this layout's id; the cast assumes view is the root of
    // activity_common_fragment.
    return (ActivityCommonFragmentBinding)bind(component, view, R.layout.activity_common_fragment);
  }
}
