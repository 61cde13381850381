/*
 * Typed view binding for the activity_comment layout, holding its single FragmentContainerView and
 * no bindable variables. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_comment. The bind overloads attach to a view that is already inflated.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galnelix.app.R;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentHost;

  /**
   * Takes the view already located by the subclass; _localFieldCount is the number of observable
   * slots the base class allocates for change tracking.
   */
  public ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHost = fragmentHost;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view receives no parent layout parameters.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against R.layout.activity_comment, then narrows the base-class
    // result with the cast.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
