/*
 * Binds the activity_plv_push_live layout, which exposes no views or variables, so this type only
 * carries the root through ViewDataBinding. Callers get an instance from the inflate overloads,
 * which build the view tree from the layout, or from bind, which wraps a view already inflated
 * from it. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityPlvPushLiveBinding extends ViewDataBinding {
  /**
   * Takes no view references; the subclass keeps the root itself and passes 0 as the field count.
   */
  public ActivityPlvPushLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPlvPushLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlvPushLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlvPushLiveBinding>inflateInternal(inflater, R.layout.activity_plv_push_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlvPushLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlvPushLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlvPushLiveBinding>inflateInternal(inflater, R.layout.activity_plv_push_live, null, false, component);
  }

  public static ActivityPlvPushLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlvPushLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the implementation by layout id, and the cast narrows the result to this
    // type.
    return (ActivityPlvPushLiveBinding)bind(component, view, R.layout.activity_plv_push_live);
  }
}
